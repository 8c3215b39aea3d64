/*
 * A bottom-anchored, full-width dialog that shares the image path in mPic to one of four social
 * platforms through ShareSDK. A tap builds Platform.ShareParams in onClick, registers this dialog
 * as the platform's PlatformActionListener and calls share. The SDK then reports back through
 * onComplete, onError or onCancel, and each of these shows a per-platform toast and dismisses the
 * dialog. Only a completed share records anything, through UserOperateUtil. mPic survives
 * recreation through the saved-state bundle, and the fragment tag "PIC" selects image sharing.
 */
package com.qualebex.canvas.ui.dialog

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.util.UserOperateUtil

import java.util.HashMap

class SharedFreeDialog(private var mPic: String = "") : DialogFragment(),
    View.OnClickListener,
    PlatformActionListener {
    /**
     * Each of the four known platform names gets its own toast and calls
     * UserOperateUtil.setUsedShareTime(true). Any other name matches no branch, so nothing is
     * recorded, yet the dialog is still dismissed below.
     */
    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {

        when (platform.name) {
            Wechat.NAME -> {
                Toast.makeText(activity, "微信分享成功", Toast.LENGTH_LONG).show()
                UserOperateUtil.setUsedShareTime(true)
            }
            WechatMoments.NAME -> {
                Toast.makeText(activity, "朋友圈分享成功", Toast.LENGTH_LONG).show()
                UserOperateUtil.setUsedShareTime(true)
            }
            QQ.NAME -> {
                Toast.makeText(activity, "QQ分享成功", Toast.LENGTH_LONG).show()
                UserOperateUtil.setUsedShareTime(true)
            }
            QZone.NAME -> {
                Toast.makeText(activity, "QQ空间分享成功", Toast.LENGTH_LONG).show()
                UserOperateUtil.setUsedShareTime(true)
            }
        }
        // The callback can arrive after the host activity has saved its state, and a plain dismiss
        // would throw at that point, so this uses dismissAllowingStateLoss.
        dismissAllowingStateLoss()
    }

    /**
     * This follows the same per-platform toast pattern as onComplete, but nothing is recorded, and
     * the throwable is not used.
     */
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        when (platform.name) {
            Wechat.NAME -> {
                Toast.makeText(activity, "微信分享失败", Toast.LENGTH_LONG).show()
            }
            WechatMoments.NAME -> {
                Toast.makeText(activity, "朋友圈分享失败", Toast.LENGTH_LONG).show()
            }
            QQ.NAME -> {
                Toast.makeText(activity, "QQ分享失败", Toast.LENGTH_LONG).show()
            }
            QZone.NAME -> {
                Toast.makeText(activity, "QQ空间分享失败", Toast.LENGTH_LONG).show()
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * This runs when the user backs out in the platform client: a toast for known platforms, no
     * record, and the dialog closes.
     */
    override fun onCancel(platform: Platform, i: Int) {
        when (platform.name) {
            Wechat.NAME -> {
                Toast.makeText(activity, "微信分享取消", Toast.LENGTH_LONG).show()
            }
            WechatMoments.NAME -> {
                Toast.makeText(activity, "朋友圈分享取消", Toast.LENGTH_LONG).show()
            }
            QQ.NAME -> {
                Toast.makeText(activity, "QQ分享取消", Toast.LENGTH_LONG).show()
            }
            QZone.NAME -> {
                Toast.makeText(activity, "QQ空间分享取消", Toast.LENGTH_LONG).show()
            }
        }
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the framework recreates the fragment, it does not pass the original constructor
        // argument, so mPic would fall back to "" unless restored from the bundle written in
        // onSaveInstanceState.
        savedInstanceState?.getString("mPic")?.let { mPic = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mPic", mPic)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //dialog背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestWindowFeature must run before the dialog's content is set. DialogFragment
        // installs the returned view only after onCreateView, so this call is in time.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        var rootView = inflater.inflate(R.layout.dialog_shared_free, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val screenWidth = ScreenUtils.getScreenWidth()
        val window = dialog?.window
        val params = window?.attributes
        params?.gravity = Gravity.CENTER_HORIZONTAL//这行只在底部显示有用，如果弹窗在底部显示
        params?.width = screenWidth
        window?.attributes = params
        // window.setGravity writes the same gravity field of the attributes, so the final
        // placement is bottom. Because the width equals the screen width, horizontal centering has
        // no visible effect.
        window?.setGravity(Gravity.BOTTOM)   //若是在底部显示
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four share entries route to this fragment's onClick, which tells them apart by view
        // id.
        requireView().findViewById<TextView>(R.id.mShareWechatMomentsTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mShareWechatFriendsTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mShareQQFriendsTv).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.mShareQZoneFriendsTv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // shareTitle is sent as the text for the WeChat friends, QQ and QZone shares and as the
        // title for Moments.
        var shareTitle = resources.getString(R.string.invite_title)
        when (v?.id) {
            //分享微信
            R.id.mShareWechatFriendsTv -> {
                val logo = BitmapFactory.decodeResource(
                    getResources(),
                    R.mipmap.logo
                )
                val sp = Platform.ShareParams()
                sp.title = getResources().getString(R.string.app_name)

                // tag is the Fragment tag given when the dialog was shown. Only "PIC" switches to
                // Platform.SHARE_IMAGE; otherwise shareType is left unset here.
                if (tag == "PIC") {
                    sp.shareType = Platform.SHARE_IMAGE
                }

                sp.imagePath = mPic
                sp.text = shareTitle
                val wx = ShareSDK.getPlatform(Wechat.NAME)

                // If the WeChat client is missing, a toast is shown and the method returns before
                // a listener is set, so no callback fires and the dialog stays open.
                if (!wx.isClientValid) {
                    //如果手机未安装微信
                    ToastUtils.showShort("微信客户端未安装")
                    return
                }
                // The listener must be set before share so that the result reaches onComplete,
                // onError or onCancel on this dialog.
                wx.platformActionListener = this
                wx.share(sp)
            }

            //分享朋友圈
            R.id.mShareWechatMomentsTv -> {
                val logo = BitmapFactory.decodeResource(
                    getResources(),
                    R.mipmap.logo
                )

                val sp = Platform.ShareParams()
                if (tag == "PIC") {
                    sp.shareType = Platform.SHARE_IMAGE
                }
                // Moments gets shareTitle as its title and no text, while the WeChat friends
                // branch uses the app name as its title.
                sp.title = shareTitle

                sp.imagePath = mPic
                val wc = ShareSDK.getPlatform(WechatMoments.NAME)
                wc.platformActionListener = this // 设置分享事件回调
                wc.share(sp)
            }
            //分享QQ
            R.id.mShareQQFriendsTv -> {
                val sp = Platform.ShareParams()
                sp.title = getResources().getString(R.string.app_name)
                val qq = ShareSDK.getPlatform(QQ.NAME)
                if (tag == "PIC") {
                    sp.shareType = Platform.SHARE_IMAGE
                }
                sp.imagePath = mPic
                sp.text = shareTitle
                qq.platformActionListener = this // 设置分享事件回调
                qq.share(sp)
            }
            //分享QQ空间
            R.id.mShareQZoneFriendsTv -> {
                val sp = Platform.ShareParams()

                // QZone always uses Platform.SHARE_WEBPAGE, whatever the tag.
                sp.shareType = Platform.SHARE_WEBPAGE
                sp.text = shareTitle
                sp.title = resources.getString(R.string.app_name)
                sp.imagePath = mPic
                val wc = ShareSDK.getPlatform(QZone.NAME)
                wc.platformActionListener = this // 设置分享事件回调
                wc.share(sp)
            }
        }
    }

}

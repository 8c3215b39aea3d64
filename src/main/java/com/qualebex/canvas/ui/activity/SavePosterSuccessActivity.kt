/*
 * The screen shown after a poster is saved displays the saved image at a fixed height, offers
 * image shares to WeChat friends, WeChat Moments and QQ through ShareSDK, and lists similar
 * posters loaded page by page. mPosterId and mSaveEntity must be filled from the intent before
 * initAllViews runs, because the layout and the request read these lateinit fields. The activity
 * is its own PlatformActionListener, so shares started in onClick report back to onComplete,
 * onError and onCancel. Recommendations come from refreshAndLoadMore through getRecommendList,
 * which replaces the adapter's data on page 1 and appends it on later pages.
 */
package com.qualebex.canvas.ui.activity

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.View
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivitySavePosterSuccessBinding
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.SavePosterEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.sT
import com.qualebex.canvas.ui.adapter.HomePosterAdapter
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.UserOperateUtil
import com.qualebex.canvas.v
import java.util.ArrayList

@Route(path = "/ui/activity/SavePosterSuccessActivity")
class SavePosterSuccessActivity :
    BaseInternetActivity<ActivitySavePosterSuccessBinding>(),
    PlatformActionListener {

    /**
     * Sent as "product_id" when asking for similar posters; filled from the "posterId" extra.
     */
    lateinit var mPosterId: String

    /**
     * Holds the saved image: path is both the cover source and the shared file, and width and
     * height set the cover's aspect ratio.
     */
    lateinit var mSaveEntity: SavePosterEntity

    private val mRecommendAdapter: HomePosterAdapter by lazy {
        HomePosterAdapter().apply {
            // Tapping a recommendation opens the poster dialog for that template's id.
            setOnItemClickListener { adapter, view, position ->
                val entity = data[position] as PosterTemplateEntity
                AppInfoUtil.showPosterDialog(entity.id.toString())
            }
        }
    }

    @SuppressLint("InvalidWakeLockTag", "WrongConstant")
    override fun initAllViews() = with(mBinding) {
        // Makes the status bar translucent with dark icons and pads the title layout below it.
        ImmersionBar.with(this@SavePosterSuccessActivity)
            .statusBarColor(R.color.translucent)
            .titleBar(R.id.mTitleLayout)
            .statusBarDarkFont(true)
            .init()
        setTopTitle(mTitleLayout, "已保存至相册")
        setRefreshLayout(mPosterRecommendSrl)
        mPosterRv.adapter = mRecommendAdapter
        val params = mPosterCoverIv.layoutParams
        // Height is fixed, and width keeps the saved image's ratio; for example, a 1080×1920 image
        // at a height of 764 px gets 764 × 0.5625 ≈ 429 px, with float division so the ratio is
        // not cut to 0.
        params.height = getPx(382)
        params.width = (params.height * (mSaveEntity.width.toFloat() / mSaveEntity.height)).toInt()
        mPosterCoverIv.layoutParams = params
        // Loads the cover at the computed size with a corner radius of 10.
        GlideUtil.loadImageNewWithCorner(
            mSaveEntity.path,
            mPosterCoverIv,
            params.width,
            params.height,
            10,
            this@SavePosterSuccessActivity
        )

        val isWxAppInstall = AppInfoUtil.isWeixinAvilible(this@SavePosterSuccessActivity, false)
        val isQqInstall = AppInfoUtil.isQQClientAvailable(this@SavePosterSuccessActivity, false)
        // Both WeChat buttons follow WeChat's presence and the QQ button follows QQ's; the share
        // icon and divider are hidden only when neither client is installed.
        mShareWxTv.v(isWxAppInstall)
        mSharePyqTv.v(isWxAppInstall)
        mShareQQTv.v(isQqInstall)
        if (!isWxAppInstall && !isQqInstall) {
            mShareIv.v(false)
            mLine.v(false)
        } else {
            mShareIv.v(true)
            mLine.v(true)
        }
    }

    override fun initViewsListener() = with(mBinding) {
        // Only the three share buttons route to onClick.
        setClick(mShareWxTv, mSharePyqTv, mShareQQTv)
    }

    override fun onClick(v: View) = with(mBinding) {
        // Base click handling runs first, before any share starts.
        super.onClick(v)
        // The invite text is the body for WeChat friends and QQ, and the title for Moments.
        val content = resources.getString(R.string.invite_title)
        when (v) {
            //微信
            mShareWxTv -> {
                val varThumb = BitmapFactory.decodeResource(resources, R.mipmap.logo)
                val oks = Platform.ShareParams().also {
                    it.setTitle(resources.getString(R.string.app_name))
                    it.setShareType(Platform.SHARE_IMAGE)
                    it.setText(content)
                    it.setImagePath(mSaveEntity.path)
                }
                val wechat = ShareSDK.getPlatform(Wechat.NAME)
                // Stops before sharing when ShareSDK reports no valid WeChat client; return@with
                // leaves onClick.
                if (!wechat!!.isClientValid) {
                    ToastUtils.showShort("微信客户端未安装")
                    return@with
                }
                // The listener is set before share so the result reaches this activity's
                // callbacks.
                wechat.platformActionListener = (this@SavePosterSuccessActivity)
                wechat.share(oks)
            }
            //朋友圈
            mSharePyqTv -> {
                val varThumb = BitmapFactory.decodeResource(resources, R.mipmap.logo)
                val oks = Platform.ShareParams().apply {
                    // Moments gets no separate text, only the invite title and the image.
                    shareType = Platform.SHARE_IMAGE
                    setTitle(content)
                    imagePath = mSaveEntity.path
                }
                val platform = ShareSDK.getPlatform(WechatMoments.NAME)
                platform.platformActionListener = (this@SavePosterSuccessActivity)
                platform.share(oks)
            }
            //qq
            mShareQQTv -> {
                val oks = Platform.ShareParams().apply {
                    setTitle(resources.getString(R.string.app_name))
                    shareType = Platform.SHARE_IMAGE
                    imagePath = mSaveEntity.path
                    setText(content)
                }
                val platform = ShareSDK.getPlatform(QQ.NAME)
                platform.platformActionListener = this@SavePosterSuccessActivity
                platform.share(oks)
            }
            else -> {
            }
        }
    }

    override fun refreshAndLoadMore() {
        super.refreshAndLoadMore()
        // Runs after the base class handles the refresh or load-more, using the current
        // mPageIndex.
        getRecommendList()
    }

    private fun getRecommendList() = with(mBinding) {
        // The request carries page, page size and product id; the callback gets the swipe layout
        // and loading view so it can drive them.
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_SIMILAR_POSTER)
            .params("page", mPageIndex)
            .params("limit", mPageSize)
            .params("product_id", mPosterId)
            .execute(
                object : JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(
                    this@SavePosterSuccessActivity,
                    controlRefreshLayout = true,
                    refreshLayout = mPosterRecommendSrl, loadingView = mLoadingView
                ) {
                    override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                        super.onSuccess(response)
                        // The response nests twice: the body's data is the list entity, whose data
                        // is the poster list.
                        val data = response.body().data.data
                        if (data != null) {
                            // Page 1 replaces the list and later pages append to it; a null list
                            // leaves the adapter unchanged.
                            if (mPageIndex == 1) {
                                mRecommendAdapter.setNewInstance(data)
                            } else {
                                mRecommendAdapter.addData(data)
                            }
                        }
                    }

                    override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                        super.onEmpty(response)
                        // An empty response clears the list on any page.
                        mRecommendAdapter.setNewInstance(null)
                    }
                }
            )
    }

    /**
     * Each of the four listed platforms shows a success toast and records the share with
     * setUsedShareTime(true); QZone is handled even though onClick never starts a QZone share, and
     * other platforms do nothing.
     */
    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
        when (platform.name) {
            // 微信好友回调成功
            Wechat.NAME -> {
                sT("微信分享成功")
                UserOperateUtil.setUsedShareTime(true)
            }
            //朋友圈
            WechatMoments.NAME -> {
                sT("朋友圈分享成功")
                UserOperateUtil.setUsedShareTime(true)
            }
            //qq
            QQ.NAME -> {
                sT("QQ分享成功")
                UserOperateUtil.setUsedShareTime(true)
            }
            QZone.NAME -> {
                sT("QQ空间分享成功")
                UserOperateUtil.setUsedShareTime(true)
            }
            else -> {
            }
        }
    }

    /**
     * Shows a failure toast named after the platform and records nothing.
     */
    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
        when (platform.name) {
            Wechat.NAME -> {
                sT("微信分享失败")
            }
            WechatMoments.NAME -> {
                sT("朋友圈分享失败")
            }
            QQ.NAME -> {
                sT("QQ分享失败")
            }
            QZone.NAME -> {
                sT("QQ空间分享失败")
            }
            else -> {
            }
        }
    }

    /**
     * Shows a cancel toast only; the share is not recorded.
     */
    override fun onCancel(platform: Platform, i: Int) {
        when (platform.name) {
            Wechat.NAME -> {
                sT("微信分享取消")
            }
            WechatMoments.NAME -> {
                sT("朋友圈分享取消")
            }
            QQ.NAME -> {
                sT("QQ分享取消")
            }
            QZone.NAME -> {
                sT("QQ空间分享取消")
            }
            else -> {
            }
        }
    }
}

/*
 * Shows an edit-profile screen where the user changes their nickname and avatar, starting from the
 * user stored by UserOperateUtil. initAllViews copies that user into mUserInfo and fills the
 * avatar and nickname views. onClick sends avatar taps to a single-image picker and the title
 * bar's right text to a nickname upload. A picked image is shown locally at once and then
 * uploaded. Only a successful nickname upload changes mUserInfo, which is then saved and announced
 * over the event bus.
 */
package com.qualebex.canvas.ui.activity

import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.getContent
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityUserInfoBinding
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.EventBusUtil
import com.qualebex.canvas.util.GlideEngine
import com.qualebex.canvas.util.UserOperateUtil
import java.io.File

class UserInfoActivity : BaseInternetActivity<ActivityUserInfoBinding>() {

    /**
     * Assigned in initAllViews and later changed by the nickname success callback; reading it
     * before initAllViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var mUserInfo: UserEntity

    override fun initAllViews() {
        val binding = mBinding

        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.translucent)
        immersionBar.titleBar(R.id.mTitleLayout)
        immersionBar.statusBarDarkFont(true)
        // setTopTitle supplies the right-hand title text that onClick later finds by the id
        // R.id.mRightTitleTv.
        setTopTitle(binding.mTitleLayout, "编辑资料", R.color.black, "保存", R.color.baseTc)

        val userInfo = UserOperateUtil.getUserInfo()
        mUserInfo = userInfo

        GlideUtil.intoAvatar(userInfo.avatar, binding.mUserAvatarIv, 92, 92)
        binding.mUserNickEt.setText(userInfo.nick)

        // The builder calls above only record settings; nothing reaches the window until init
        // applies them here.
        immersionBar.init()
    }

    override fun initViewsListener() {
        // Only the avatar is registered here, yet onClick also checks the right title text by id.
        setClick((mBinding.mUserAvatarIv))
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.mUserAvatarIv) {
            callAlbum()
        } else if (v == findViewById<TextView>(R.id.mRightTitleTv)) {
            updateNickName()
        }
    }

    private fun updateNickName() {
        // The text is read once before the request, so edits typed while it is in flight do not
        // change what gets saved.
        val content = getContent(mBinding.mUserNickEt)
        OkGo.post<LzyResponse<String>>(Urls.UP_NICKNAME)
            .params("nick", content)
            .execute(object : JsonCallback<LzyResponse<String>>(this, msgSuccess = "昵称修改成功") {
                override fun onSuccess(response: com.lzy.okgo.model.Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    // The local model changes only after the server accepts the nickname, so a
                    // failed request leaves the saved user as it was.
                    mUserInfo.nick = content
                    AppInfoUtil.saveUser(mUserInfo)
                    // Subscribers registered through EventBusUtil receive this string as the
                    // signal that the nickname changed.
                    EventBusUtil.post("昵称修改成功")
                }

            })
    }



    private fun callAlbum() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .isPageSyncAlbumCount(true)
            .setSelectionMode(1)
            .isOriginalControl(true)
            .isDisplayCamera(true)
            .isFastSlidingSelect(true)
            .isPreviewZoomEffect(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1)
            .setRecyclerAnimationMode(1)
            .isGif(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Because selection is single and capped at one, a result holds one item;
                    // index 0 assumes the list is not empty.
                    val media = result[0]
                    // availablePath is used to show the image and realPath to upload it; the
                    // preview appears before the upload finishes and stays even if the upload
                    // fails.
                    GlideUtil.loadHeader(
                        media.availablePath,
                        mBinding.mUserAvatarIv,
                        92,
                        92
                    )
                    // The file goes out under the form field "portrait".
                    uploadAvatar(File(media.realPath))
                }
                // Cancelling leaves the current avatar and uploads nothing.
                override fun onCancel() {}
            })
    }

    private fun uploadAvatar(avatar: File) {
        OkGo.post<LzyResponse<String>>(Urls.UPDATE_AVATAR).params("portrait", avatar)
            .execute(object : JsonCallback<LzyResponse<String>>(this, msgSuccess = "更新成功") {

                override fun onSuccess(response: com.lzy.okgo.model.Response<LzyResponse<String>>) {
                    // Apart from the base callback, nothing runs here: mUserInfo.avatar is not
                    // changed and no user is saved.
                    super.onSuccess(response)
                }


            })
    }
}

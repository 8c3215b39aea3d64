/*
 * Fills the activity's right-hand online sticker adapter from a successful list response,
 * replacing or appending by page.
 */
package com.qualebex.canvas.ui.activity

import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.entity.OnlineStickerRightEntity
import com.qualebex.canvas.http.callback.JsonCallback

class OnlineStickerRightCallback(
    private val activity: PosterCreateActivity,
    layout: SmartRefreshLayout?
) : JsonCallback<LzyResponse<BaseListEntity<ArrayList<OnlineStickerRightEntity>>>>(
    activity,
    null,
    null,
    false,
    "",
    "",
    "",
    false,
    false,
    false,
    true,
    layout
) {

    override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<OnlineStickerRightEntity>>>>) {
        super.onSuccess(response)
        // The color comes from the currently selected sticker entry and is set before the data, so
        // the new rows bind with it.
        activity.mOnlineStickerRightAdapter.setColor(activity.mSelectOnlineSticker.back_color)
        // A mStickerPageIndex of 1 replaces the list; any other value, such as 2 or 3, appends to
        // what is shown.
        when (activity.mStickerPageIndex) {
            1 -> activity.mOnlineStickerRightAdapter.setNewInstance(response.body().data.data)
            else -> activity.mOnlineStickerRightAdapter.addData(response.body().data.data)
        }
    }
}

/*
 * Turns a successful font-list response into the activity's font adapter contents, choosing
 * replace or append from the activity's mPageIndex, then checks each returned font's name in the
 * local font folder.
 */
package com.qualebex.canvas.ui.activity

import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.qualebex.canvas.constant.PathConfig
import com.qualebex.canvas.entity.FontEntity
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.util.ZipUtils

/**
 * The refresh layout is passed straight to JsonCallback with fixed arguments; the activity is kept
 * for its adapter and page index.
 */
class FontListCallback(
    private val activity: PosterCreateActivity,
    layout: SmartRefreshLayout?
) : JsonCallback<LzyResponse<BaseListEntity<ArrayList<FontEntity>>>>(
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

    override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<FontEntity>>>>) {
        super.onSuccess(response)
        // The list sits two data levels deep: the LzyResponse wrapper, then the BaseListEntity.
        val fontList = response.body().data.data
        // When mPageIndex is 1 the adapter's list is replaced by this response. Any other value
        // appends it after the items already shown.
        when(activity.mPageIndex) {
            1 -> activity.mFontAdapter.setNewInstance(fontList)
            else -> activity.mFontAdapter.addData(fontList)
        }
        fontList.forEach {
            ZipUtils.fileIsExists(PathConfig.getFolderWith_Q("font", true) + it.name)
        }
    }
}

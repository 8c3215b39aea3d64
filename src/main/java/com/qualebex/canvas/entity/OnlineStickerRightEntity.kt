/*
 * Parcelable record of one online sticker, with its image strings and result and source URIs, so
 * it can travel in a Bundle.
 */
package com.qualebex.canvas.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 类描述：在线贴粒右侧实体
 *
 */
@Parcelize
data class OnlineStickerRightEntity(
    var id: String,
    var category: Int,
    var name: String,
    var image: String,
    var thumb: String,
    var is_vip: Int,
    var resultUri: Uri,
    var sourceUri: Uri
) : Parcelable {

    /**
     * Only is_vip equal to 1 counts as VIP; 0, 2 or any other value returns false.
     */
    fun vipSticker(): Boolean {
        return is_vip == 1
    }
}

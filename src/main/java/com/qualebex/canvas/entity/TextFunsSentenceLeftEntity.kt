package com.qualebex.canvas.entity

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * 类描述：文案左侧实体
 *
 */
@Parcelize
data class TextFunsSentenceLeftEntity(
    var id: String,
    var title: String,
    var copywriting_list: ArrayList<TextFunsSentenceRightEntity>,
    var isCheck: Boolean,
    var rightTopPosition: Int
) : Parcelable

package com.qualebex.canvas.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 类描述：文案右侧实体
 *
 */
@Parcelize
data class TextFunsSentenceRightEntity(
    var id: String,//序号
    var content: String,//内容
    var category: Int,//分类
    var leftTitle: String,//左侧标题
    var leftPosition: Int,//选择左侧标题位置
    var isTop: Boolean,//选择右侧标题顶部位置
    var isBottom: Boolean//选择右侧标题底部位置
) : Parcelable

package com.qualebex.canvas.entity

/**
 * 类描述：保存海报实体
 *
 */
data class SavePosterEntity(
    var width: Int,
    var height: Int,
    var path: String
)

package com.qualebex.canvas.entity

/**
 * 类描述：创建空白底板功能选项实体
 *
 */

data class PosterFunsEntity(
    var name: String,
    var res: Int
)

package com.qualebex.canvas.entity

/**
 * 替换字体左对象
 * @param index 下标
 * @param fontEntity 修改对应item对象
 */
data class ChangeFontEntity(var index:Int,var fontEntity: FontEntity)

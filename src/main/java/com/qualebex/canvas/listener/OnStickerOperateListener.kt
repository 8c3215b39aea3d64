/*
 * Single-method callback that receives one config JSON entry of an online-marks entity.
 */
package com.qualebex.canvas.listener

import com.qualebex.canvas.entity.OnlineMarksEntity

interface OnStickerOperateListener {
    fun operate(entity: OnlineMarksEntity.ConfigJsonEntity.JsonEntity)
}

/*
 * Callback reporting a menu click identified by a string type.
 */
package com.qualebex.canvas.callback

interface StickerMoreActionMenuClickListener {
    fun onMenuClick(type:String)
}

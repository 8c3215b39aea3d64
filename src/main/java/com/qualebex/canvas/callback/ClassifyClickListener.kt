/*
 * Callback reporting a clicked classify entry with its list and position.
 */
package com.qualebex.canvas.callback

import com.qualebex.canvas.entity.PosterClassifyEntity

interface ClassifyClickListener {
    fun classifyClick(list:ArrayList<PosterClassifyEntity>,entity: PosterClassifyEntity,position:Int)
}

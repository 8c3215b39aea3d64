/*
 * Callback that hands the clicked PosterTemplateEntity to a listener.
 */
package com.qualebex.canvas.callback

import com.qualebex.canvas.entity.PosterTemplateEntity

interface ClickPosterListener {
    fun clickPoster(entity: PosterTemplateEntity)
}

/*
 * Callback passing an int type and an optional LocalMedia on click.
 */
package com.qualebex.canvas.callback

import com.luck.picture.lib.entity.LocalMedia

interface PosterPictureClickListener {
    fun clickPoster(type:Int,localMedia: LocalMedia?)
}

package com.qualebex.canvas.entity.eventbus

import android.graphics.Bitmap
import android.net.Uri

/**
 * A filtered picture: its bitmap, the file it was saved to, and a tag saying what to do with it.
 */
class FilterEntity {
    var bitmap: Bitmap? = null
    var uri: Uri? = null
    var tag: String? = null
}

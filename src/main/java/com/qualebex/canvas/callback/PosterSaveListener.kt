/*
 * Callback whose single no-argument method signals that a save was requested.
 */
package com.qualebex.canvas.callback

interface PosterSaveListener {
    fun save()
}

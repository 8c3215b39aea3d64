package com.qualebex.canvas.util

import android.content.Context
import android.graphics.Typeface

/**
 * Typefaces from the app's assets, each loaded once; a font that can't be loaded gives the default.
 */
object FontCache {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun getTypeface(name: String, context: Context): Typeface = cache.getOrPut(name) {
        try {
            Typeface.createFromAsset(context.assets, name)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }
    }
}

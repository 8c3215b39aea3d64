package com.qualebex.canvas.util

import android.content.Context
import com.blankj.utilcode.util.FileUtils
import com.qualebex.canvas.constant.PathConfig

/**
 * The size of Glide's disk cache, which GlideUtil keeps in the glideCache folder.
 */
class GlideCacheUtil private constructor() {
    companion object {
        private val instance = GlideCacheUtil()

        @JvmStatic
        fun getInstance() = instance
    }

    fun getCacheSize(context: Context): String {
        return FileUtils.getSize(PathConfig.getFolderWith_Q("glideCache", false))
    }
}

package com.qualebex.canvas.constant

import com.qualebex.canvas.App
import java.io.File

/**
 * The app's working folders, inside its own external files folder (no storage permission needed
 * from Android Q on).
 */
object PathConfig {
    /**
     * The path of the folder [name], created if missing; with [withSeparator] it ends with a
     * separator, ready for a file or id to be appended.
     */
    @JvmStatic
    fun getFolderWith_Q(name: String, withSeparator: Boolean): String {
        val folder = App.mContext.getExternalFilesDir(name) ?: File(App.mContext.filesDir, name)
        folder.mkdirs()
        return folder.absolutePath + if (withSeparator) File.separator else ""
    }
}

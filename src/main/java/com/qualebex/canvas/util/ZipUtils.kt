package com.qualebex.canvas.util

import com.qualebex.canvas.listener.IProgress
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

object ZipUtils {
    /**
     * Unpacks the zip at [zipPath] into [outDir], keeping the folders inside it, and reports to
     * [listener] with [tag]: onProgress (per cent of entries done) per entry, then
     * onDone(outDir, the one top folder all entries sit in or "", tag), or onError. It runs on the
     * calling thread: the callers call it on the main thread, so the reports come there too.
     */
    @JvmStatic
    fun UnZipFolder(zipPath: String?, outDir: String, listener: IProgress, tag: Any) {
        val folderName = try {
            val out = File(outDir).canonicalFile
            val folders = HashSet<String>()
            ZipFile(zipPath.orEmpty()).use { zip ->
                val entries = zip.entries().toList()
                entries.forEachIndexed { i, entry ->
                    val file = File(out, entry.name)
                    if (!file.canonicalPath.startsWith(out.path + File.separator)) throw IOException("Bad entry ${entry.name}")
                    folders.add(if ('/' in entry.name) entry.name.substringBefore('/') else "")
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                    listener.onProgress((i + 1) * 100 / entries.size, tag)
                }
            }
            folders.singleOrNull() ?: ""
        } catch (e: Exception) {
            listener.onError(e.message, tag)
            return
        }
        listener.onDone(outDir, folderName, tag)
    }

    @JvmStatic
    fun fileIsExists(path: String?): Boolean = path != null && File(path).exists()
}

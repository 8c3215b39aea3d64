/*
 * Moves raw bytes between streams, files and arrays. One method drains an input stream into a byte
 * array, and the other writes a byte array to a file and reports the outcome as a boolean. Both
 * close the stream they handle.
 */
package com.qualebex.canvas.util

import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileUtilsToQ {
    companion object {
        fun readBinaryStream(stream: InputStream, byteCount: Int): ByteArray {
            val outStream = ByteArrayOutputStream()
            try {
                var len: Int
                // byteCount sets only the read buffer size, not a limit. Zero or a negative value
                // falls back to 4096 bytes, and reading continues until end of stream.
                val buf = when {
                    byteCount > 0 -> ByteArray(byteCount)
                    else -> ByteArray(1024 * 4)
                }
                //将输入流以字节的形式读取并写入buffer
                while (true) {
                    len = stream.read(buf)
                    if (len < 0)
                        break
                    outStream.write(buf, 0, len)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // The error is logged and rethrown, so callers still see the failure. The finally
                // block closes the stream on both success and failure.
                throw e
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            return outStream.toByteArray()
        }


        fun writeFile(cachedFile: File, data: ByteArray): Boolean {
            var bos: BufferedOutputStream? = null
            val fos: FileOutputStream
            try {
                try {
                    fos = FileOutputStream(cachedFile)
                    bos = BufferedOutputStream(fos)
                    bos.write(data)
                    bos.flush()
                } finally {
                    bos?.close()
                }
            } catch (e: Exception) {
                // Any failure, such as the file being impossible to create, becomes false instead
                // of an exception.
                return false
            }
            return true
        }
    }


}

package com.qualebex.canvas.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * The date and time now, down to the millisecond, as digits only (fit for a file name).
     */
    @JvmStatic
    fun getNowAllTime(): String = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
}

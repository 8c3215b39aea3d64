package com.qualebex.canvas.http.callback

import android.util.Log

/**
 * Logs an exception that was caught and set aside (e.g. a dialog that could not be shown).
 */
class ExceptionHandlerHelper private constructor() {

    fun onException(e: Exception) {
        Log.e("ExceptionHandlerHelper", e.message, e)
    }

    companion object {
        private val instance = ExceptionHandlerHelper()

        fun getInstance(): ExceptionHandlerHelper? = instance
    }
}

package com.qualebex.canvas.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.WeakHashMap

/**
 * Watches an activity's soft keyboard: the part of the decor view that the visible window frame
 * leaves out at the bottom is the keyboard. One watcher per activity, until unregisterListener().
 */
class SoftKeyboardListener private constructor(private val activity: Activity) {
    private val rootView: View = activity.window.decorView

    /** Height of the keyboard now shown, 0 while it is hidden. */
    var keyboardHeight = 0
        private set

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        keyboardHeight = (rootView.height - frame.bottom).coerceAtLeast(0)
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregisterListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        watchers.remove(activity)
    }

    companion object {
        private val watchers = WeakHashMap<Activity, SoftKeyboardListener>()

        @JvmStatic
        fun with(activity: Activity): SoftKeyboardListener =
            watchers.getOrPut(activity) { SoftKeyboardListener(activity) }
    }
}

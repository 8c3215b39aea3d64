/*
 * Callback interface notifying a listener that an action was cancelled.
 */
package com.qualebex.canvas.callback

interface CancellationListener {
    fun cancellation()
}

/*
 * Suspends the calling coroutine for 300 ms without blocking its thread.
 */
package com.qualebex.canvas.ui.activity

import kotlinx.coroutines.delay

suspend fun waitForCropView() { delay(300) }

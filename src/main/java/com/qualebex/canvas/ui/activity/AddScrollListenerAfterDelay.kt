/*
 * Waits one second, then attaches the activity's scroll listener to the sentence panel's
 * right-hand list; call it from a coroutine.
 */
package com.qualebex.canvas.ui.activity

import com.qualebex.canvas.databinding.IncludeTextfunsSentenceBinding

import kotlinx.coroutines.delay

suspend fun addScrollListenerAfterDelay(
    binding: IncludeTextfunsSentenceBinding, activity: PosterCreateActivity
) {
    delay(1000L) // 延迟 1 秒
    binding.mTextSentenceRightRv.addOnScrollListener(activity.mScrollListener)
}

/*
 * Drives a text sticker's font size from a seek bar, then redraws the sticker view and shows the
 * size in a label.
 */
package com.qualebex.canvas.ui.activity

import android.widget.SeekBar

import com.qualebex.canvas.databinding.IncludeTextfunsComposingNewBinding
import com.qualebex.canvas.widget.sticker.TextSticker

class FontSizeSeekListener(
    private val sticker: TextSticker,
    private val activity: PosterCreateActivity,
    private val binding: IncludeTextfunsComposingNewBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags apply, so setting the bar's progress from code to match the sticker
        // never writes back.
        if (fromUser) {
            // The raw progress becomes the size, so progress 24 gives 24f.
            sticker.textSize = progress.toFloat()
            activity.mBinding.mNewStickerView.invalidate()
            binding.mTextSizeTv.text = progress.toString()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}

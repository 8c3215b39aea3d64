/*
 * Ties a seek bar to a text sticker's line spacing, using the raw progress as the spacing on each
 * user drag.
 */
package com.qualebex.canvas.ui.activity

import android.widget.SeekBar

import com.qualebex.canvas.databinding.IncludeTextfunsComposingNewBinding
import com.qualebex.canvas.widget.sticker.TextSticker

class LineSpacingSeekListener(
    private val sticker: TextSticker,
    private val binding: IncludeTextfunsComposingNewBinding, private val activity: PosterCreateActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            sticker.lineSpacing = progress.toFloat()
            // The label reads the value back from the sticker, so it shows float text, such as 8.0
            // for progress 8 if the sticker keeps it as set.
            binding.mLineSpacingTv.text = sticker.lineSpacing.toString()
            activity.mBinding.mNewStickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}

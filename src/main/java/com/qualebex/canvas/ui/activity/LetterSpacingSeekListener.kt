/*
 * Maps a seek bar onto a text sticker's letter spacing, then shows the spacing and redraws the
 * sticker view after each user drag.
 */
package com.qualebex.canvas.ui.activity

import android.widget.SeekBar

import com.qualebex.canvas.databinding.IncludeTextfunsComposingNewBinding
import com.qualebex.canvas.widget.sticker.TextSticker

class LetterSpacingSeekListener(
    private val sticker: TextSticker,
    private val binding: IncludeTextfunsComposingNewBinding, private val activity: PosterCreateActivity
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Shifts progress down by 5 and scales it by a tenth, so progress 5 gives 0, 0 gives
            // -0.5 and 25 gives 2.0.
            val step = (progress - 5)/10f
            sticker.letterSpacing = step
            binding.mLetterSpacingTv.text = sticker.letterSpacing.toString()
            activity.mBinding.mNewStickerView.invalidate()
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}

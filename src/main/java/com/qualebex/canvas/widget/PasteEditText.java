package com.qualebex.canvas.widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that reports a paste from the clipboard to its callback instead of inserting the
 * text, so the code input can spread a pasted code over its boxes.
 */
public class PasteEditText extends AppCompatEditText {
    private OnPasteCallback mOnPasteCallback;

    public interface OnPasteCallback {
        void onPaste();
    }

    public PasteEditText(Context context) {
        super(context);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        mOnPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && mOnPasteCallback != null) {
            mOnPasteCallback.onPaste();
            return true;
        }
        return super.onTextContextMenuItem(id);
    }
}

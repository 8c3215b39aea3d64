/*
 * Pops up a menu of sticker actions from the pop_actions layout and reports which item was tapped.
 * Only the Context constructor wires the four items, each sending its own fixed label string to
 * the StickerMoreActionMenuClickListener, so receivers must match those exact strings. Content
 * slides in from the top and back out to the top, and the popup background is cleared once the
 * view exists. Each layout pass of the popup is relayed to an optional OnPopupLayoutListener after
 * the base class has placed it.
 */
package com.qualebex.canvas.ui.pop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

import com.qualebex.canvas.R;
import com.qualebex.canvas.callback.StickerMoreActionMenuClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class StickerMoreActionPop extends BasePopupWindow {

    /**
     * Receives the menu label on each tap; only the Context constructor assigns it, so it stays
     * null on the Fragment and Dialog paths.
     */
    private StickerMoreActionMenuClickListener mListener;

    public StickerMoreActionPop(Context context, StickerMoreActionMenuClickListener listener) {
        super(context);
        this.mListener = listener;
        setContentView(R.layout.pop_actions);
        // The handlers only report the label and do not dismiss the popup themselves.
        this.findViewById(R.id.mStickerLevelTopTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMenuClick("置顶");
            }
        });
        this.findViewById(R.id.mStickerLevelBottomTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMenuClick("置底");
            }
        });
        this.findViewById(R.id.mStickerCopyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMenuClick("复制");
            }
        });
        this.findViewById(R.id.mStickerFlipTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onMenuClick("翻转");
            }
        });
    }

    public StickerMoreActionPop(Fragment fragment) {
        super(fragment);
        setContentView(R.layout.pop_actions);
    }

    public StickerMoreActionPop(Dialog dialog) {
        super(dialog);
        setContentView(R.layout.pop_actions);
    }

    @Override
    public void onViewCreated(View contentView) {
        setBackground(null);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

    public StickerMoreActionPop setText(CharSequence cs) {
        return this;
    }

    OnPopupLayoutListener layoutListener;

    public StickerMoreActionPop setLayoutListener(OnPopupLayoutListener l) {
        this.layoutListener = l;
        return this;
    }

    @Override
    public void onPopupLayout(Rect anchorBounds, Rect contentViewBounds) {
        // Base layout runs first, so the rectangles passed on reflect the placement just computed;
        // with no listener set the callback ends here.
        super.onPopupLayout(anchorBounds, contentViewBounds);
        if (layoutListener != null) layoutListener.onPopupLayout(anchorBounds, contentViewBounds);
    }

    public interface OnPopupLayoutListener {
        void onPopupLayout(Rect anchorBounds, Rect contentViewBounds);
    }
}

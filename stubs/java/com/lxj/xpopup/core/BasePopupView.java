// Stand-in for XPopup (com.lxj.xpopup), not served: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * A popup laid over the activity's window (added to its decor view) on a dim shadow. show() inflates
 * getImplLayoutId() and calls onCreate() the first time, then onShow(); dismiss() removes it and calls
 * onDismiss(). A tap on the shadow dismisses; back dismisses unless onBackPressed() consumes it.
 */
public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private SimpleCallback callback;
    private boolean dismissOnBackPressed = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
    }

    /** Options from XPopup.Builder. */
    public void setOptions(View atView, SimpleCallback callback, boolean dismissOnBackPressed) {
        this.atView = atView;
        this.callback = callback;
        this.dismissOnBackPressed = dismissOnBackPressed;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound for the content height in px; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Returning true keeps the popup open on back. */
    protected boolean onBackPressed() {
        return false;
    }

    /** Where the content sits inside the popup. */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    /** Distance in px from the window top to where the popup (and its shadow) starts. */
    protected int popupTop(View anchor) {
        return 0;
    }

    public BasePopupView show() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (showing || !(c instanceof Activity) || ((Activity) c).isFinishing()) return this;
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            if (getChildCount() > 0) ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = contentGravity();
            created = true;
            onCreate();
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.topMargin = popupTop(atView);
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(this, lp);
        showing = true;
        requestFocus();
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int max = getMaxHeight();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (max > 0 && content != null && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }

    /** Touches that no content view takes end here: a tap on the shadow outside the content dismisses. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (event.getAction() == MotionEvent.ACTION_UP && (content == null || event.getX() < content.getLeft()
                || event.getX() > content.getRight() || event.getY() < content.getTop() || event.getY() > content.getBottom())) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !onBackPressed() && dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

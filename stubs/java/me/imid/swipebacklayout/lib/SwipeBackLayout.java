// Stand-in for SwipeBackLayout (me.imid.swipebacklayout), not served: only the members this app calls.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps the activity's window content. A drag that starts at the left edge moves the content to the
 * right; let go past a third of the width and the activity finishes, otherwise the content slides back.
 */
public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private final int edgeSize, touchSlop;
    private View content;
    private float downX;
    private boolean tracking, dragging;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        edgeSize = (int) (20 * activity.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
    }

    /** Moves the decor view's content into this layout, keeping its place among the decor's children. */
    public void attachToActivity() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        content = decor.getChildAt(0);
        if (content == null) return;
        decor.removeView(content);
        addView(content);
        decor.addView(this, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            tracking = downX < edgeSize;
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && tracking && ev.getX() - downX > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking || content == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(0, ev.getX() - downX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content.getTranslationX() > getWidth() / 3f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                } else {
                    content.animate().translationX(0);
                }
                tracking = dragging = false;
                break;
        }
        return true;
    }
}

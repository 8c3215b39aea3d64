// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The adapter's titles in a row with its indicator over them. In adjust mode the titles share the
 * width equally; otherwise they keep their own widths and the row scrolls sideways.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private final LinearLayout titles;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * In this stub this only stores the adapter, so a new adapter shows only after
     * onAttachToMagicIndicator runs again. The library's navigator listens to its adapter and
     * rebuilds an attached row itself.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Builds the row from the adapter. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titles.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i), adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        int width = adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        FrameLayout strip = new FrameLayout(getContext());
        strip.addView(titles, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        indicator = count > 0 ? adapter.getIndicator(getContext()) : null;
        if (indicator != null) {
            indicator.setTitleContainer(titles);
            strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            scrollView = null;
            addView(strip, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(strip, new LayoutParams(width, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= count) selected = 0;
        if (count > 0) onPageSelected(selected);
    }

    /** Each title gets how selected it is: 1 - offset for position, offset for position + 1, 0 for the rest. */
    public void onPageScrolled(int position, float positionOffset) {
        int count = titles.getChildCount();
        boolean leftToRight = position >= selected;
        for (int i = 0; i < count; i++) {
            float s = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (s >= .5f) title.onEnter(i, count, s, leftToRight);
            else title.onLeave(i, count, 1 - s, leftToRight);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        if (position < 0 || position >= count) return;
        selected = position;
        onPageScrolled(position, 0);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        if (scrollView != null) {
            View title = titles.getChildAt(position);
            scrollView.smoothScrollTo(title.getLeft() + title.getWidth() / 2 - scrollView.getWidth() / 2, 0);
        }
    }
}

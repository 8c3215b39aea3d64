/*
 * The setters and addItem are chained before build. addItem appends to four parallel lists, all
 * indexed by tab position. build turns the lists into tab views and collects any fragment the
 * FragmentManager already holds under each title tag. selectTab then creates, shows or hides
 * fragments in one transaction. selectTab must come after build, because it walks the fragments
 * list and the child tabs that build fills.
 */
package com.qualebex.canvas.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen's bottom tab bar: one tab per added fragment (icon over title); a tap shows that
 * tab's fragment in the container and hides the others. The first tab is selected on build().
 */
public class BottomBar extends LinearLayout {
    private int containerId;
    /**
     * Defaults used when no setter is called: grey unselected and red selected titles, 10 sp text
     * and 20 by 20 dp icons.
     */
    private int titleColorBefore = Color.GRAY;
    private int titleColorAfter = Color.RED;
    private int titleSizeSp = 10;
    private int iconWidthDp = 20;
    private int iconHeightDp = 20;
    /**
     * These lists are parallel, so index i in each of them describes tab i.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> iconsBefore = new ArrayList<>();
    private final List<Integer> iconsAfter = new ArrayList<>();
    /**
     * An entry stays null until its fragment is found by tag or created on first selection.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Starting at -1 keeps the first selectTab(0) from being skipped as a repeat.
     */
    private int currentTab = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        // Color.parseColor throws IllegalArgumentException on text it cannot parse; "#FF0000"
        // parses.
        titleColorBefore = Color.parseColor(before);
        titleColorAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar setTitleSize(int sp) {
        titleSizeSp = sp;
        return this;
    }

    public BottomBar setIconWidth(int dp) {
        iconWidthDp = dp;
        return this;
    }

    public BottomBar setIconHeight(int dp) {
        iconHeightDp = dp;
        return this;
    }

    /**
     * @param iconBefore the icon while not selected
     * @param iconAfter  the icon while selected
     */
    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClasses.add(fragmentClass);
        // The title also serves as the fragment's tag, which build and selectTab use.
        titles.add(title);
        iconsBefore.add(iconBefore);
        iconsAfter.add(iconAfter);
        return this;
    }

    public void build() {
        removeAllViews();
        // dp are converted to pixels through the density, and the int cast truncates. For example,
        // 20 dp at density 2.625 gives 52.5, which becomes 52 px.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < fragmentClasses.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (iconWidthDp * density), (int) (iconHeightDp * density)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
            title.setGravity(Gravity.CENTER);
            tab.addView(title);
            // The loop index is copied into a final local so the click lambda can capture it.
            final int index = i;
            tab.setOnClickListener(v -> selectTab(index));
            // Width 0 with weight 1 splits the bar evenly, so four tabs each get a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            // The context must be a FragmentActivity, or the cast throws ClassCastException.
            // findFragmentByTag returns null when no fragment with that title is held yet.
            fragments.add(((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(titles.get(i)));
        }
        // With no items added, selectTab's loop does nothing and only currentTab becomes 0.
        selectTab(0);
    }

    public void selectTab(int index) {
        // Tapping the tab that is already selected does nothing.
        if (index == currentTab) return;
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index && fragment == null) {
                try {
                    // The fragment class is created through its public no-argument constructor. A
                    // reflection failure is rethrown as an IllegalStateException.
                    fragment = fragmentClasses.get(i).newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                fragments.set(i, fragment);
                // Adding with the title as tag is what lets a later findFragmentByTag in build
                // find this fragment.
                transaction.add(containerId, fragment, titles.get(i));
            } else if (i == index) {
                transaction.show(fragment);
            } else if (fragment != null) {
                // Fragments never created are still null and are skipped.
                transaction.hide(fragment);
            }
            // Child i is tab i, because build adds the tabs in list order.
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(i == index ? iconsAfter.get(i) : iconsBefore.get(i));
            ((TextView) tab.getChildAt(1)).setTextColor(i == index ? titleColorAfter : titleColorBefore);
        }
        // This commit runs even after the activity has saved its state, in which case the change
        // may be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

/** The mark under the titles (a View laid over the title row, in the same coordinates). */
public interface IPagerIndicator {
    /** The row whose children are the titles. */
    void setTitleContainer(ViewGroup titles);

    void onPageScrolled(int position, float positionOffset);
}

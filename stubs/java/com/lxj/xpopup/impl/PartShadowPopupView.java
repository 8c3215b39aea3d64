// Stand-in for XPopup (com.lxj.xpopup), not served: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

/** A popup that opens right below the builder's atView; only the part of the window below it is shaded. */
public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return Gravity.TOP;
    }

    @Override
    protected int popupTop(View anchor) {
        if (anchor == null) return 0;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        return location[1] + anchor.getHeight();
    }
}

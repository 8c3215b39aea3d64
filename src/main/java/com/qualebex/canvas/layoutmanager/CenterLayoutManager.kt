/*
 * A linear layout manager for RecyclerView whose smooth scrolls stop with the target item centred
 * rather than at an edge. smoothScrollToPosition builds a LinearSmoothScroller whose distance
 * compares the two midpoints, sets the target position and starts the scroll.
 */
package com.qualebex.canvas.layoutmanager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scroll brings the item to the middle of the list.
 */
class CenterLayoutManager : LinearLayoutManager {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
            super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // E.g. list box 0 to 1000 and item 900 to 1100: (0 + 500) - (900 + 100) = -500, so the
        // item moves 500 toward the start and its centre lands on 500.
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Moves the item's centre onto the list's centre.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}

/*
 * Each bind registers a new callback that forwards all three page events to the indicator. A null
 * pager registers nothing, and a null indicator gives a callback that does nothing.
 */
package com.qualebex.canvas.util

import androidx.viewpager2.widget.ViewPager2
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Keeps a MagicIndicator in step with a ViewPager2 (MagicIndicator's own helper takes a ViewPager).
 */
object ViewPagerHelper {
    fun bind(indicator: MagicIndicator?, pager: ViewPager2?) {
        // Binding the same pair twice adds two callbacks, so the indicator then gets each event
        // twice.
        pager?.registerOnPageChangeCallback(callbackFor(indicator))
    }

    fun bind(indicator: MagicIndicator?, pager: ConsecutiveViewPager2?) {
        // ConsecutiveViewPager2 takes the same ViewPager2 callback type, so one forwarder serves
        // both pager kinds.
        pager?.registerOnPageChangeCallback(callbackFor(indicator))
    }

    private fun callbackFor(indicator: MagicIndicator?) = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator?.onPageScrollStateChanged(state)
        }
    }
}

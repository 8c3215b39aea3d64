/*
 * Feeds a ViewPager2 with Fragment instances from a list built by the caller, one page per
 * element.
 */
package com.qualebex.canvas.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChangeFragmentAdapter(
    private val list: ArrayList<Fragment>,
    context: FragmentActivity
) :
    FragmentStateAdapter(context) {

    /**
     * Position must lie within the list, or list[position] throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int = list.size

}

/*
 * Pages a caller-supplied fragment list through FragmentPagerAdapter. A fragment is shown when its
 * page is instantiated and only hidden when its page is destroyed. POSITION_NONE from
 * getItemPosition makes notifyDataSetChanged rebuild every page, which runs the show step again.
 */
package com.qualebex.canvas.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyPagerAdapter(
    private val fm: FragmentManager,
    private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment = super.instantiateItem(container, position) as Fragment
        fm.beginTransaction().show(fragment).commit()
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // super is not called here, so the fragment stays added to fm, keeps its state and is only
        // hidden.
        fm.beginTransaction().hide(fragments[position]).commit()
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}

/*
 * Shows a partial-shadow popup with a ViewPager2 that pages through groups of poster
 * classifications, one ClassifyFlowFragment for each inner list of mList. onCreate builds the
 * fragments and hands each one mListener, so taps inside a page reach the caller. It then wraps
 * the fragments in MoreClassifyPagerAdapter, attaches that adapter to the pager, and binds a
 * styled IndicatorView to the same pager.
 */
package com.qualebex.canvas.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.impl.PartShadowPopupView
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.ClassifyClickListener
import com.qualebex.canvas.entity.PosterClassifyEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.px
import com.qualebex.canvas.ui.adapter.MoreClassifyPagerAdapter
import com.qualebex.canvas.ui.fragment.ClassifyFlowFragment
import com.zhpan.indicator.IndicatorView

/**
 *  middle partial popupwindow
 *
 */
class ClassifyPop(context: Context, val mList : ArrayList<ArrayList<PosterClassifyEntity>>, val mPosition: Int, val mListener: ClassifyClickListener) : PartShadowPopupView(context) {

    /**
     * Filled in onCreate in mList order, so page i shows mList[i]. An empty mList gives the
     * adapter an empty list.
     */
    private val mFragmentsList = arrayListOf<Fragment>()
    var mPagerAdapter : MoreClassifyPagerAdapter? = null
    private  lateinit var mClassifyVp2 : ViewPager2



    override fun onCreate() {
        super.onCreate()
        mList.forEachIndexed { index, data ->
            mFragmentsList.add(ClassifyFlowFragment(index, data, mListener))
        }
        // The cast requires the popup to be built with a FragmentActivity context. Any other
        // Context throws ClassCastException here.
        mPagerAdapter = MoreClassifyPagerAdapter(context as FragmentActivity, mFragmentsList)
        mClassifyVp2 = findViewById(R.id.mClassifyPager)
        mClassifyVp2.adapter = mPagerAdapter
        // Runs after the pager's adapter is set, so setupWithViewPager binds the indicator to a
        // pager that already has its fragments.
        findViewById<IndicatorView>(R.id.indicator_view).apply {
            // The first colour is the normal slider colour and the second is the checked one.
            setSliderColor(ContextCompat.getColor(context, R.color.lightGray), ContextCompat.getColor(context, R.color.baseColor))
            setSliderWidth(4.px.toFloat(), 10.px.toFloat())
            setSliderHeight(3.px.toFloat())
            // slide mode, indicator style and orientation as raw library values
            setSlideMode(3)
            setIndicatorStyle(4)
            setOrientation(0)
            setupWithViewPager(mClassifyVp2)
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_classify
    }
}

/*
 * Holds the edit field for a poster's text. Text given to the constructor is shown once the views
 * are built, while setContent replaces the text and selects all of it, so typing overwrites it.
 */
package com.qualebex.canvas.ui.fragment

import androidx.appcompat.widget.AppCompatEditText

import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentPosterTextContentBinding

class PosterTextContentFragment : BaseFragment<FragmentPosterTextContentBinding> {

    private var mContent: String = ""
    private var mHeight: Int = 0

    constructor(content: String) {
        mContent = content
    }

    constructor()

    override fun initAllViews() {
        mBinding?.mContentEt?.setText(mContent)
    }

    override fun initViewsListener() {
    }

    fun setContent(content: String) {
        // Does nothing before the binding exists, and unlike the constructor text, this value is
        // not kept for initAllViews.
        mBinding?.apply {
            mContentEt.setText(content)
            mContentEt.selectAll()
        }
    }

    fun getContentHeight() = mHeight

    fun getContentEditText(): AppCompatEditText? = mBinding?.mContentEt

}

/*
 * Shows a list with the poster adapter, which displays the rv_empty layout while it has no items;
 * item clicks are caught but do nothing.
 */
package com.qualebex.canvas.ui.fragment

import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentRecordsBinding
import com.qualebex.canvas.ui.adapter.HomePosterAdapter

class RecordsFragment: BaseFragment<FragmentRecordsBinding> {

    private val mAdapter: HomePosterAdapter by lazy {
        HomePosterAdapter().apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }
    }

    constructor()

    override fun initAllViews() {
        mBinding?.apply {
            mRecordsRv.adapter = mAdapter
            mAdapter.setEmptyView(R.layout.rv_empty)
        }
    }

    override fun initViewsListener() {

    }

}

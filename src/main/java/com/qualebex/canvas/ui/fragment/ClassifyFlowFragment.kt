/*
 * Shows a list of PosterClassifyEntity items in a flow layout. On a tap it gives the whole list,
 * the tapped item and its index to a ClassifyClickListener, then posts the index on the event bus.
 * Only the three-argument constructor supplies data. The no-arg one leaves the list empty and the
 * listener null.
 */
package com.qualebex.canvas.ui.fragment

import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.callback.ClassifyClickListener
import com.qualebex.canvas.databinding.FragmentClassifyFlowBinding
import com.qualebex.canvas.entity.PosterClassifyEntity
import com.qualebex.canvas.ui.adapter.MainFlowLayoutAdapter
import com.qualebex.canvas.util.EventBusUtil

class ClassifyFlowFragment : BaseFragment<FragmentClassifyFlowBinding> {

    private var mList = ArrayList<PosterClassifyEntity>()

    private var mPosition = 0
    private var mListener: ClassifyClickListener? = null
    var flowLayoutAdapter: MainFlowLayoutAdapter? = null

    constructor() : super()

    constructor(position: Int,list : ArrayList<PosterClassifyEntity>,listener : ClassifyClickListener) : super() {
        // The elements are copied into this fragment's own list, so adding to or removing from the
        // caller's list later does not change what is shown.
        mList.addAll(list)
        this.mPosition = position
        this.mListener = listener
    }

    override fun initAllViews() {
        mBinding?.run {
            flowLayoutAdapter = MainFlowLayoutAdapter(mList)
            flowLayout.adapter = flowLayoutAdapter
            flowLayout.setOnItemClickListener{ _, _, _, position ->
                mListener?.classifyClick(
                    mList,
                    mList[position],
                    position
                )

                // The bare Int index is posted after the listener call, for any event bus
                // subscriber that takes an Int.
                EventBusUtil.post(position)
            }

        }
    }

    override fun initViewsListener() {

    }

}

/*
 * A fragment bound to its layout with no view setup and no listeners of its own.
 */
package com.qualebex.canvas.ui.fragment

import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentSelectPosterBinding

class SelectPosterFragment: BaseFragment<FragmentSelectPosterBinding> {

    constructor()

    override fun initAllViews() {

    }

    override fun initViewsListener() {

    }

}

/*
 * Binds the invite layout and adds no view setup or listeners of its own.
 */
package com.qualebex.canvas.ui.fragment

import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentInviteBinding

class InviteFragment : BaseFragment<FragmentInviteBinding>() {

    override fun initAllViews() {
    }

    override fun initViewsListener() {
    }

}

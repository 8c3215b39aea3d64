package com.qualebex.canvas.base

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

/**
 *  desc   : baseQuickAdapter 基类 (适配viewBinding)
 */
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(@LayoutRes layoutResId: Int = -1) :
    BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId) {

    /**
     * Inflates the VB type argument of the concrete subclass by reflection, so the layoutResId
     * given to the constructor is not used for these holders.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        return BaseBindingHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    class BaseBindingHolder(private val binding: ViewBinding) : BaseViewHolder(binding.root) {

        // 无 binding 时以 itemView 作为根视图包装
        constructor(itemView: View) : this(ViewBinding { itemView })

        /**
         * Unchecked cast: the caller's VB must match the inflated binding, or a ClassCastException
         * is thrown where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB = binding as VB

        // 适配器中以 holder.viewBinding 取用
        val viewBinding: ViewBinding get() = binding
    }
}

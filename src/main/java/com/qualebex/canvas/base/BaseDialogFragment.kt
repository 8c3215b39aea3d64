/*
 * A base dialog fragment that inflates its subclass's VB binding in onCreateView and releases it
 * in onDestroyView. It also offers debounced click wiring and shortcuts for toast, wait and tip
 * dialogs.
 */
package com.qualebex.canvas.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.qualebex.canvas.sT

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment(), View.OnClickListener {

    private var _binding: VB? = null
    /**
     * This accessor is non-null and throws NullPointerException outside the span between
     * onCreateView and onDestroyView.
     */
    val mBinding get() = _binding!!

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false)
        return mBinding.root
    }


    override fun onClick(v: View) {

    }

    fun setClick(vararg views: View) {
        // Clicks are debounced by 500 ms through ClickUtils' global debouncing and sent to
        // onClick, which subclasses override.
        ClickUtils.applyGlobalDebouncing(views, 500L, this)
        for (v in views) {
            ClickUtils.applyPressedBgDark(v)
        }

    }

    fun showT(msg: String) {
        sT(msg)
    }

    fun showWaitDialog(msg: String? = "请稍后") {
        WaitDialog.show(msg)
    }

    /**
     * Always closes the wait dialog. A blank or whitespace-only msg shows nothing more. Otherwise
     * type 0 shows a success tip and any other type a warning tip, each for 1500 ms.
     */
    fun dismissDialog(msg: String = "", type: Int = 0) {
        WaitDialog.dismiss()
        if (!StringUtils.isTrimEmpty(msg)) {
            if (type == 0) {
                TipDialog.show(msg, WaitDialog.TYPE.SUCCESS, 1500L)
            } else {
                TipDialog.show(msg, WaitDialog.TYPE.WARNING, 1500L)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // 使用后手动置空
    }

}

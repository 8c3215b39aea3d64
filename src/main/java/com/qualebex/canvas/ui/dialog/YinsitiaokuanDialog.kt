/*
 * Shows a dialog that cannot be cancelled, with linked text to the user agreement and privacy
 * policy pages, and passes the user's choice to a YinsiListener. Before the base class inflates
 * the view, the window gets no title and a transparent background. In onStart the window is then
 * sized to nine tenths of the screen width. onViewCreated builds the linked text and registers
 * both buttons through setClick, which routes their taps to onClick.
 */
package com.qualebex.canvas.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseDialogFragment
import com.qualebex.canvas.databinding.DialogYinsitiaokuanBinding
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.util.LaunchUtil

class YinsitiaokuanDialog : BaseDialogFragment<DialogYinsitiaokuanBinding> {

    /**
     * Only the one-argument constructor sets this. A dialog recreated through the no-arg
     * constructor keeps it null, so its button taps notify no one.
     */
    var mListener: YinsiListener? = null

    constructor() : super()

    constructor(listener : YinsiListener):super(){
        mListener = listener
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            //设置宽度
            val width: Int = ScreenUtils.getScreenWidth() / 10 * 9
            // The width is divided by 10 before multiplying, so a 1085-pixel screen gives 108 * 9
            // = 972. The height follows the content.
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before super inflates the layout. The default title and window background are
        // gone before any content is shown.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This span opens the user agreement web page, titled "用户协议". The span below does the same
        // for the privacy policy page.
        val key: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(
                    activity,
                    Urls.USER_PROTOCOL,
                    "用户协议"
                )
            }

            // Without this override, ClickableSpan draws the link in the default link color with
            // an underline. Here it keeps baseColor and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.baseColor) }!!
                ds.isUnderlineText = false
            }
        }
        val sky: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(
                    activity, Urls.POLICY_PROTOCOL,
                    "隐私政策"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = activity?.let { ContextCompat.getColor(it, R.color.baseColor) }!!
                ds.isUnderlineText = false
            }
        }
        // Each setForegroundColor or setClickSpan applies to the piece appended just before it.
        // Only the two bracketed titles are colored and clickable, and "阅读完整版" and "和" stay plain.
        // Nothing is built if the context is null.
        context?.let {
            SpanUtils.with(mBinding.dialogAgreementTv)
                .append("阅读完整版")
                .append("《用户协议》")
                .setForegroundColor(ContextCompat.getColor(it, R.color.baseColor))
                .setClickSpan(key)
                .append("和")
                .append("《隐私政策》")
                .setForegroundColor(ContextCompat.getColor(it, R.color.baseColor))
                .setClickSpan(sky)
                .create()
        }
        setClick(mBinding.dialogDisAgreeTv)
        setClick(mBinding.dialogAgreeTv)
        // Back presses and outside taps cannot close the dialog, so only the buttons end it.
        setCancelable(false)
    }

    /**
     * Agree notifies the listener and then dismisses. Disagree only notifies and leaves the dialog
     * open, so the listener decides what follows. Other ids are ignored.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.dialogAgreeTv -> {
                mListener?.agree()
                dismiss()
            }
            R.id.dialogDisAgreeTv -> mListener?.disAgree()
            else -> {
            }
        }
    }

    interface YinsiListener{
        fun agree()
        fun disAgree()
    }
}

/*
 * Sells VIP membership. On start it loads the plan list, two poster rows, a scrolling marketing
 * strip and the agreement line, and on each resume it reloads the user header. Choosing a plan or
 * a payment method only sets mSelectVipType and mPayType. The open button then chains three
 * requests: create the order, fetch WeChat or Alipay arguments for it, and hand those to EasyPay.
 * A successful payment reloads the plan list, and a non-member who tries to leave must confirm in
 * a dialog.
 */
package com.qualebex.canvas.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.BaseListEntity
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.callback.ClickPosterListener
import com.qualebex.canvas.databinding.ActivityVipBinding
import com.qualebex.canvas.entity.CreateOrderEntity
import com.qualebex.canvas.entity.PayEntity
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.entity.VipEntity
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.sT
import com.qualebex.canvas.selected
import com.qualebex.canvas.ui.adapter.VipListAdapter
import com.qualebex.canvas.ui.adapter.VipNewPosterAdapter
import com.qualebex.canvas.ui.dialog.PosterSelectPopup
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.UserOperateUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipActivity : BaseInternetActivity<ActivityVipBinding>() {

    /**
     * This is the plan sent as setmeals_id when ordering. It is assigned in getVipList's success
     * callback and by row taps, so createOrder depends on that request having returned.
     */
    private lateinit var mSelectVipType: VipEntity
    /**
     * Payment method: 0 means WeChat and any other value means Alipay. Both createOrder and
     * getAlipayArgument branch on it. It starts at 0 to match the WeChat selection made in
     * initAllViews.
     */
    private var mPayType = 0
    /**
     * Single-choice plan list: a tap clears isCheck on every row except the tapped one and makes
     * that row the plan to order.
     */
    private val mAdapter by lazy {
        VipListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                data.forEachIndexed { index, vipEntity ->
                    vipEntity.isCheck = position == index
                }
                // For example, tapping position 2 of three plans leaves the flags false, false,
                // true and sets mSelectVipType to the third plan. notifyDataSetChanged then
                // redraws every row, since any flag may have changed.
                mSelectVipType = data[position]
                notifyDataSetChanged()
            }
        }
    }
    /**
     * This row is filled by getVipNewList (category 32), and a tap opens the poster popup for that
     * template.
     */
    private val mVipNewPosterAdapter by lazy {
        VipNewPosterAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                showPosterDialog(data[position])
            }
        }
    }
    /**
     * Uses the same adapter type as the new-poster row but is filled by getVipUsedPoster (category
     * 33).
     */
    private val mVipUsedPosterAdapter by lazy {
        VipNewPosterAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                showPosterDialog(data[position])
            }
        }
    }

    override fun initAllViews() {
        immersionBar {
            statusBarColor(R.color.translucent)
            titleBar(R.id.mTitleLayout)
            statusBarDarkFont(true)
            // Sets the initial payment choice, passing the chosen view first to match mPayType's
            // default of 0.
            selected(mBinding.mWechatPayTv, mBinding.mAliPayTv)
        }

        // The adapters are attached before the requests below are sent, so each callback fills a
        // list that is already on screen.
        mBinding.mVipListRv.adapter = mAdapter
        mBinding.mVipNewRv.adapter = mVipNewPosterAdapter
        mBinding.mVipUsedRv.adapter = mVipUsedPosterAdapter
        getVipList()
        getVipNewList()
        getVipUsedPoster()
        getMarketing()
        setAgreement()
    }

    override fun initViewsListener() {
        setClick(
            mBinding.mWechatPayTv,
            mBinding.mAliPayTv,
            mBinding.mOpenVipBtn,
            mBinding.mBackIv,
            mBinding.mVipNewCheckMoreTv,
            mBinding.mVipUsedCheckMoreTv
        )
    }

    /**
     * Views are compared by identity against the bindings registered in initViewsListener; a click
     * from any other view does nothing.
     */
    override fun onClick(v: View) {
        when {
            v === mBinding.mVipNewCheckMoreTv -> {
                // Opens the full list for the same type "2" and category 32 that getVipNewList
                // previews with at most 10 items.
                LaunchUtil.startPosterListActivity(this, "2", 32, "VIP上新", "")
            }
            v === mBinding.mVipUsedCheckMoreTv -> {
                LaunchUtil.startPosterListActivity(this, "2", 33, "VIP用户都在用", "")
            }
            v === mBinding.mBackIv -> onBackPressed()
            // Each payment toggle updates mPayType and the selection together, so the highlighted
            // method is the one createOrder will use.
            v === mBinding.mWechatPayTv -> {
                mPayType = 0
                selected(mBinding.mWechatPayTv, mBinding.mAliPayTv)
            }
            v === mBinding.mAliPayTv -> {
                mPayType = 1
                selected(mBinding.mAliPayTv, mBinding.mWechatPayTv)
            }
            // Requires mSelectVipType to be set, which happens once getVipList has succeeded.
            v === mBinding.mOpenVipBtn -> {
                createOrder()
            }
        }
    }

    /**
     * Runs on every return to this screen, so the header reflects membership changes made
     * elsewhere or by a payment here.
     */
    override fun onResume() {
        super.onResume()
        getUserInfo()
    }

    private fun getVipList() {
        OkGo.post<LzyResponse<ArrayList<VipEntity>>>(Urls.VIP_LIST)
            .execute(object : JsonCallback<LzyResponse<ArrayList<VipEntity>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<VipEntity>>>) {
                    super.onSuccess(response)
                    val data = response.body().data as ArrayList<VipEntity>
                    // The first plan is preselected whenever the list loads, including the reload
                    // after a successful payment, which replaces any earlier choice.
                    mSelectVipType = data[0]
                    mSelectVipType.isCheck = true
                    mAdapter.setNewInstance(data)
                }
            })
    }

    private fun getVipNewPoster() {
        OkGo.post<LzyResponse<ArrayList<PosterTemplateEntity>>>(Urls.VIP_NEW_POSTER)
            .params("keyword", "0")
            .execute(object : JsonCallback<LzyResponse<ArrayList<PosterTemplateEntity>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<PosterTemplateEntity>>>) {
                    super.onSuccess(response)
                    val data = response.body().data as ArrayList<PosterTemplateEntity>
                    data.add(PosterTemplateEntity())
                    mVipNewPosterAdapter.setNewInstance(data)
                }
            })
    }

    private fun getMarketing() {
        OkGo.post<LzyResponse<ArrayList<String>>>(Urls.VIP_SELL)
            .execute(object : JsonCallback<LzyResponse<ArrayList<String>>>() {
                override fun onSuccess(response: Response<LzyResponse<ArrayList<String>>>) {
                    super.onSuccess(response)
                    val data = response.body().data as ArrayList<String>
                    // The marketing strip receives the server's strings as they are and starts
                    // scrolling once they are set.
                    mBinding.mMarketingSb.setList(data)
                    mBinding.mMarketingSb.startScroll()
                }
            })
    }

    /**
     * Preview for the VIP new-poster row: page 1 with at most 10 templates of category 32 and type
     * "2".
     */
    private fun getVipNewList() {
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_POSTER_BY_CLASSIFY_ID)
            .params("page", 1)
            .params("limit", "10")
            .params("catid", "32")
            .params("type", "2")
            .execute(object :
                JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(this, controlLoading = true) {
                override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onSuccess(response)
                    val data = response.body().data.data
                    mVipNewPosterAdapter.setNewInstance(data)
                }

                override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onEmpty(response)
                    // An empty result clears the row rather than leaving posters from an earlier
                    // load.
                    mVipNewPosterAdapter.setNewInstance(null)
                    mVipNewPosterAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Same request as getVipNewList but for category 33, filling the row of posters VIP users are
     * using.
     */
    private fun getVipUsedPoster() {
        OkGo.post<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(Urls.GET_POSTER_BY_CLASSIFY_ID)
            .params("page", 1)
            .params("limit", "10")
            .params("catid", "33")
            .params("type", "2")
            .execute(object :
                JsonCallback<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>(this, controlLoading = true) {
                override fun onSuccess(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onSuccess(response)
                    val data = response.body().data.data
                    mVipUsedPosterAdapter.setNewInstance(data)
                }

                override fun onEmpty(response: Response<LzyResponse<BaseListEntity<ArrayList<PosterTemplateEntity>>>>) {
                    super.onEmpty(response)
                    mVipUsedPosterAdapter.setNewInstance(null)
                    mVipUsedPosterAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * First step of the payment chain. The server creates an order for the selected plan and
     * returns its order_id, which the next request turns into payment arguments.
     */
    private fun createOrder() {
        OkGo.post<LzyResponse<CreateOrderEntity>>(Urls.CREATE_ORDER)
            .apply {
                params("setmeals_id", mSelectVipType.id)
            }
            .execute(object :
                JsonCallback<LzyResponse<CreateOrderEntity>>() {
                override fun onSuccess(response: Response<LzyResponse<CreateOrderEntity>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    // mPayType is read when the order response arrives, not when the button was
                    // pressed, so a toggle in between changes which provider is used.
                    if (0 == mPayType) {
                        getWechatArgument(data.order_id)
                    } else {
                        getAlipayArgument(data.order_id)
                    }
                }
            })
    }

    /**
     * Second step for WeChat: fetches the signed arguments for the order and passes them straight
     * to wxpay.
     */
    private fun getWechatArgument(orderId: Int) {
        OkGo.post<LzyResponse<PayEntity>>(Urls.WECHAT_PAY)
            .params("order_id", orderId)
            .execute(object : JsonCallback<LzyResponse<PayEntity>>() {
                override fun onSuccess(response: Response<LzyResponse<PayEntity>>) {
                    super.onSuccess(response)
                    wxpay(response.body().data)
                }
            })
    }

    /**
     * Second step for Alipay: the server returns the order info as a single string.
     */
    private fun getAlipayArgument(orderId: Int) {
        OkGo.post<LzyResponse<String>>(Urls.ALIPAY)
            .params("order_id", orderId)
            .execute(object : JsonCallback<LzyResponse<String>>() {
                override fun onSuccess(response: Response<LzyResponse<String>>) {
                    super.onSuccess(response)
                    // mPayType is checked again here, so if the user switched to WeChat while this
                    // request was running, Alipay is not launched.
                    if (0 != mPayType) {
                        alipay(response.body().data)
                    }
                }
            })
    }

    /**
     * 调取阿里支付
     * @param data 支付宝订单信息
     */
    private fun alipay(data: String) {
        //第一个参数AliPay->支付宝支付
        val aliPay = AliPay()
        val alipayInfoImpli = AlipayInfoImpli()
        alipayInfoImpli.orderInfo = data
        // EasyPay starts the Alipay flow with this activity as host, and the outcome arrives in
        // one of the three callbacks below.
        EasyPay.pay(
            aliPay,
            this,
            alipayInfoImpli,
            object : IPayCallback {
                override fun success() {
                    sT("支付成功")
                    // Reloads the plans after payment. The header itself is refreshed by
                    // getUserInfo, which onResume calls.
                    getVipList()
                }

                override fun failed(code: Int, message: String?) {
                    // The toast is shown after a 500 ms delay from a GlobalScope coroutine, which
                    // is not tied to this activity's lifecycle.
                    GlobalScope.launch {
                        delay(500)
                        sT("支付失败$message")
                    }
                }

                override fun cancel() {
                    GlobalScope.launch {
                        delay(500)
                        sT("取消支付")
                    }
                }
            }
        )
    }

    /**
     * 调取微信支付
     * @param data 微信支付参数
     */
    private fun wxpay(data: PayEntity) {
        //第一个参数WXPay->微信支付
        val wxPay = WXPay.getInstance()
        val wxPayInfoImpli = WXPayInfoImpli()
        // Each field of the server's PayEntity is copied one-to-one into WeChat's request object.
        // Some names differ only in case, for example prepayid becomes prepayId and noncestr
        // becomes nonceStr.
        wxPayInfoImpli.timestamp = data.timeStamp
        wxPayInfoImpli.sign = data.sign
        wxPayInfoImpli.prepayId = data.prepayid
        wxPayInfoImpli.partnerid = data.partnerid
        wxPayInfoImpli.appid = data.appid
        wxPayInfoImpli.nonceStr = data.noncestr
        wxPayInfoImpli.packageValue = data.packageValue
        EasyPay.pay(
            wxPay,
            this,
            wxPayInfoImpli,
            object : IPayCallback {
                // Outcomes are handled as in the Alipay flow: success reloads the plans, while
                // failure and cancel show a delayed toast.
                override fun success() {
                    sT("支付成功")
                    getVipList()
                }

                override fun failed(code: Int, message: String?) {
                    GlobalScope.launch {
                        delay(500)
                        sT("支付失败$message")
                    }
                }

                override fun cancel() {
                    GlobalScope.launch {
                        delay(500)
                        sT("取消支付")
                    }
                }
            }
        )
    }

    /**
     * 显示海报弹窗
     */
    private fun showPosterDialog(entity: PosterTemplateEntity?) {
        // The popup is built for one template id and destroyed when dismissed. Clicking a poster
        // inside it calls this method again, which opens a new popup for the clicked template.
        XPopup.Builder(this)
            .animationDuration(500)
            .moveUpToKeyboard(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(
                PosterSelectPopup(
                    this,
                    entity?.id.toString(),
                    object : ClickPosterListener {
                        override fun clickPoster(entity: PosterTemplateEntity) {
                            showPosterDialog(entity)
                        }
                    }
                )
            )
            .show()
    }

    /**
     * Members leave directly. Anyone else gets a confirm dialog whose cancel button finishes the
     * activity and whose stay button only closes the dialog.
     */
    override fun onBackPressed() {
        if (UserOperateUtil.isVip()) {
            super.onBackPressed()
        } else {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_leave_vip) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    val mDialogCancelBtn =
                        v?.findViewById<TextView>(R.id.dialogCancelBtn)
                    val mDialogStayBtn =
                        v?.findViewById<TextView>(R.id.dialogStayBtn)
                    // Both buttons are debounced, so repeated taps within 500 ms are ignored.
                    ClickUtils.applySingleDebouncing(mDialogCancelBtn, 500L) {
                        dialog?.dismiss()
                        finish()
                    }
                    ClickUtils.applySingleDebouncing(mDialogStayBtn, 500L) {
                        dialog?.dismiss()
                    }
                }
            }).apply {
                // Sets the dimmed backdrop behind the dialog to the black50 color.
                maskColor = ContextCompat.getColor(this@VipActivity, R.color.black50)
            }
        }
    }

    /**
     * Refreshes the stored user and the header: avatar, nickname and membership line.
     */
    private fun getUserInfo() {
        OkGo.post<LzyResponse<UserEntity>>(Urls.GET_USER_INFO)
            .execute(object : JsonCallback<LzyResponse<UserEntity>>() {
                override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                    super.onSuccess(response)
                    val data = response.body().data
                    // The response is stored through AppInfoUtil before the header views are
                    // filled in.
                    AppInfoUtil.saveUser(data)

                    GlideUtil.intoAvatar(
                        data.avatar,
                        mBinding.mUserAvatarIv,
                        52,
                        52
                    )
                    mBinding.mUserNameTv.text = data.nick
                    // Members see their memberendtime text, and everyone else sees a fixed
                    // not-yet-opened message.
                    mBinding.mVipTimeTv.text =
                        if (data.isVip()) data.memberendtime else "暂未开通会员"
                    // The name view's selected state follows isVip, so it switches back if
                    // membership has lapsed since the last resume.
                    mBinding.mUserNameTv.isSelected = data.isVip()
                }
            })
    }

    /**
     * Builds the agreement line, in which each bracketed title is its own clickable span that
     * opens the matching Urls page in a web view.
     */
    private fun setAgreement() {
        val userAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(
                    this@VipActivity,
                    Urls.USER_PROTOCOL,
                    "服务协议"
                )
            }

            // Overrides the span's paint to use the baseColor link color with no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@VipActivity, R.color.baseColor)
                ds.isUnderlineText = false
            }
        }
        val secretAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                LaunchUtil.startWebViewActivity(
                    this@VipActivity,
                    Urls.POLICY_PROTOCOL,
                    "用户隐私协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@VipActivity, R.color.baseColor)
                ds.isUnderlineText = false
            }
        }
        // Each setForegroundColor and setClickSpan call applies to the segment appended just
        // before it, so only the two bracketed titles are styled and clickable.
        SpanUtils
            .with(mBinding.mAgreementTv)
            .append("更多细则请看")
            .append("《服务协议》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.baseTc))
            .setClickSpan(userAgreement)
            .append("和")
            .append("《用户隐私协议》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.baseTc))
            .setClickSpan(secretAgreement)
            .create()
    }
}

/*
 * Collects app-wide helpers in one singleton. Flags such as first launch, login state, access
 * token, keyboard height and the saved user are read and written through SharedPreferencesUtils
 * under fixed string keys. It also wires tab indicators to ViewPager2 pages, gates actions on
 * login or VIP status, runs one-tap carrier login and checks whether chat clients are installed.
 * The login path runs from previewLogin to oneKeyLogin, which posts the carrier token to the
 * server and hands the returned user to saveUser. saveUser sets the isLogin and accessToken keys
 * that isLogin and isLoginInGoLogin later read, and loginOut clears them through saveUser(null).
 */
package com.qualebex.canvas.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lxj.xpopup.XPopup
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.mob.MobSDK
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.SecVerify
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.UiSettings
import com.mob.secverify.datatype.VerifyResult
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.qualebex.canvas.ActivityCollector
import com.qualebex.canvas.R
import com.qualebex.canvas.callback.ClickPosterListener
import com.qualebex.canvas.entity.PosterTemplateEntity
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.getPx
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.sT
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.LoginActivity
import com.qualebex.canvas.ui.activity.VipActivity
import com.qualebex.canvas.ui.adapter.ChangeFragmentAdapter
import com.qualebex.canvas.ui.adapter.MyLoginAdapter
import com.qualebex.canvas.ui.dialog.PosterSelectPopup
import com.qualebex.canvas.widget.BoldPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * A Kotlin object has a single instance, and it keeps no fields of its own, so every call reads
 * the latest value any caller stored in shared preferences.
 */
object AppInfoUtil {

    /**
     * 是否首次进入应用
     */
    @JvmStatic
    fun isFirstIntoApp(): Boolean {
        // Returns true while the key is absent. The cast throws if some other code stored a
        // non-Boolean under this key.
        return SharedPreferencesUtils.getData("firstIntoApp", true) as Boolean
    }

    /**
     * 设备类型
     */
    @JvmStatic
    val systemModel: String
        get() = Build.MODEL

    /**
     * ViewPager + Fragment 时设置指示器
     * @param pager     需要关联的ViewPager2
     * @param fragmentList    显示的Fragment集合，用于设置适配器和成员数量
     * @param titleList 标题集合
     * @param indicator 指示器
     * @param limit     缓存数量
     * @param isAdjustMode    是否等分TAB，默认为非等分
     * @param indicatorWidth    指示器下划线宽度
     * @param selectColor     字体选中颜色
     * @param normalColor     字体未选中颜色
     */
    fun setIndicator(activity: AppCompatActivity,
                     pager: ConsecutiveViewPager2?,
                     fragmentList: ArrayList<Fragment>,
                     titleList: ArrayList<String>,
                     indicator: MagicIndicator?,
                     limit: Int,
                     scrollable: Boolean = true,
                     isAdjustMode: Boolean = false,
                     indicatorWidth: Int = 20,
                     @ColorRes selectColor: Int = R.color.black,
                     @ColorRes normalColor: Int = R.color.lightGray,
                     current: Int = 0
    ) {
        // The adapter is set first so the pager has pages when the navigator and indicator are
        // bound below. titleList must have at least as many entries as fragmentList: with 3
        // fragments and 2 titles, getTitleView(2) throws IndexOutOfBoundsException.
        pager?.adapter = ChangeFragmentAdapter(fragmentList, activity)
        val commonNavigator = CommonNavigator(activity)
        // In adjust mode the titles share the navigator width equally instead of scrolling at
        // their natural widths.
        commonNavigator.isAdjustMode = isAdjustMode
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            // Colors come from resource ids on each call, and a tap on a title moves the pager to
            // that index with the default smooth scroll.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BoldPagerTitleView(context).apply {
                    this.normalColor = ContextCompat.getColor(context, normalColor)
                    this.selectedColor = ContextCompat.getColor(context, selectColor)
                    text = titleList[index]
                    setOnClickListener {
                        pager?.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at lineWidth rather than at the title's
                    // width, so the default 20 is passed through getPx before use.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    roundRadius = 30f
                    lineWidth = indicatorWidth.getPx().toFloat()
                }
            }
        }
        // With a null indicator no navigator is attached, and the later calls on the indicator are
        // skipped by the safe calls.
        indicator?.apply {
            navigator = commonNavigator
        }
        ViewPagerHelper.bind(indicator, pager)
        // Only positive limits are applied. ViewPager2 rejects 0 with IllegalArgumentException, so
        // 0 or a negative value leaves the pager's default page limit.
        if (limit > 0) pager?.offscreenPageLimit = limit
        // Jumps without animation. When current equals the item already shown, for example 0 on a
        // fresh adapter, no selection is dispatched, which is why the indicator is told directly
        // on the next line.
        pager?.setCurrentItem(current, false)
        indicator?.onPageSelected(current)
    }

    /**
     * Works like the ConsecutiveViewPager2 overload for a plain ViewPager2. The only difference is
     * that the underline is also tinted with R.color.baseColor.
     */
    fun setIndicator(activity: AppCompatActivity, pager: ViewPager2?,
                     fragmentList: ArrayList<Fragment>,
                     titleList: ArrayList<String>,
                     indicator: MagicIndicator?,
                     limit: Int, scrollable: Boolean = true,
                     isAdjustMode: Boolean = false,
                     indicatorWidth: Int = 20,
                     @ColorRes selectColor: Int = R.color.black,
                     @ColorRes normalColor: Int = R.color.lightGray,
                     current: Int = 0
    ) {
        pager?.adapter = ChangeFragmentAdapter(fragmentList, activity)
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = isAdjustMode
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return BoldPagerTitleView(context).apply {
                    this.normalColor = ContextCompat.getColor(context, normalColor)
                    this.selectedColor = ContextCompat.getColor(context, selectColor)
                    text = titleList[index]
                    setOnClickListener {
                        pager?.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    roundRadius = 30f
                    lineWidth = indicatorWidth.getPx().toFloat()
                    setColors(ContextCompat.getColor(context, R.color.baseColor))
                }
            }
        }
        indicator?.apply {
            navigator = commonNavigator
        }
        ViewPagerHelper.bind(indicator, pager)
        if (limit > 0) pager?.offscreenPageLimit = limit
        pager?.setCurrentItem(current, false)
        indicator?.onPageSelected(current)
    }

    /**
     * 设置QMUIRoundButton背景色
     * @param bgColor 颜色值
     */
    fun setBgColorForQMUIRB(qmuiRoundButton: QMUIRoundButton, @ColorInt bgColor: Int) {
        // The cast throws ClassCastException unless the button's background is a
        // QMUIRoundButtonDrawable, which QMUIRoundButton sets up by default.
        val newDrawable: QMUIRoundButtonDrawable =
            qmuiRoundButton.background as QMUIRoundButtonDrawable
        // A single-color state list gives the same fill in every state, including pressed and
        // disabled.
        val color = ColorStateList.valueOf(bgColor)
        newDrawable.setBgData(color)
    }

    /**
     * Returns true when logged in. Otherwise it opens ChoiceLoginActivity and returns false, so
     * callers can stop the guarded action.
     */
    @JvmStatic
    fun isLoginInGoLogin(context: Context?): Boolean {
        val isLogin = SharedPreferencesUtils.getData("isLogin", false) as Boolean
        if (isLogin) {
            return true
        }
        LaunchUtil.launch(context,ChoiceLoginActivity::class.java)
        return false
    }

    fun isLogin(): Boolean {
        return SharedPreferencesUtils.getData("isLogin", false) as Boolean
    }

    //一键登录
    @JvmStatic
    fun previewLogin(context: Context) {
        // The privacy grant is submitted before any SecVerify call, and the wait dialog can be
        // cancelled by the user while verification runs.
        MobSDK.submitPolicyGrantResult(true, null)
        WaitDialog.show("请稍后").apply {
            setCancelable(true)
        }
        // Devices without carrier verification support close the dialog and fall back to
        // LoginActivity.
        if (SecVerify.isVerifySupport()) {
            SecVerify.setUiSettings(UiSettings.Builder().build())
            SecVerify.closeOrientationDetector(true)
            SecVerify.setAdapterClass(MyLoginAdapter::class.java)
            oneKeyLogin(context)
        }else{
            WaitDialog.dismiss()
            LaunchUtil.launch(context,LoginActivity::class.java)
        }
    }

    fun oneKeyLogin(context: Context) {
        // The callback runs once verification finishes. Each path dismisses the wait dialog before
        // moving on.
        SecVerify.verify(object : GetTokenCallback() {
            override fun onComplete(verifyResult: VerifyResult?) {
                WaitDialog.dismiss()
                // The verify result's token, opToken and operator go to the server as multipart
                // form fields. A null verifyResult sends null for all three.
                OkGo.post<LzyResponse<UserEntity>>(Urls.LOGIN_BY_MOB)
                    .params("token", verifyResult?.token)
                    .params("opToken", verifyResult?.opToken)
                    .params("operator", verifyResult?.operator)
                    .isMultipart(true)
                    .execute(object : JsonCallback<LzyResponse<UserEntity>>() {
                        override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                            super.onSuccess(response)
                            sT("登录成功")
                            // The user is stored before the event is posted, so listeners that
                            // react to the login event already see isLogin true and the new token.
                            // A null data body takes saveUser's logged-out branch.
                            saveUser(response.body().data)
                            EventBusUtil.post("登录成功")
                            ActivityCollector.finishTargetActivity(ChoiceLoginActivity::class.java)
                        }
                    })
            }

            // Any verification failure, including the user leaving the carrier page, logs the
            // message if there is one and falls back to LoginActivity.
            override fun onFailure(e: VerifyException?) {
                e?.message?.apply {
                    Log.e("一键登录", this)
                }
                WaitDialog.dismiss()
                LaunchUtil.launch(context,LoginActivity::class.java)
            }
        })
    }

    @JvmStatic
    fun isVip(): Boolean{
        return UserOperateUtil.getUserInfo().isVip()
    }

    @JvmStatic
    fun needVip():Boolean{
        // VIP users pass straight through. Otherwise the dialog is shown and false is returned at
        // once, because the dialog does not block.
        if (isVip()) return true
        CustomDialog.show(object :OnBindView<CustomDialog>(R.layout.dialog_open_vip){
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // The 500 ms debounce ignores repeated taps on the same view within that window.
                ClickUtils.applySingleDebouncing(v?.findViewById<ImageView>(R.id.dialogCloseIv), 500L) {
                    dialog?.dismiss()
                }
                ClickUtils.applySingleDebouncing(v?.findViewById<View>(R.id.dialogOpenVipView), 500L) {
                    // VipActivity is launched first and the dialog is dismissed afterwards.
                    LaunchUtil.launch(VipActivity::class.java)
                    dialog?.dismiss()
                }
            }
        }).setMaskColor(ContextCompat.getColor(ActivityCollector.getTopActivity(), R.color.black50))
        return false
    }

    /**
     * 保存用户信息
     */
    @JvmStatic
    fun saveUser(userEntity: UserEntity?) {
        // A null user clears the login flag and sets the token to an empty string, and a non-null
        // user stores both from the entity. Either way the user bean is then saved under userInfo.
        if (userEntity == null) {
            setLogin(false)
            saveToken("")
        } else {
            setLogin(true)
            saveToken(userEntity.token)
        }
        SharedPreferencesUtils.saveBean2Sp("userInfo", userEntity)
    }

    /**
     * 退出登录
     */
    fun loginOut() {
        saveUser(null)
    }

    @JvmStatic
    fun saveToken(token: String) {
        SharedPreferencesUtils.putData("accessToken", token)
    }

    /**
     * 设置登录状态
     */
    @JvmStatic
    fun setLogin(login: Boolean) {
        SharedPreferencesUtils.putData("isLogin", login)
    }

    /**
     * 检查微信客户端
     * @param showTip 是否弹出提示信息
     */
    @JvmStatic
    fun isWeixinAvilible(context: Context, showTip: Boolean = true): Boolean {
        // The WeChat API object is created with signature checking on, and only its installed
        // check is used here.
        val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true)
        if (!api.isWXAppInstalled) {
            if (showTip) {
                sT("未检测到微信客户端")
            }
            return false
        }
        return true
    }

    /**
     * 检测QQ客户端
     */
    fun isQQClientAvailable(context: Context, showTip: Boolean = true): Boolean {
        val pm: PackageManager = context.packageManager
        val installedPackages: List<PackageInfo> = pm.getInstalledPackages(0)
        // A linear scan over the installed packages list that returns on the first exact
        // package-name match.
        for (i in installedPackages.indices) {
            val pn: String = installedPackages[i].packageName
            if (pn == "com.tencent.mobileqq") {
                return true
            }
        }
        // The toast appears only after the scan has found no match.
        if (showTip) {
            sT("未检测到QQ客户端")
        }
        return false
    }

    @JvmStatic
    fun saveKeyboardHeight(height: Int) {
        SharedPreferencesUtils.putData("keyboardHeight", height)
    }

    @JvmStatic
    fun getKeyboardHeight(): Int {
        // Returns 0 until a height has been saved.
        return SharedPreferencesUtils.getData("keyboardHeight", 0) as Int
    }

    fun showPosterDialog(posterId: String){
        // Nothing is shown when no activity is on top.
        ActivityCollector.getTopActivity()?.let { context ->
            XPopup.Builder(context)
                .animationDuration(500)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(PosterSelectPopup(context,posterId,object : ClickPosterListener{
                    override fun clickPoster(entity: PosterTemplateEntity) {
                        // Picking a template reopens this same dialog for the chosen template's
                        // id, so the user can step from poster to poster.
                        showPosterDialog(entity.id.toString())
                    }
                }))
                .show()
        }
    }

}

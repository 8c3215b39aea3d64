/*
 * The "我的" tab's fragment, built on BaseFragment's hooks. initAllViews sets up a two-page pager
 * for collections and records and registers for EventBus posts. refreshWhenBack redraws the header
 * from the stored user and, while logged in, asks the server for fresh user info. That answer is
 * saved first and then drawn, because showUser reads only the stored user and never the response.
 * Login-status strings posted on the bus lead either to the full refresh or to a redraw alone.
 */
package com.qualebex.canvas.ui.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.model.Response
import com.qualebex.canvas.GlideUtil
import com.qualebex.canvas.base.BaseFragment
import com.qualebex.canvas.databinding.FragmentMyBinding
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.front
import com.qualebex.canvas.http.Urls
import com.qualebex.canvas.http.callback.JsonCallback
import com.qualebex.canvas.ui.activity.SettingActivityNew
import com.qualebex.canvas.ui.activity.UserInfoActivity
import com.qualebex.canvas.ui.activity.VipActivity
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.LaunchUtil
import com.qualebex.canvas.util.UserOperateUtil
import com.qualebex.canvas.v
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The "我的" tab: the stored user in the header (refreshed from the server while logged in), the
 * settings and open-VIP entries, and a pager over the collections and the records.
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {

    override fun initAllViews() {
        // Nothing is built when the binding is null. The titles list must stay in the same order
        // as the fragments list: "收藏" is the CollectFragment and "记录" is the RecordsFragment.
        mBinding?.run {
            AppInfoUtil.setIndicator(
                requireActivity() as AppCompatActivity,
                mMyRecordAndCollectVp2,
                arrayListOf<Fragment>(CollectFragment(mUserInfoSrl), RecordsFragment()),
                arrayListOf("收藏", "记录"),
                mMyIndicator,
                2
            )
        }
        // This registration is what lets loginStatus receive posted strings.
        registerEventBus()
    }

    override fun initViewsListener() {
        mBinding?.run { setClick(mSettingIv, mOpenVipIv, mUserAvatarClickIv) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                mSettingIv -> LaunchUtil.launch(context, SettingActivityNew::class.java)
                // The VIP and profile screens open only when isLoginInGoLogin returns true; the
                // settings screen opens either way.
                mOpenVipIv -> if (AppInfoUtil.isLoginInGoLogin(requireContext())) LaunchUtil.launch(context, VipActivity::class.java)
                mUserAvatarClickIv -> if (AppInfoUtil.isLoginInGoLogin(requireContext())) LaunchUtil.launch(context, UserInfoActivity::class.java)
            }
        }
    }

    override fun refreshWhenBack() {
        super.refreshWhenBack()
        // The stored user is drawn at once, so the header is never blank while the request below
        // is pending.
        showUser()
        // Nothing is requested while logged out.
        if (UserOperateUtil.isCurrentLoginNoDialog()) getUserInfo()
    }

    private fun getUserInfo() {
        OkGo.post<LzyResponse<UserEntity>>(Urls.GET_USER_INFO)
            .execute(object : JsonCallback<LzyResponse<UserEntity>>(this, showErrorMsg = false) {
                override fun onSuccess(response: Response<LzyResponse<UserEntity>>) {
                    // A failed request never reaches onSuccess, so the header keeps showing the
                    // stored user.
                    super.onSuccess(response)
                    // The user is saved before showUser runs, because showUser reads only the
                    // stored copy.
                    AppInfoUtil.saveUser(response.body().data)
                    showUser()
                }
            })
    }

    /**
     * The stored user, or the logged-out header ("点击登录", no id, no VIP tag).
     */
    private fun showUser() {
        mBinding?.run {
            val login = UserOperateUtil.isCurrentLoginNoDialog()
            val user = UserOperateUtil.getUserInfo()
            // When logged out, the stored user's fields are ignored and "点击登录" is shown.
            mUserNameTv.text = if (login) user.nick else "点击登录"
            mUserIdTv.text = if (login) user.id.front("ID：") else ""
            mVipTagIv.v(login && user.isVip())
            GlideUtil.loadImage(context, if (login) user.avatar else null, mUserAvatarIv)
        }
    }

    /**
     * MAIN delivers each post on the main thread, so the header views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStatus(status: String) {
        // Matching is by exact string. A login or a nickname change runs the full refresh,
        // including the server fetch. A logout only redraws, and the header then shows its
        // logged-out state because the login flag is false. Any other string is ignored.
        if (status == "登录成功" || status == "昵称修改成功") refreshWhenBack() else if (status == "退出登录") showUser()
    }
}

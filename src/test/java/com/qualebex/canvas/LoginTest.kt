/*
 * Walks the login flows end to end. The SMS path runs from the home screen's gated VIP button
 * through the login choice, phone entry and code entry, and further tests cover the wrong code,
 * the resend countdown and missing input. The one-key and QQ paths get their device results
 * through system properties. Each flow checks the outcome through AppInfoUtil and UserOperateUtil,
 * and the SMS flow also checks it against the codes and user ids the test server recorded.
 */
package com.qualebex.canvas

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.constant.Constant
import com.qualebex.canvas.ui.activity.ChoiceLoginActivity
import com.qualebex.canvas.ui.activity.HomeActivity
import com.qualebex.canvas.ui.activity.LoginActivity
import com.qualebex.canvas.ui.activity.LoginBySmsCodeActivity
import com.qualebex.canvas.util.AppInfoUtil
import com.qualebex.canvas.util.UserOperateUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class LoginTest : AppTest() {

    @After
    fun noAccountsOnThisDevice() {
        // System properties outlive a test within the JVM, so they are removed after each one to
        // leave the next test with no device account.
        listOf("secverify.phone", "sharesdk.qq.unionid", "sharesdk.qq.nickname").forEach { System.clearProperty(it) }
    }

    /** A login-gated action on the home screen (its VIP button) opens the login choice. */
    private fun loginFromTheGate(): ChoiceLoginActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // While logged out, this tap is expected to lead to the login choice.
        home.findViewById<View>(R.id.mOpenVipIv).tap()
        return startNext(ChoiceLoginActivity::class.java)
    }

    private fun askForCode(login: LoginActivity, phone: String) {
        login.findViewById<EditText>(R.id.mPhoneEt).setText(phone)
        // The agreement box must be ticked or no code is sent, as
        // noCodeIsSentWithoutAPhoneOrTheAgreement checks.
        login.findViewById<View>(R.id.mAgreementCb).tap()
        login.findViewById<View>(R.id.mGetSmsCodeBtn).tap()
        // peek leaves the started intent queued, so the caller's startNext can still take it.
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
    }

    private fun LoginBySmsCodeActivity.type(code: String) {
        val boxes = findViewById<ViewGroup>(R.id.mSmsCodeInput)
        // Each character goes into its own EditText: the i-th digit into the i-th box.
        code.forEachIndexed { i, c -> (boxes.getChildAt(i) as EditText).setText(c.toString()) }
    }

    @Test
    fun smsLoginFromTheGateEndsLoggedInWithTheServersUser() {
        // Each test uses its own number, so the server's last code for that number belongs to this
        // test.
        val phone = "13900000101"
        val choice = loginFromTheGate()
        choice.findViewById<View>(R.id.mLoginTypeBtn).tap()
        val login = startNext(LoginActivity::class.java)
        askForCode(login, phone)
        val sms = startNext(LoginBySmsCodeActivity::class.java)
        // The middle four digits are masked: 139 + **** + 0101.
        assertEquals("139****0101", sms.findViewById<TextView>(R.id.mPhoneTv).text.toString())

        // The code is read from the test server, as a user would read it from the SMS.
        sms.type(server.lastSmsCode(phone))
        idleUntil { sms.isFinishing }

        assertTrue(AppInfoUtil.isLogin())
        val user = UserOperateUtil.getUserInfo()
        assertEquals(server.userIdByPhone(phone), user.id)
        // The token on the saved user must equal the one stored under accessToken.
        assertEquals(user.token, SharedPreferencesUtils.getData("accessToken", ""))
        // A successful login finishes the whole chain of login screens.
        assertTrue(choice.isFinishing && login.isFinishing)
    }

    @Test
    fun wrongCodeKeepsTheUserLoggedOutWithTheServersMessage() {
        val phone = "13900000102"
        askForCode(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), phone)
        val sms = startNext(LoginBySmsCodeActivity::class.java)
        // Adding 1 modulo 10000 and padding to four digits always gives a different four-digit
        // code: 0420 becomes 0421, and 9999 becomes 0000.
        val wrong = ((server.lastSmsCode(phone).toInt() + 1) % 10000).toString().padStart(4, '0')

        sms.type(wrong)
        idleUntil { latestToast() == "验证码错误" }

        assertFalse(AppInfoUtil.isLogin())
        assertFalse(sms.isFinishing)
        // The last digit's box, index 3, must be emptied after the failure.
        assertEquals("", (sms.findViewById<ViewGroup>(R.id.mSmsCodeInput).getChildAt(3) as EditText).text.toString())
    }

    @Test
    fun resendOnlyAfterTheCountdownThenItRunsAgain() {
        askForCode(Robolectric.buildActivity(LoginActivity::class.java).setup().get(), "13900000106")
        val resend = startNext(LoginBySmsCodeActivity::class.java).findViewById<TextView>(R.id.mGetSmsCodeBtn)
        // After 30 s of looper time the countdown is still running, so the button cannot be
        // clicked and shows the countdown text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(resend.isClickable)
        assertTrue(resend.text.startsWith("重新发送"))

        // 60 s in total: the countdown has ended and the button offers a new code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("重新获取", resend.text.toString())
        resend.tap()
        // A new request restarts the countdown.
        idleUntil { resend.text.startsWith("重新发送") }
    }

    @Test
    fun noCodeIsSentWithoutAPhoneOrTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With no phone entered, the phone check fails before the agreement is looked at.
        login.findViewById<View>(R.id.mGetSmsCodeBtn).tap()
        assertEquals("请输入手机号", latestToast())

        login.findViewById<EditText>(R.id.mPhoneEt).setText("13900000103")
        login.findViewById<View>(R.id.mGetSmsCodeBtn).tap()
        assertEquals("请勾选同意后在进行登录", latestToast())
        // Gives any background request time to reach the server before checking that none was
        // made.
        Thread.sleep(300)
        assertNull(server.lastSmsCode("13900000103"))
        // Nothing was started either.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withoutOneKeySupportTheSmsLoginOpensWithNoWaitDialogLeft() {
        val choice = loginFromTheGate()
        Constant.ONE_KEY_PRE_LOGIN_RESULT = true // pre-verified earlier, but this device can't verify now
        choice.findViewById<View>(R.id.mLoginTypeBtn).tap()
        startNext(LoginActivity::class.java)
        // One second of looper time for any pending dialog to be dismissed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No WaitDialog may remain once the SMS login screen is open.
        assertTrue(BaseDialog.getRunningDialogList().none { it is WaitDialog })
    }

    @Test
    fun oneKeyLoginLogsInAsThisDevicesNumber() {
        // The one-key result is supplied through this property and cleared in @After.
        System.setProperty("secverify.phone", "13700000104")
        Constant.ONE_KEY_PRE_LOGIN_RESULT = true // as in a new process
        val choice = loginFromTheGate()
        choice.findViewById<View>(R.id.mLoginTypeBtn).tap()
        // One-key login finishes the choice screen directly, with no SMS step.
        idleUntil { choice.isFinishing }

        assertTrue(AppInfoUtil.isLogin())
        assertEquals("13700000104", UserOperateUtil.getUserInfo().phone)
    }

    @Test
    fun qqLoginAsksQqsGraphOnThisMachineThenTheServer() {
        System.setProperty("sharesdk.qq.unionid", "qq-105")
        System.setProperty("sharesdk.qq.nickname", "小企鹅")
        val choice = loginFromTheGate()
        choice.findViewById<View>(R.id.mQQLoginIv).tap()
        // A confirmation appears before QQ login goes on; its button is found by its text.
        choice.window.decorView.findText("同意")!!.tap()
        idleUntil { choice.isFinishing }

        assertTrue(AppInfoUtil.isLogin())
        // The nickname set in the QQ property ends up on the saved user.
        assertEquals("小企鹅", UserOperateUtil.getUserInfo().nick)
    }
}

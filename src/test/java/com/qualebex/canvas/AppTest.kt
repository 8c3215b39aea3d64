package com.qualebex.canvas

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.LzyResponse
import com.lzy.okgo.utils.SharedPreferencesUtils
import com.qualebex.canvas.entity.UserEntity
import com.qualebex.canvas.util.AppInfoUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubhost.PhoneHost

/**
 * The tests' shared setup: the host stand-in plays the phone (backend on this machine, routes),
 * and the app's first start is already behind it (privacy agreed) unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()
    val server get() = PhoneHost.server()

    @Before
    fun setUpHost() {
        PhoneHost.setUp(app)
        SharedPreferencesUtils.clear() // the app keeps its first SharedPreferences in a static: a fresh phone per test
        SharedPreferencesUtils.putData("firstIntoApp", false)
        Glide.tearDown() // Glide too keeps its first set-up (its cache folder is the first test's) in a static
    }

    /**
     * A user logged in as after an SMS login: the server's user for [phone], stored the way the
     * app stores it. For tests of jobs behind the login gate (the login itself has its own tests).
     */
    fun loginAs(phone: String = "13900000001"): UserEntity {
        val http = OkHttpClient()
        http.newCall(Request.Builder().url(server.baseUrl() + "sms?phone=" + phone).build()).execute().close()
        val form = FormBody.Builder().add("phone", phone).add("code", server.lastSmsCode(phone)).build()
        val body = http.newCall(Request.Builder().url(server.baseUrl() + "login").post(form).build()).execute().body!!.string()
        val type = object : TypeToken<LzyResponse<UserEntity>>() {}.type
        val user = Gson().fromJson<LzyResponse<UserEntity>>(body, type).data
        AppInfoUtil.saveUser(user)
        return user
    }

    /** Runs the main looper until [done] holds, as responses from the server arrive. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The requests a test leaves running are answered within it, not in the next test. */
    @After
    fun answerPending() {
        idleUntil { OkGo.getInstance().okHttpClient.dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idle()
        // The windows of the screens it leaves open go with it, so they don't lay out in the next test.
        WindowManagerGlobal.getInstance().windowViews.toList().forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
    }

    /** Runs until every request the app sent is answered, then lets the screen settle (a second of its clock). */
    fun idleUntilAnswered() {
        idleUntil { OkGo.getInstance().okHttpClient.dispatcher.runningCallsCount() == 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts the activity the last started intent names, as the system would. */
    fun <T : Activity> startNext(type: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        check(intent?.component?.className == type.name) { "next started: ${intent?.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The text of the last toast shown (ToastUtils puts it in a view of its own). */
    fun latestToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: (toast.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /** A user's tap: the view, or its first clickable parent, is clicked; the next tap comes past the app's click debouncing (500 ms). */
    fun View.tap() {
        var view: View? = this
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** The whole view lies within its window, where a user sees it and a tap reaches it. */
    fun View.onScreen() = Rect().let { getGlobalVisibleRect(it) && it.width() == width && it.height() == height }

    /** The first shown view under this one whose text is [text], as a user would find it. */
    fun View.findText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }
}

/*
 * Shows the page named by the intent extras "url" and "title" inside AgentWeb and exposes an
 * "android" JavaScript object to it. Lifecycle, key and back events go to AgentWeb first.
 * ZpWebChromeClient hands file-input requests back to this activity through
 * OpenFileChooserCallBack. The waiting WebView callback is kept in mUploadMsg for a single Uri or
 * in mUploadMsgs for an array. onActivityResult tells them apart by request code (101 or 100),
 * delivers the picked file or null, and clears the field so the page can ask again.
 */
package com.qualebex.canvas.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.qualebex.canvas.R
import com.qualebex.canvas.base.BaseInternetActivity
import com.qualebex.canvas.databinding.ActivityWebViewBinding
import com.qualebex.canvas.sT
import com.qualebex.canvas.util.AndroidBug5497Workaround
import com.qualebex.canvas.webview.ZpWebChromeClient

class WebViewActivity : BaseInternetActivity<ActivityWebViewBinding>(),
    ZpWebChromeClient.OpenFileChooserCallBack {

    override fun getAttribute(intent: Intent) {
        super.getAttribute(intent)
    }

    override fun initViewsListener() {
    }

    /**
     * Null until initAllViews runs; the lifecycle overrides use safe calls, but onBackPressed
     * dereferences it with !!.
     */
    private var mAgentWeb: AgentWeb? = null
    private var mWebChromeClient: ZpWebChromeClient? = null
    /**
     * Read from the intent on first access; if the extra is missing, the value is null.
     */
    private val mUrl by lazy { intent.getStringExtra("url") }
    private val mTitle by lazy { intent.getStringExtra("title") }
    /**
     * Pending callbacks from the WebView; each one must get exactly one onReceiveValue call, even
     * with null, or the page's file input gets no answer.
     */
    private var mUploadMsg: ValueCallback<Uri>? = null
    private var mUploadMsgs: ValueCallback<Array<Uri>>? = null
    val REQUEST_SELECT_FILE_CODE = 100
    private val REQUEST_FILE_CHOOSER_CODE = 101
    private val REQUEST_FILE_CAMERA_CODE = 102


    override fun initAllViews() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarColor(R.color.translucent)
        immersionBar.titleBar(R.id.mTitleLayout)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        AndroidBug5497Workaround.assistActivity(this)

        mBinding.mTitleTv.text = mTitle
        mBinding.mBackIv.setOnClickListener {
            finish()
        }

        mWebChromeClient = ZpWebChromeClient()
        // Registering this activity lets the chrome client forward file-chooser requests and page
        // titles here.
        mWebChromeClient?.setOpenFileChooserCallBack(this)

        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.mContainerLayout,
                LinearLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(mUrl)
        // Pages reach AndroidInterface's methods as window.android.
        mAgentWeb?.jsInterfaceHolder?.addJavaObject("android", AndroidInterface(this@WebViewActivity))
        // Fit the page to the screen width
        mAgentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        // Together with useWideViewPort, this zooms the page out to its full width when it first
        // loads.
        mAgentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
    }



    override fun onPause() {
        // AgentWeb's web view is paused before the activity's own onPause runs.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb gets the key first, so a back press can move through page history before the
        // activity reacts.
        if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // back() returns true when the web view moved back in its history; otherwise the activity
        // finishes.
        if (!mAgentWeb!!.back()) {
            finish()
        }
        super.onBackPressed()
    }


    /**
     * Handles the single-file request: the accept type is ignored and any openable content may be
     * chosen.
     */
    override fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        this.mUploadMsg = uploadMsg
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(
            Intent.createChooser(
                i,
                "File Browser"
            ), REQUEST_FILE_CHOOSER_CODE
        )
    }

    override fun showFileChooserCallBack(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // A request still waiting is answered with null before being replaced, so the earlier file
        // input is not left without a reply.
        if (mUploadMsgs != null) {
            mUploadMsgs!!.onReceiveValue(null)
        }
        mUploadMsgs = filePathCallback
        try {
            startActivityForResult(
                fileChooserParams!!.createIntent(),
                REQUEST_SELECT_FILE_CODE
            )
        } catch (e: ActivityNotFoundException) {
            // With no app able to handle the intent, the request is answered with null at once and
            // cleared.
            mUploadMsgs?.onReceiveValue(null)
            mUploadMsgs = null

        }
    }


    /**
     * Page titles reported by the chrome client replace the title taken from the intent.
     */
    override fun getTitle(title: String?) {
        mBinding.mTitleTv.text = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SELECT_FILE_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMsgs == null) {
                    return
                }
                mUploadMsgs!!.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
                mUploadMsgs = null
            }
        } else if (requestCode == REQUEST_FILE_CHOOSER_CODE) {
            if (null == mUploadMsg) {
                return
            }
            var result: Uri? = null
            // For example, a cancelled chooser returns RESULT_CANCELED, so result stays null and
            // null is what the page receives.
            if (data != null && resultCode == Activity.RESULT_OK) {
                result = data.data
            }
            mUploadMsg!!.onReceiveValue(result)
            mUploadMsg = null
        }
    }

    class AndroidInterface(private val activity: WebViewActivity) {

        @JavascriptInterface
        fun goInvite() {
        }

        @JavascriptInterface
        fun getTradingPosts() {
        }

        @JavascriptInterface
        fun changeTradingPassword() {
        }

        @JavascriptInterface
        fun goBack() {
            activity.finish()
        }

        @JavascriptInterface
        fun payOrder(url: String) {
            sT(url)
            // The URL passed from the page is logged at error level under the tag "js参数".
            Log.e("js参数", url)
        }
    }
}

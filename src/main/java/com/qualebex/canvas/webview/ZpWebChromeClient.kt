package com.qualebex.canvas.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Hands the page's file inputs and its title to the OpenFileChooserCallBack (WebViewActivity),
 * which opens the pickers and answers the callback.
 */
class ZpWebChromeClient : WebChromeClient() {

    private var mOpenFileChooserCallBack: OpenFileChooserCallBack? = null

    fun setOpenFileChooserCallBack(callBack: OpenFileChooserCallBack?) {
        mOpenFileChooserCallBack = callBack
    }

    /**
     * With no callback set, false tells WebView that no chooser was opened.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val callBack = mOpenFileChooserCallBack ?: return false
        callBack.showFileChooserCallBack(filePathCallback, fileChooserParams)
        return true
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        mOpenFileChooserCallBack?.getTitle(title)
    }

    interface OpenFileChooserCallBack {
        fun openFileChooserCallBack(uploadMsg: ValueCallback<Uri>?, acceptType: String?)

        fun showFileChooserCallBack(
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        )

        fun getTitle(title: String?)
    }
}

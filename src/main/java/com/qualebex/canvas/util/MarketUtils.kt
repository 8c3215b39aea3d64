package com.qualebex.canvas.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Opens this app's page in an app market.
 */
class MarketUtils private constructor() {
    companion object {
        private val tools = MarketUtils()

        @JvmStatic
        fun getTools() = tools
    }

    /**
     * @throws ActivityNotFoundException when no market app is installed
     */
    fun startMarket(activity: FragmentActivity?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity!!.packageName))
        if (intent.resolveActivity(activity.packageManager) == null) throw ActivityNotFoundException("no app market")
        activity.startActivity(intent)
    }
}

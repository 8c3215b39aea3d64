/*
 * Carries an SMS permission request together with the phone number, so a rationale prompt can ask
 * the system again or report the denial, and once access is granted, sendSms runs with that
 * number.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class BasePermissionCheckActivitySendSmsPermissionRequest<VB : ViewBinding>(target: BasePermissionCheckActivity<VB>,
                                                                                    private val phoneNumber: String?) : GrantableRequest {
    /**
     * The activity is held weakly, so each method returns without effect once it is gone.
     */
    private val weakTarget: WeakReference<BasePermissionCheckActivity<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_SENDSMS, REQUEST_SENDSMS)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onSendSmsDenied()
    }

    /**
     * The dispatcher's result handler calls this after SEND_SMS is granted, passing the number
     * captured when the request was created.
     */
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.sendSms(phoneNumber)
    }
}

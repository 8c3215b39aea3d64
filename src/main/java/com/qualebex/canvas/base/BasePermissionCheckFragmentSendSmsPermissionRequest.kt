/*
 * Holds a pending SEND_SMS request and its phone number for the rationale step: proceed asks the
 * system again, cancel reports denial, and grant sends the SMS.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class BasePermissionCheckFragmentSendSmsPermissionRequest<VB : ViewBinding>(target: BasePermissionCheckFragment<VB>,
                                                                                     private val phoneNumber: String?) :
        GrantableRequest {

    /**
     * A weak reference keeps this request from holding a fragment alive, and each method quietly
     * does nothing once the fragment is gone.
     */
    private val weakTarget: WeakReference<BasePermissionCheckFragment<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // same request code as the dispatcher's SEND_SMS request
        target.requestPermissions(PERMISSION_SENDSMS, 10)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onSendSmsDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.sendSms(phoneNumber)
    }
}

/*
 * Holds one pending call-phone request for a BasePermissionCheckFragment together with the number
 * to dial. proceed() asks for PERMISSION_CALLPHONE under code 6, cancel() shows the denied message
 * and grant() dials the saved number.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class BasePermissionCheckFragmentCallPhonePermissionRequest<VB : ViewBinding>(
    target: BasePermissionCheckFragment<VB>,
    private val number:String?
) : GrantableRequest {
    /**
     * The fragment is held weakly, so a pending request does not keep it alive. Each method
     * returns silently once the fragment is gone.
     */
    private val weakTarget: WeakReference<BasePermissionCheckFragment<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // request code 6: call phone
        target.
        requestPermissions(PERMISSION_CALLPHONE, 6)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCallPhoneDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.callPhone(number)
    }
}

/*
 * Holds a pending phone-call permission request with the number to dial. The rationale dialog's
 * buttons use it to ask again, to report denial, or to dial once permission is granted.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class BasePermissionCheckActivityCallPhonePermissionRequest<VB: ViewBinding>(target: BasePermissionCheckActivity<VB>, private val number: String?) : GrantableRequest {

    /**
     * A weak reference lets a destroyed activity be collected while this request is still held,
     * and every method then returns without doing anything.
     */
    private val weakTarget: WeakReference<BasePermissionCheckActivity<VB>> = WeakReference<BasePermissionCheckActivity<VB>>(target)

    override fun proceed() {
        val target: BasePermissionCheckActivity<VB>? = weakTarget.get()
        if (target == null) return else {
            // Request code 0 identifies this flow when the result comes back to
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_CALLPHONE, 0)
        }
    }

    override fun cancel() {
        val target: BasePermissionCheckActivity<VB>? = weakTarget.get()
        if (target == null) return else target.onCallPhoneDenied()
    }

    override fun grant() {
        val target: BasePermissionCheckActivity<VB>? = weakTarget.get()
        if (target == null) return else {
            // Replays the original call with the stored number without checking the permission
            // again.
            target.callPhone(number)
        }
    }

}

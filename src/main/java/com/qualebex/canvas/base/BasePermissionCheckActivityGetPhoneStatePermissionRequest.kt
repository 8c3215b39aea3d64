/*
 * Holds a pending phone-state permission request for the rationale dialog. It carries no argument,
 * so unlike the phone-call request it has no grant() step.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BasePermissionCheckActivityGetPhoneStatePermissionRequest<VB: ViewBinding>(target: BasePermissionCheckActivity<VB>) : PermissionRequest {

    /**
     * Weakly held so a finished activity can be collected, in which case proceed and cancel do
     * nothing.
     */
    private val weakTarget: WeakReference<BasePermissionCheckActivity<VB>> = WeakReference<BasePermissionCheckActivity<VB>>(target)

    override fun proceed() {
        val target: BasePermissionCheckActivity<VB>? = weakTarget.get()
        if (target == null) return else {
            // Request code 1 separates this flow's result from the phone-call flow, which uses 0.
            ActivityCompat.requestPermissions(target, PERMISSION_GETPHONESTATE, 1)
        }
    }

    override fun cancel() {
        val target: BasePermissionCheckActivity<VB>? = weakTarget.get()
        if (target == null) return else target.onGetPhoneStateDenied()
    }

}

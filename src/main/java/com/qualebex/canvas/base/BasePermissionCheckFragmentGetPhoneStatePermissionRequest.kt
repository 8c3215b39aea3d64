/*
 * Holds one pending phone-state request for a BasePermissionCheckFragment. proceed() asks for
 * PERMISSION_GETPHONESTATE under code 7, and cancel() shows the fragment's phone-state denied
 * message.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BasePermissionCheckFragmentGetPhoneStatePermissionRequest<VB : ViewBinding>(
    target: BasePermissionCheckFragment<VB>
) : PermissionRequest {
    /**
     * The weak reference lets the fragment be collected while the request is pending. After that,
     * proceed and cancel do nothing.
     */
    private val weakTarget: WeakReference<BasePermissionCheckFragment<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // request code 7: read phone state
        target.
        requestPermissions(PERMISSION_GETPHONESTATE, 7)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onGetPhoneStateDenied()
    }
}

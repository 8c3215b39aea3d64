/*
 * Wraps a pending camera permission request so that a rationale prompt can either ask the system
 * again or report the denial to the activity.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BasePermissionCheckActivityOpenCameraPermissionRequest<VB : ViewBinding>(target: BasePermissionCheckActivity<VB>) : PermissionRequest {
    private val weakTarget = WeakReference<BasePermissionCheckActivity<VB>>(target)

    override fun proceed() {
        // The activity is held weakly, so if it is gone, proceed and cancel do nothing.
        val target = weakTarget.get() ?: return
        // This uses the same request code as the direct path, so onRequestPermissionsResult routes
        // the answer.
        ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}

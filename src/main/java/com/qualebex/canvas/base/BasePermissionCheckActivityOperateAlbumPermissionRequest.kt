/*
 * Wraps a pending storage permission request so that a rationale prompt can either ask the system
 * again for both storage permissions or report the denial to the activity.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BasePermissionCheckActivityOperateAlbumPermissionRequest<VB : ViewBinding>(target: BasePermissionCheckActivity<VB>) : PermissionRequest {
    private val weakTarget = WeakReference<BasePermissionCheckActivity<VB>>(target)

    override fun proceed() {
        // If the weakly held activity is gone, the request is dropped without asking.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPERATEALBUM, REQUEST_OPERATEALBUM)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.operateAlbumDenied()
    }
}

/*
 * Holds one pending camera request for a BasePermissionCheckFragment. proceed() asks for
 * PERMISSION_OPENCAMERA under code 8, and cancel() calls onCameraDenied.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BasePermissionCheckFragmentOpenCameraPermissionRequest<VB : ViewBinding>(
    target: BasePermissionCheckFragment<VB>
) : PermissionRequest {
    /**
     * The weak reference keeps a pending prompt from keeping the fragment alive. Once the fragment
     * is collected, both methods return early.
     */
    private val weakTarget: WeakReference<BasePermissionCheckFragment<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // request code 8: camera
        target.
        requestPermissions(PERMISSION_OPENCAMERA, 8)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCameraDenied()
    }
}

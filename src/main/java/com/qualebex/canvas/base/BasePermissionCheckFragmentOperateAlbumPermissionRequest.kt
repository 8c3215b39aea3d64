/*
 * Holds one pending storage request for a BasePermissionCheckFragment. proceed() asks for
 * PERMISSION_OPERATEALBUM under code 9, and cancel() calls operateAlbumDenied.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class BasePermissionCheckFragmentOperateAlbumPermissionRequest<VB : ViewBinding>(
    target: BasePermissionCheckFragment<VB>
) : PermissionRequest {
    /**
     * The fragment is referenced weakly, so proceed and cancel become no-ops once it has been
     * collected.
     */
    private val weakTarget: WeakReference<BasePermissionCheckFragment<VB>> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // request code 9: storage
        target.
        requestPermissions(PERMISSION_OPERATEALBUM, 9)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.operateAlbumDenied()
    }
}

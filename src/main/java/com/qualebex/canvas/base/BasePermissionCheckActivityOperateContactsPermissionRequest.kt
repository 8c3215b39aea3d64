/*
 * Carries a contacts permission request together with its type argument. A rationale prompt can
 * ask the system again or report the denial, and once access is granted, operateContacts runs with
 * the saved type.
 */
package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class BasePermissionCheckActivityOperateContactsPermissionRequest<VB : ViewBinding>(target: BasePermissionCheckActivity<VB>,
                                                                                            private val type: Int) : GrantableRequest {
    /**
     * The activity is held weakly so a pending request does not keep it alive, and every method
     * returns silently once it is gone.
     */
    private val weakTarget = WeakReference<BasePermissionCheckActivity<VB>>(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_OPERATECONTACTS, REQUEST_OPERATECONTACTS)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.operateContactsDenied()
    }

    /**
     * The dispatcher's result handler calls this after both contacts permissions are granted,
     * passing the type captured at creation.
     */
    override fun grant() {
        val target = weakTarget.get() ?: return
        target.operateContacts(type)
    }
}

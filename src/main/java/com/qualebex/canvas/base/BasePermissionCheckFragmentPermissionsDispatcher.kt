/*
 * Routes the fragment's phone call, phone state, camera, album and SMS actions through a runtime
 * permission check, running each action at once when its permissions are held and otherwise
 * showing a rationale or asking the system. The call and SMS actions take an argument, so their
 * request objects wait in file-level slots until onRequestPermissionsResult answers. That handler
 * picks a branch by request code, runs the action or a denial callback, and then clears any
 * waiting slot.
 */
package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

// The PERMISSION_* arrays are the activity dispatcher's, which asks for the same permissions.

private const val REQUEST_CALLPHONE = 6

/**
 * This slot is file-level, so it is shared by every fragment instance, and it holds only the
 * latest call request.
 */
private var PENDING_CALLPHONE: GrantableRequest? = null

/**
 * Codes 6 to 10 must stay distinct, because onRequestPermissionsResult chooses its branch by code
 * alone.
 */
private const val REQUEST_GETPHONESTATE = 7

private const val FRAGMENT_REQUEST_OPENCAMERA = 8

private const val FRAGMENT_REQUEST_OPERATEALBUM = 9

private const val FRAGMENT_REQUEST_SENDSMS = 10

/**
 * The SMS request's proceed passes the literal 10, so that value has to stay equal to
 * FRAGMENT_REQUEST_SENDSMS.
 */
private var PENDING_SENDSMS: GrantableRequest? = null

/**
 * The number cannot travel through the system dialog, so when permission is missing it is stored
 * in PENDING_CALLPHONE and later handed to callPhone by grant().
 */
fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.callPhoneWithPermissionCheck(number: String?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CALLPHONE)) {
        callPhone(number)
    } else {
        // The request is stored before either branch so that both the rationale's proceed path and
        // the result handler can reach it.
        PENDING_CALLPHONE = BasePermissionCheckFragmentCallPhonePermissionRequest(this, number)
        // The rationale is shown only when the user has denied before without choosing never ask
        // again.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
            val pendingRequest = PENDING_CALLPHONE
            if (pendingRequest != null) {
                showRationaleForCallPhone(pendingRequest)
            }
        } else {
            // The answer comes back in onRequestPermissionsResult under code 6.
            requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE)
        }
    }
}

/**
 * This action takes no argument, so no slot is kept: the result handler calls getPhoneState
 * directly, and the rationale gets a fresh request.
 */
fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.getPhoneStateWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_GETPHONESTATE)) {
        getPhoneState()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETPHONESTATE)) {
        showRationaleForGetPhoneState(BasePermissionCheckFragmentGetPhoneStatePermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_GETPHONESTATE, REQUEST_GETPHONESTATE)
    }
}

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENCAMERA)) {
        openCamera()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
        showRationaleForCamera(BasePermissionCheckFragmentOpenCameraPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_OPENCAMERA, FRAGMENT_REQUEST_OPENCAMERA)
    }
}

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.operateAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPERATEALBUM)) {
        operateAlbum()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATEALBUM)) {
        showRationaleForOperateAlbum(BasePermissionCheckFragmentOperateAlbumPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_OPERATEALBUM, FRAGMENT_REQUEST_OPERATEALBUM)
    }
}

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.sendSmsWithPermissionCheck(phoneNumber: String?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SENDSMS)) {
        sendSms(phoneNumber)
    } else {
        // This is the same store-then-ask pattern as callPhoneWithPermissionCheck, with the phone
        // number kept for sendSms.
        PENDING_SENDSMS = BasePermissionCheckFragmentSendSmsPermissionRequest(this, phoneNumber)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDSMS)) {
            val pendingRequest = PENDING_SENDSMS
            if (pendingRequest != null) {
                showRationaleForSendSms(pendingRequest)
            }
        } else {
            requestPermissions(PERMISSION_SENDSMS, FRAGMENT_REQUEST_SENDSMS)
        }
    }
}

/**
 * Request codes not listed here are ignored. In each branch the action runs only when
 * verifyPermissions accepts all results; otherwise the branch chooses between a denied callback
 * and a never-ask-again callback.
 */
fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLPHONE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                val pendingRequest = PENDING_CALLPHONE
                if (pendingRequest != null) {
                    pendingRequest.grant()
                }
            } else {
                // After a refusal, a rationale that is still allowed means a plain denial, while a
                // false answer means the user blocked further prompts.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
                    onCallPhoneDenied()
                } else {
                    onCallPhoneNeverAskAgain()
                }
            }
            // The slot is cleared whatever the outcome, so a later result cannot replay an old
            // number.
            PENDING_CALLPHONE = null
        }
        REQUEST_GETPHONESTATE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPhoneState()
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETPHONESTATE)) {
                    onGetPhoneStateDenied()
                } else {
                    onGetPhoneStateNeverAskAgain()
                }
            }
        }
        FRAGMENT_REQUEST_OPENCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                    onCameraDenied()
                } else {
                    onCameraNeverAskAgain()
                }
            }
        }
        FRAGMENT_REQUEST_OPERATEALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                operateAlbum()
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATEALBUM)) {
                    operateAlbumDenied()
                } else {
                    operateAlbumNeverAskAgain()
                }
            }
        }
        FRAGMENT_REQUEST_SENDSMS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                val pendingRequest = PENDING_SENDSMS
                if (pendingRequest != null) {
                    pendingRequest.grant()
                }
            } else {
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDSMS)) {
                    onSendSmsDenied()
                } else {
                    onSendSmsNeverAskAgain()
                }
            }
            // The SMS slot is cleared after every result, just as the call slot is.
            PENDING_SENDSMS = null
        }
    }
}

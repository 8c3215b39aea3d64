package com.qualebex.canvas.base

import androidx.viewbinding.ViewBinding
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALLPHONE = arrayOf("android.permission.CALL_PHONE")

/**
 * Request codes 6 to 10 must stay distinct and match the cases in onRequestPermissionsResult; the
 * SEND_SMS request object repeats 10 literally.
 */
private const val REQUEST_CALLPHONE = 6

/**
 * Top-level, so one slot is shared by every fragment instance. It keeps the number across the
 * permission round trip, since the result callback carries no such argument.
 */
private var PENDING_CALLPHONE: GrantableRequest? = null

internal val PERMISSION_GETPHONESTATE = arrayOf("android.permission.READ_PHONE_STATE")

private const val REQUEST_GETPHONESTATE = 7

internal val PERMISSION_OPENCAMERA = arrayOf("android.permission.CAMERA")

private const val REQUEST_OPENCAMERA = 8

/**
 * Both must be granted; a partial grant takes the denied path.
 */
internal val PERMISSION_OPERATEALBUM = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

private const val REQUEST_OPERATEALBUM = 9

internal val PERMISSION_SENDSMS = arrayOf("android.permission.SEND_SMS")

private const val REQUEST_SENDSMS = 10

private var PENDING_SENDSMS: GrantableRequest? = null

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.callPhoneWithPermissionCheck(number: String?) {
    // requireActivity throws if the fragment is not attached.
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CALLPHONE)) {
        callPhone(number)
    } else {
        // Stored before the rationale branch, so that both proceed() and the later grant() find
        // this number. A second call before the result replaces the first number.
        PENDING_CALLPHONE = BasePermissionCheckFragmentCallPhonePermissionRequest(this, number)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
            val pendingRequest = PENDING_CALLPHONE
            if (pendingRequest != null) {
                showRationaleForCallPhone(pendingRequest)
            }
        } else {
            requestPermissions(PERMISSION_CALLPHONE, REQUEST_CALLPHONE)
        }
    }
}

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
        requestPermissions(PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
    }
}

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.operateAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPERATEALBUM)) {
        operateAlbum()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATEALBUM)) {
        showRationaleForOperateAlbum(BasePermissionCheckFragmentOperateAlbumPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_OPERATEALBUM, REQUEST_OPERATEALBUM)
    }
}

fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.sendSmsWithPermissionCheck(phoneNumber: String?) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_SENDSMS)) {
        sendSms(phoneNumber)
    } else {
        PENDING_SENDSMS = BasePermissionCheckFragmentSendSmsPermissionRequest(this, phoneNumber)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDSMS)) {
            val pendingRequest = PENDING_SENDSMS
            if (pendingRequest != null) {
                showRationaleForSendSms(pendingRequest)
            }
        } else {
            requestPermissions(PERMISSION_SENDSMS, REQUEST_SENDSMS)
        }
    }
}

/**
 * Request codes not listed here are ignored.
 */
fun <VB : ViewBinding> BasePermissionCheckFragment<VB>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLPHONE -> {
            // Every entry must be granted; an empty grantResults counts as not granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                val pendingRequest = PENDING_CALLPHONE
                if (pendingRequest != null) {
                    pendingRequest.grant()
                }
            } else {
                // Checked after the denial: a rationale still due means a plain denial, while
                // false means the user chose not to be asked again.
                if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
                    onCallPhoneDenied()
                } else {
                    onCallPhoneNeverAskAgain()
                }
            }
            // Cleared on every outcome so a later grant cannot reuse a stale number.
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
        REQUEST_OPENCAMERA -> {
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
        REQUEST_OPERATEALBUM -> {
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
        REQUEST_SENDSMS -> {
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
            PENDING_SENDSMS = null
        }
    }
}

/*
 * Gates six activity actions behind runtime permissions. Each WithPermissionCheck extension runs
 * its action at once when every permission in its group is held. Otherwise it hands a request
 * object to the rationale hook or asks the system under a fixed request code. The activity must
 * forward results to onRequestPermissionsResult, which routes by code to the action, the denied
 * hook or the never-ask-again hook. Actions that take an argument park a GrantableRequest in a
 * file-level variable until their result arrives.
 */
@file:JvmName("BasePermissionCheckActivityPermissionsDispatcher")

package com.qualebex.canvas.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 0 to 5 are all distinct, so the result handler can tell the six flows apart by
 * code alone.
 */
private const val REQUEST_CALLPHONE = 0

internal val PERMISSION_CALLPHONE = arrayOf("android.permission.CALL_PHONE")

/**
 * This is shared by every activity instance and cleared only by the CALLPHONE result branch, so a
 * second call before the result replaces the first number.
 */
private var PENDING_CALLPHONE: GrantableRequest? = null

fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.callPhoneWithPermissionCheck(number: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLPHONE)) {
        callPhone(number)
    } else {
        // The request is stored before branching so that, however the system prompt is reached,
        // the result handler can grant it with the saved number.
        PENDING_CALLPHONE = BasePermissionCheckActivityCallPhonePermissionRequest(this, number)
        // This is true after an earlier denial without never ask again; the rationale hook then
        // receives the request instead of the system being asked directly.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
            PENDING_CALLPHONE?.let { showRationaleForCallPhone(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_CALLPHONE, REQUEST_CALLPHONE)
        }
    }
}

internal const val REQUEST_SENDSMS = 5

internal val PERMISSION_SENDSMS = arrayOf("android.permission.SEND_SMS")

private var PENDING_SENDSMS: GrantableRequest? = null

fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.sendSmsWithPermissionCheck(phoneNumber: String?) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SENDSMS)) {
        sendSms(phoneNumber)
    } else {
        PENDING_SENDSMS = BasePermissionCheckActivitySendSmsPermissionRequest(this, phoneNumber)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDSMS)) {
            PENDING_SENDSMS?.let { showRationaleForSendSms(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_SENDSMS, REQUEST_SENDSMS)
        }
    }
}

private const val REQUEST_GETPHONESTATE = 1

internal val PERMISSION_GETPHONESTATE = arrayOf("android.permission.READ_PHONE_STATE")

/**
 * No argument is needed, so no pending request is kept, and a grant in the result handler calls
 * getPhoneState directly.
 */
fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.getPhoneStateWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_GETPHONESTATE)) {
        getPhoneState()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETPHONESTATE)) {
            showRationaleForGetPhoneState(BasePermissionCheckActivityGetPhoneStatePermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_GETPHONESTATE, REQUEST_GETPHONESTATE)
        }
    }
}

internal val PERMISSION_OPENCAMERA = arrayOf("android.permission.CAMERA")

fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.openCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
        openCamera()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
            showRationaleForCamera(BasePermissionCheckActivityOpenCameraPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
        }
    }
}

internal const val REQUEST_OPERATECONTACTS = 4

/**
 * Both permissions must be held on the pre-check, and both must be granted in the result, before
 * operateContacts runs.
 */
internal val PERMISSION_OPERATECONTACTS = arrayOf("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS")

private var PENDING_OPERATECONTACTS: GrantableRequest? = null

fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.operateContactsWithPermissionCheck(type: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPERATECONTACTS)) {
        operateContacts(type)
    } else {
        // This captures type; for example, a call with type 2 while lacking access later runs
        // operateContacts(2) once the result grants both permissions.
        PENDING_OPERATECONTACTS = BasePermissionCheckActivityOperateContactsPermissionRequest(this, type)
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATECONTACTS)) {
            PENDING_OPERATECONTACTS?.let { showRationaleForOperateContacts(it) }
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_OPERATECONTACTS, REQUEST_OPERATECONTACTS)
        }
    }
}

internal const val REQUEST_OPERATEALBUM = 3

/**
 * A result that grants READ but denies WRITE still counts as denied.
 */
internal val PERMISSION_OPERATEALBUM = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.operateAlbumWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPERATEALBUM)) {
        operateAlbum()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATEALBUM)) {
            showRationaleForOperateAlbum(BasePermissionCheckActivityOperateAlbumPermissionRequest(this))
        } else {
            ActivityCompat.requestPermissions(this, PERMISSION_OPERATEALBUM, REQUEST_OPERATEALBUM)
        }
    }
}

internal const val REQUEST_OPENCAMERA = 2

/**
 * Must be called from the activity's own permission-result callback with the code it received;
 * codes not listed here are ignored.
 */
fun <VB : ViewBinding> BasePermissionCheckActivity<VB>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLPHONE -> {
            // verifyPermissions is true only when every entry of grantResults is granted.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CALLPHONE?.grant()
            } else {
                // After a denial, no rationale being due means the user chose not to be asked
                // again, so the never-ask-again hook runs instead of the plain denied hook.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CALLPHONE)) {
                    onCallPhoneNeverAskAgain()
                } else {
                    onCallPhoneDenied()
                }
            }
            // The pending request is cleared whatever the outcome, so a later result cannot grant
            // a stale number.
            PENDING_CALLPHONE = null
        }
        REQUEST_GETPHONESTATE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                getPhoneState()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_GETPHONESTATE)) {
                    onGetPhoneStateNeverAskAgain()
                } else {
                    onGetPhoneStateDenied()
                }
            }
        }
        REQUEST_OPENCAMERA -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openCamera()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
                    onCameraNeverAskAgain()
                } else {
                    onCameraDenied()
                }
            }
        }
        REQUEST_OPERATEALBUM -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                operateAlbum()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATEALBUM)) {
                    operateAlbumNeverAskAgain()
                } else {
                    operateAlbumDenied()
                }
            }
        }
        REQUEST_OPERATECONTACTS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_OPERATECONTACTS?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPERATECONTACTS)) {
                    operateContactsNeverAskAgain()
                } else {
                    operateContactsDenied()
                }
            }
            // Cleared on grant and denial alike, so the saved type is not reused.
            PENDING_OPERATECONTACTS = null
        }
        REQUEST_SENDSMS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SENDSMS?.grant()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_SENDSMS)) {
                    onSendSmsNeverAskAgain()
                } else {
                    onSendSmsDenied()
                }
            }
            // Cleared after handling, so the saved phone number is used at most once per result.
            PENDING_SENDSMS = null
        }
    }
}

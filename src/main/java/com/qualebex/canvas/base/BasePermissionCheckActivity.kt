/*
 * Runs the Android runtime-permission flow for six groups: phone call, SMS, phone state, camera,
 * contacts, and the two storage permissions as one pair. Each group has an action method and three
 * callbacks. The callbacks are a toast on denial, a rationale dialog whose buttons proceed or
 * cancel the pending request, and a never-ask-again dialog that calls toSelfSetting.
 * PermissionsDispatcher reads the annotations and generates the code that checks, requests and
 * dispatches. No callback runs unless onRequestPermissionsResult forwards the result to that
 * generated code. Subclasses can override the open, empty action methods to do the real work.
 */
package com.qualebex.canvas.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.lzy.okgo.widget.MessageDialog
import com.qualebex.canvas.R
import com.qualebex.canvas.sT
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
abstract class BasePermissionCheckActivity<VB : ViewBinding> : BaseInternetActivity<VB>() {

    /**
     * Only delegates to the base class, so no permission is requested when the activity is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    fun callPhone(number: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        // String concatenation turns a null number into the text "null", so "tel:null" reaches the
        // dialer.
        intent.data = Uri.parse("tel:" + number)
        startActivity(intent)
    }

    /**
     * Runs after a refusal in the system dialog, and also from the rationale dialog's refuse
     * button, because the request's cancel() calls this method.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    open fun onCallPhoneDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限")
    }

    /**
     * The request object holds the pending call, including the number, until one of the two
     * buttons is pressed.
     */
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    open fun showRationaleForCallPhone(request: PermissionRequest) {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                // proceed() has started the system request, so the dialog is closed here, and the
                // outcome arrives later through onRequestPermissionsResult.
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                // cancel() has already routed to the denial toast, so closing the dialog is all
                // that is left.
                baseDialog.dismiss()
                false
            }
    }

    /**
     * Only the settings button gets a handler, and no handler is set for the second button in this
     * code.
     */
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    open fun onCallPhoneNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                // toSelfSetting is started before the dialog is dismissed.
                baseDialog.dismiss()
                false
            }
    }

    @NeedsPermission(Manifest.permission.SEND_SMS)
    fun sendSms(phoneNumber: String?) {
        // SENDTO with an smsto: URI opens a messaging app addressed to the number, and nothing is
        // sent from here.
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:$phoneNumber")
        )
        // An empty sms_body extra makes the composer start with no text.
        intent.putExtra("sms_body", "")
        startActivity(intent)
    }

    @OnPermissionDenied(Manifest.permission.SEND_SMS)
    open fun onSendSmsDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限")
    }

    @OnShowRationale(Manifest.permission.SEND_SMS)
    open fun showRationaleForSendSms(request: PermissionRequest) {
        // Uses the same proceed and cancel pattern as the phone-call rationale, driven by the
        // SEND_SMS request.
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                baseDialog.dismiss()
                false
            }
    }

    @OnNeverAskAgain(Manifest.permission.SEND_SMS)
    open fun onSendSmsNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【发短信】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                baseDialog.dismiss()
                false
            }
    }

    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    fun getPhoneState() {

    }

    /**
     * Also reached through the phone-state request's cancel(), which calls this method directly.
     */
    @OnPermissionDenied(Manifest.permission.READ_PHONE_STATE)
    open fun onGetPhoneStateDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限")
    }

    @OnShowRationale(Manifest.permission.READ_PHONE_STATE)
    open fun showRationaleForGetPhoneState(request: PermissionRequest) {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【电话】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                baseDialog.dismiss()
                false
            }
    }

    @OnNeverAskAgain(Manifest.permission.READ_PHONE_STATE)
    open fun onGetPhoneStateNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【手机状态】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                baseDialog.dismiss()
                false
            }
    }

    /**
     * Empty and open: a subclass overrides it with the camera work, and the generated check
     * decides whether it runs.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    open fun openCamera() {

    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    open fun onCameraDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【相机】 权限")
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    open fun showRationaleForCamera(request: PermissionRequest) {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【相机】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                baseDialog.dismiss()
                false
            }
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    open fun onCameraNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【相机】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                baseDialog.dismiss()
                false
            }
    }

    /**
     * type defaults to 0 and is not read here, so its meaning is left to overrides.
     */
    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    open fun operateContacts(type: Int = 0) {

    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    open fun operateContactsDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【通讯录】 权限")
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    open fun showRationaleForOperateContacts(request: PermissionRequest) {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【通讯录】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                baseDialog.dismiss()
                false
            }
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    open fun operateContactsNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【通讯录】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                baseDialog.dismiss()
                false
            }
    }

    /**
     * Runs only when both storage permissions are granted, and the denial, rationale and
     * never-ask-again callbacks below treat the pair as one.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    open fun operateAlbum() {

    }

    @OnPermissionDenied(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    open fun operateAlbumDenied() {
        sT("您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【存储】 权限")
    }

    @OnShowRationale(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    open fun showRationaleForOperateAlbum(request: PermissionRequest) {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【存储】 权限",
            "允许",
            "拒绝"
        )
            .setOkButton { baseDialog, _ ->
                request.proceed()
                baseDialog.dismiss()
                false
            }
            .setCancelButton { baseDialog, _ ->
                request.cancel()
                baseDialog.dismiss()
                false
            }
    }

    @OnNeverAskAgain(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    open fun operateAlbumNeverAskAgain() {
        MessageDialog.show(
            "温馨提示",
            "您已禁止授权 【${resources.getString(R.string.app_name)}】 获取 【存储】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限",
            "前往授权",
            "取消"
        )
            .setOkButton { baseDialog, _ ->
                toSelfSetting()
                baseDialog.dismiss()
                false
            }
    }

    /**
     * After the base call, the two-argument call goes to the generated dispatcher, which reads
     * grantResults and invokes the matching annotated method. Without it, neither the action
     * methods nor the callbacks run after the system dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

}

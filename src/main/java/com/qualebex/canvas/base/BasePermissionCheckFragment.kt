/*
 * Gives fragments shared runtime-permission callbacks for camera, phone calls, SMS, phone state
 * and storage, each with an action, a denied message, a rationale prompt and a never-ask-again
 * prompt. A rationale prompt receives a PermissionRequest, such as the weak-reference request
 * classes in this package, and answers it with proceed(), which asks the system, or cancel(),
 * which leads to the matching denied handler. System results arrive in onRequestPermissionsResult
 * and are passed on as the request code plus the grant results. Subclasses override the open hooks
 * to change actions or prompts.
 */
package com.qualebex.canvas.base

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.lzy.okgo.widget.MessageDialog
import com.qualebex.canvas.R
import com.qualebex.canvas.sT
import permissions.dispatcher.PermissionRequest

abstract class BasePermissionCheckFragment<VB : ViewBinding> : BaseFragment<VB>() {

    open fun openCamera() {
    }

    /**
     * The text says the app, named from R.string.app_name, has been refused the camera permission.
     * Every denied handler below repeats this pattern with its own permission label.
     */
    open fun onCameraDenied() {
        sT("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【相机】 权限")
    }

    /**
     * Unlike the other rationale prompts, this one is an AppCompat AlertDialog built on the host
     * activity. With no activity attached, no dialog appears and the request is neither proceeded
     * nor cancelled. setCancelable(false) keeps back presses and outside taps from closing it, so
     * the user must pick 允许 (proceed) or 拒绝 (cancel).
     */
    open fun showRationaleForCamera(request: PermissionRequest) {
        activity?.let {
            AlertDialog.Builder(it).
            setPositiveButton("允许",{
                    _,_
                -> request.proceed()
            }).
            setNegativeButton("拒绝",{
                    _,_
                -> request.cancel()
            }).
            setCancelable(false).
            setMessage("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【相机】 权限").
            show()
        }

    }

    /**
     * Only the 前往授权 button gets a listener. It calls toSelfSetting() and then closes the dialog.
     * The message adds that some features may not work and tells the user to grant the permission
     * in settings.
     */
    open fun onCameraNeverAskAgain(){
        MessageDialog.show("温馨提示","您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【相机】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限","前往授权","取消")
            .setOkButton { dialog, _ ->
                toSelfSetting()
                dialog.dismiss()
                false
            }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call. The
     * string template renders a null number as the text null, giving tel:null.
     */
    fun callPhone(number:String?){
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$number")
        intent.setData(data)
        startActivity(intent)
    }

    open fun onCallPhoneDenied() {
        sT("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【电话】 权限")
    }

    /**
     * This OK/cancel prompt pattern is shared by the phone, SMS, phone-state and storage cases. OK
     * proceeds the request and cancel cancels it, and each listener closes the dialog itself.
     */
    open fun showRationaleForCallPhone(request: PermissionRequest) {
        MessageDialog.show("温馨提示", "您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【电话】 权限", "允许", "拒绝")
            .setOkButton { dialog, _ ->
                request.proceed()
                dialog.dismiss()
                false
            }
            .setCancelButton { dialog, _ ->
                request.cancel()
                dialog.dismiss()
                false
            }
    }

    open fun onCallPhoneNeverAskAgain(){
        MessageDialog.show("温馨提示","您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【电话】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限","前往授权","取消")
            .setOkButton { dialog, _ ->
                toSelfSetting()
                dialog.dismiss()
                false
            }

    }

    /**
     * Opens an SMS composer through the smsto scheme with an empty sms_body extra, so the message
     * starts blank. As in callPhone, a null number becomes the text null.
     */
    fun sendSms(phoneNumber:String?){
        val intentSms = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
        intentSms.putExtra("sms_body", "")
        startActivity(intentSms)
    }

    open fun onSendSmsDenied() {
        sT("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【发短信】 权限")
    }

    open fun showRationaleForSendSms(request: PermissionRequest) {
        MessageDialog.show("温馨提示", "您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【发短信】 权限", "允许", "拒绝")
            .setOkButton { dialog, _ ->
                request.proceed()
                dialog.dismiss()
                false
            }
            .setCancelButton { dialog, _ ->
                request.cancel()
                dialog.dismiss()
                false
            }
    }

    open fun onSendSmsNeverAskAgain(){
        MessageDialog.show("温馨提示","您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【发短信】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限","前往授权","取消")
            .setOkButton { dialog, _ ->
                toSelfSetting()
                dialog.dismiss()
                false
            }

    }

    fun getPhoneState() {
    }


    open fun onGetPhoneStateDenied() {
        sT("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【电话】 权限")
    }

    open fun showRationaleForGetPhoneState(request: PermissionRequest) {
        MessageDialog.show("温馨提示", "您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【电话】 权限", "允许", "拒绝")
            .setOkButton { dialog, _ ->
                request.proceed()
                dialog.dismiss()
                false
            }
            .setCancelButton { dialog, _ ->
                request.cancel()
                dialog.dismiss()
                false
            }
    }

    open fun onGetPhoneStateNeverAskAgain(){
        MessageDialog.show("温馨提示","您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【手机状态】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限","前往授权","取消")
            .setOkButton { dialog, _ ->
                toSelfSetting()
                dialog.dismiss()
                false
            }

    }


    open fun operateAlbum() {
    }

    open fun operateAlbumDenied() {
        sT("您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【存储】 权限")
    }

    open fun showRationaleForOperateAlbum(request: PermissionRequest) {
        MessageDialog.show("温馨提示", "您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【存储】 权限", "允许", "拒绝")
            .setOkButton { dialog, _ ->
                request.proceed()
                dialog.dismiss()
                false
            }
            .setCancelButton { dialog, _ ->
                request.cancel()
                dialog.dismiss()
                false
            }
    }

    open fun operateAlbumNeverAskAgain(){
        MessageDialog.show("温馨提示","您已禁止授权 【" + resources.getString(R.string.app_name) + "】 获取 【存储】 权限，可能会造成部分功能不可用，如需使用请到设置里授予权限","前往授权","取消")
            .setOkButton { dialog, _ ->
                toSelfSetting()
                dialog.dismiss()
                false
            }

    }

    /**
     * Results for the requests made by the request classes (codes 6 to 9) come back here. The
     * permission names are dropped, and only the code and grant results go to the two-argument
     * overload.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher
        onRequestPermissionsResult(requestCode, grantResults)
    }
}

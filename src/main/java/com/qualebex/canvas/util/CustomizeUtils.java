/*
 * Builds the fixed UI configuration for the SecVerify one-key login authorization page: navigation
 * bar with a close image, logo, phone number styling, switch-account entry, login button,
 * agreement checkbox and agreement text. Colors, sizes, drawables and most strings are passed as
 * app resource IDs, while button width, height and horizontal offsets are raw integers.
 */
package com.qualebex.canvas.util;

import com.mob.secverify.datatype.UiSettings;
import com.qualebex.canvas.R;

/**
 * Stateless holder; customizeUi builds a new UiSettings on every call, so each caller gets its own
 * object and nothing is shared between calls.
 */
public class CustomizeUtils {

    // 自定义授权页UI配置
    public static UiSettings customizeUi() {
        // The login button and the agreement text use the same left and right offsets of 26, so
        // both line up horizontally. The agreement checkbox starts checked, the switch-account
        // entry is configured but set hidden, and the navigation bar is transparent with an
        // immersive theme and black status bar text. Only the first custom agreement slot is
        // filled, with a name resource and a color of its own, while the agreement text uses
        // baseRed as its color and places fixed start and end text around the agreement names.
        return new UiSettings.Builder()
                // 未勾选协议时的提示方式
                .setAgreementUncheckHintType(0)

                // 当前页导航栏配置
                .setNavColorId(R.color.sec_verify_demo_text_color_blue)
                .setNavTransparent(true)
                .setNavHidden(false)
                .setNavCloseImgId(R.drawable.back_black)
                .setNavCloseImgHidden(false)

                // 当前页授权页logo配置
                .setLogoImgId(R.mipmap.logo)
                .setLogoHidden(false)
                .setLogoWidth(R.dimen.sec_verify_demo_common_80)
                .setLogoHeight(R.dimen.sec_verify_demo_common_80)

                // 当前页号码配置
                .setNumberColorId(R.color.black)
                .setNumberSizeId(R.dimen.sec_verify_demo_text_size_m)

                // 当前页切换账号配置
                .setSwitchAccColorId(R.color.sec_verify_demo_text_color_blue)
                .setSwitchAccTextSize(R.dimen.sec_verify_demo_text_size_s)
                .setSwitchAccHidden(true)
                .setSwitchAccOffsetBottomY(50)

                // 当前页一键登录按钮配置
                .setLoginBtnImgId(R.drawable.sec_verify_demo_shape_rectangle)
                .setLoginBtnTextId(R.string.sec_verify_demo_one_key_login)
                .setLoginBtnTextColorId(R.color.white)
                .setLoginBtnTextSize(R.dimen.sec_verify_demo_text_size_s)
                .setLoginBtnWidth(363)
                .setLoginBtnHeight(48)
                .setLoginBtnOffsetX(26)
                .setLoginBtnOffsetRightX(26)

                // 当前页协议复选框配置
                .setCheckboxHidden(false)
                .setCheckboxImgId(R.drawable.sec_verify_demo_customized_checkbox_selector)
                .setCheckboxDefaultState(true)

                // 当前页隐私协议配置，CusAgreementNameId1表示第一个隐私协议条款文案，CusAgreementUrl1表示第一个隐私协议条款地址
                .setAgreementHidden(false)
                .setCusAgreementNameId1(R.string.sec_verify_demo_mob_service)
                .setCusAgreementUrl1(" ")
                .setCusAgreementColor1(R.color.black)
				

                .setAgreementGravityLeft(true)
                .setAgreementOffsetX(26)
                .setAgreementOffsetRightX(26)
                .setImmersiveTheme(true)
                .setImmersiveStatusTextColorBlack(true)

                // 协议头尾文字及运营商协议名称
                .setAgreementTextEnd("并授权一键海报制作获取本机号码")
                .setAgreementUncheckHintText("请阅读并勾选隐私协议")
                .setAgreementTextStart(" ")
                .setAgreementCmccText("中国移动认证服务协议")
                .setAgreementCuccText("中国联通认证服务协议")
                .setAgreementCtccText("中国电信认证服务协议")
                .setAgreementColorId(R.color.baseRed)
                .build();
    }


}

/*
 * Holds the string keys under which user, channel, push, watermark, poster and font settings are
 * stored in preferences. Each value is the literal key saved with the data, so changing a value
 * leaves earlier saved data under the old key, where reads with the new key no longer find it.
 */
package com.lzy.okgo.utils;

public class SharedPreferenceKey {
    //用户信息
    public static final String USER_WECHAT_OPENID = "wx_openid";//微信openId
    public static final String USER_QQ_OPENID = "qq_openid";//QQopenId
    public static final String USER_ID = "userId";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String USER_NICKNAME = "nickName";
    public static final String USER_AVATAR = "avatar";
    public static final String USER_GENDER = "sex";
    public static final String USER_IS_VIP = "isVip";
    public static final String USER_INFO = "userInfo";
    public static final String USER_PHONE_NUMBER = "phoneNumber";

    //其他
    public static final String KEYBOARD_HEIGHT = "keyboardHeight";//键盘高度
    public static final String USED_FREE_TIME = "usedFreeTime";//免费试用时长
    public static final String USED_PINGLUN_TIME = "usedPinglunTime";//评论扣除免费时长
    public static final String USED_SHARE_TIME = "usedShareTime";//分享扣除免费时长

    //推送
    public static final String OPEN_JPUSH = "openJpush";//是否开启了推送

    /**
     * The field name is capitalised, but the stored key begins lowercase, so code should reference
     * the field rather than retype the literal.
     */
    public static final String FirstIntoApp = "firstIntoApp";//是否第一次打开

    //渠道
    public static final String IS_LOGIN = "isLogin";//是否登录
    public static final String CHANNEL_NAME = "channel_name";//渠道名称
    public static final String CHANNEL_VERSION = "channel_version";//渠道版本
    public static final String IMEI_OR_OAID = "imeiOrOaid";//imei号或者oaid
    public static final String IGNORE_TIME = "ignoreTime";
    public static final String GUIDE_PASS = "guidePass";//是否点击跳过

    /**
     * Keys carry no type. A key must be read with the same type it was written with, because
     * SharedPreferences getters throw ClassCastException on a mismatch.
     */
    public static final String PLACARD_SCALE = "placard_scale";

    //普通水印
    public static final String ALREADY_USED_WATER_MARKS = "alreadyUsedWaterMarks";//已经使用过的水印

    //色彩
    public static final String POSTER_VERSION = "posterVersion"; //当前版本海报库信息
    public static final String COLOR_POSTER_USED = "colorPosterUsed"; //第一次使用色彩连海报提示
    public static final String COLOR_POSTER_BRAND = "colorPosterBrand"; //是否选过品牌
    public static final String CAN_SAVE_POSTER = "canSavePoster";

    public static final String FONT_VERSION = "fontVersion"; //当前版本字体信息
}

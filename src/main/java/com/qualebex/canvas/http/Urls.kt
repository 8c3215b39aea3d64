/*
 * Holds the HTTP endpoint addresses of the poster app as constants on a companion object, which
 * are computed once when that object is first initialized. BASE_URL is read from a system property
 * with a fixed fallback. The policy, user agreement and share addresses are built by appending
 * text directly to BASE_URL. Every other address is produced by getFullHttpUrl from a relative
 * path segment, so its final form depends on that function.
 */
package com.qualebex.canvas.http

import com.qualebex.canvas.getFullHttpUrl

/**
 * Has no instance members and serves only as a namespace, so callers read the addresses as
 * Urls.NAME.
 */
class Urls {
    companion object {
        /**
         * The system property canvas.api.baseUrl, when set, points it at another server.
         */
        val BASE_URL = System.getProperty("canvas.api.baseUrl", "https://poster-app.example/api/")

        // 隐私政策
        val POLICY_PROTOCOL = BASE_URL + "agreement?keyword=隐私政策"

        // 用户协议
        val USER_PROTOCOL = BASE_URL + "agreement?keyword=用户协议"

        // 分享
        val SHARE = BASE_URL + "tdd_share"

        // 首页顶部分类
        val HOME_TOP_CLASSIFY = getFullHttpUrl("topcat")

        // 首页横向分类
        val HOME_HORIZONTAL_CLASSIFY = getFullHttpUrl("homecat")

        // 根据分类获取海报
        val GET_POSTER_BY_CLASSIFY_ID = getFullHttpUrl("product")

        // 根据关键词获取海报
        val GET_POSTER_BY_KEYWORD = getFullHttpUrl("search")

        // 相似海报
        val GET_SIMILAR_POSTER = getFullHttpUrl("similar")

        // 获取用户信息
        val GET_USER_INFO = getFullHttpUrl("personal")

        // 发送短信验证码
        val SEND_SMS_CODE = getFullHttpUrl("sms")

        // 字体组合
        val COMBINATION = getFullHttpUrl("font/combination")

        // 字体列表
        val FONT_LIST = getFullHttpUrl("font")

        // 验证码登录
        val LOGIN_BY_SMSCODE = getFullHttpUrl("login")

        // 微信登录
        val LOGIN_BY_WECHAT = getFullHttpUrl("wx/login")

        // QQ 登录
        val LOGIN_BY_QQ = getFullHttpUrl("qq/login")

        // Mob 登录
        val LOGIN_BY_MOB = getFullHttpUrl("secend/verification")

        // 退出登录
        val LOGIN_OUT = getFullHttpUrl("loginout")

        // 上传昵称
        val UP_NICKNAME = getFullHttpUrl("upnick")

        // vip 价格列表
        val VIP_LIST = getFullHttpUrl("setmeal")

        // 创建订单
        val CREATE_ORDER = getFullHttpUrl("alipay/order/code")

        // 支付宝
        val ALIPAY = getFullHttpUrl("alipay/app")

        // 微信支付
        val WECHAT_PAY = getFullHttpUrl("wechat/index")

        // VIP 新海报
        val VIP_NEW_POSTER = getFullHttpUrl("vipup")

        // 更新头像
        val UPDATE_AVATAR = getFullHttpUrl("portrait")

        // VIP 销售
        val VIP_SELL = getFullHttpUrl("market")

        // 检查版本号
        val CHECK_VERSION = getFullHttpUrl("edition")

        // 收藏
        val COLLECTION = getFullHttpUrl("collection")

        // 收藏状态
        val COLLECTION_STATUS = getFullHttpUrl("collsta")

        // 收藏列表
        val COLLECTION_LIST = getFullHttpUrl("collist")

        // 注销账号
        val CANCELLATION_ACCOUNT = getFullHttpUrl("cancel/account")

        // 获取 banner
        val BANNER = getFullHttpUrl("sh/lbt")

        // 海报详情
        val POSTER_DETAILS = getFullHttpUrl("show")

        // 热搜词
        val HOT_KEYS = getFullHttpUrl("keyword")

        // 文案分类列表
        val SENTENCE_CLASSIFY_LIST = getFullHttpUrl("copy/write/list")

        // 贴纸分类列表
        val ONLINE_STICKER_CLASSIFY_LIST = getFullHttpUrl("stick/cat")

        // 贴纸列表
        val ONLINE_STICKER_LIST = getFullHttpUrl("stick/list")

        // 获取 token
        val GET_TOKEN = getFullHttpUrl("member/token")
    }
}

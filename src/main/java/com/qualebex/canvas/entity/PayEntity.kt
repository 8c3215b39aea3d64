package com.qualebex.canvas.entity

/**
 * The server's WeChat pay arguments (wechat/index), handed to WXPay unchanged.
 */
data class PayEntity(
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var noncestr: String,
    var timeStamp: String,
    var packageValue: String,
    var sign: String
)

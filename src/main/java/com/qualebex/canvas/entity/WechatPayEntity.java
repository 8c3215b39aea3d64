/*
 * Serializable holder for a WeChat Pay response: return code and message, app and merchant ids,
 * nonce, signature, result code, prepay id and trade type. It also holds the second spellings
 * prepayid, noncestr and partnerid, plus timestamp, all as strings.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

//描述：微信支付返回的对象
public class WechatPayEntity implements Serializable {
    private static final long serialVersionUID = 8412517092528281829L;
    public String return_code;
    public String return_msg;
    public String appid;
    public String mch_id;
    public String nonce_str; // result 的nonce_str
    public String sign;
    public String result_code;
    public String prepay_id;
    public String trade_type;
    public String prepayid;
    public String noncestr;
    public String partnerid;
    public String timestamp;
}

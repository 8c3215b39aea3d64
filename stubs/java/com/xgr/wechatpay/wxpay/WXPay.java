// Stand-in for EasyPay's WeChat Pay way (com.xgr.wechatpay), not served: only names the way; EasyPay answers.
package com.xgr.wechatpay.wxpay;

public class WXPay {
    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }
}

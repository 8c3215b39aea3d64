// Stand-in for EasyPay's Alipay way (com.xgr.alipay), not served: only names the way; EasyPay answers.
package com.xgr.alipay.alipay;

public class AliPay {
}

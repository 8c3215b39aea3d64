// Stand-in for EasyPay (com.xgr.easypay: Alipay and WeChat Pay), not served; billing is not rebuilt: only
// the members this app calls. Every payment answers unpaid: callback.failed on the main thread.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    /** Answers a payment (payWay: AliPay or WXPay, payInfo: its info). */
    interface Biller {
        void pay(Object payWay, Object payInfo, IPayCallback callback);
    }

    // Package-private with no setter: production code can't reach it; only test code placed in package
    // com.xgr.easypay (under src/test) may put another Biller here.
    static Biller biller = (payWay, payInfo, callback) -> callback.failed(-1, "billing is not available");

    public static void pay(Object payWay, Activity activity, Object payInfo, IPayCallback callback) {
        Biller b = biller;
        new Handler(Looper.getMainLooper()).post(() -> b.pay(payWay, payInfo, callback));
    }
}

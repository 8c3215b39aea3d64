// Stand-in for EasyPay's IPayCallback, not served: only the members this app calls.
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}

// Stand-in for SecVerify's GetTokenCallback, not served: only the members this app calls.
package com.mob.secverify;

import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;

public abstract class GetTokenCallback {
    public abstract void onComplete(VerifyResult result);

    public abstract void onFailure(VerifyException e);
}

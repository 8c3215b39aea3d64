// Stand-in for Mob SecVerify (one-key sign-in, com.mob.secverify), not served and not rebuilt: only the
// members this app calls. This device's own phone number is the System property secverify.phone. With it,
// pre-verification succeeds and verify answers a VerifyResult (token "onekey:<phone>", operator "CMCC") that
// the backend server stand-in maps back to that phone; without it both fail, so the app falls back to SMS.
// No authorization page is shown. Callbacks arrive on the main thread.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import java.util.UUID;

public class SecVerify {
    private static String phone() {
        String phone = System.getProperty("secverify.phone");
        return phone == null || phone.isEmpty() ? null : phone;
    }

    private static VerifyException noNumber() {
        return new VerifyException(-1, "no phone number on this device");
    }

    public static boolean isVerifySupport() {
        return phone() != null;
    }

    public static void preVerify(PreVerifyCallback callback) {
        String phone = phone();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone != null) callback.onComplete(null);
            else callback.onFailure(noNumber());
        });
    }

    public static void verify(GetTokenCallback callback) {
        String phone = phone();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (phone != null) {
                callback.onComplete(new VerifyResult("onekey:" + phone, UUID.randomUUID().toString(), "CMCC"));
            } else {
                callback.onFailure(noNumber());
            }
        });
    }

    // The authorization page is not rebuilt: its settings, adapter and orientation are accepted and unused.
    public static void setUiSettings(UiSettings settings) {
    }

    public static void setAdapterClass(Class<? extends LoginAdapter> adapterClass) {
    }

    public static void closeOrientationDetector(boolean close) {
    }
}

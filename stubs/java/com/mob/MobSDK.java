// Stand-in for MobSDK (com.mob), not served; the Mob services are not rebuilt: only the members this app calls.
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The context given to init, or null before it (used by the ShareSDK stand-in). */
    public static Context getContext() {
        return context;
    }

    /** The grant is only acknowledged: callback.onComplete on the main thread. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
    }
}

// Stand-in for ShareSDK's Platform, not served and not rebuilt: only the members this app calls.
// The platform's app counts as installed when the PackageManager knows its package (com.tencent.mm for
// Wechat/WechatMoments, com.tencent.mobileqq for QQ/QZone); the host registers it. Without it, showUser
// and share answer onError. The signed-in account is read from System properties, <p> being the lower-case
// platform name ("wechat", "qq"): sharesdk.<p>.unionid (required: no account without it), sharesdk.<p>.nickname,
// sharesdk.<p>.icon, sharesdk.<p>.token (default "<p>:<unionid>"). share goes nowhere and answers onComplete.
// Callbacks arrive on the main thread.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mob.MobSDK;
import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    // the action numbers this stand-in passes to the listener
    private static final int ACTION_USER_INFO = 1;
    private static final int ACTION_SHARE = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Sign-in always goes through the platform's app here, whatever this says. */
    public void SSOSetting(boolean disabled) {
    }

    public boolean isClientValid() {
        Context context = MobSDK.getContext();
        String pkg = name.startsWith("Wechat") ? "com.tencent.mm" : "com.tencent.mobileqq";
        try {
            return context != null && context.getPackageManager().getPackageInfo(pkg, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }

    public void showUser(String account) {
        String p = name.toLowerCase(Locale.ROOT);
        String unionid = System.getProperty("sharesdk." + p + ".unionid");
        if (unionid == null) {
            answer(ACTION_USER_INFO, null, "no " + name + " account on this device");
            return;
        }
        String nickname = System.getProperty("sharesdk." + p + ".nickname", "");
        String icon = System.getProperty("sharesdk." + p + ".icon", "");
        HashMap<String, Object> user = new HashMap<>();
        user.put("unionid", unionid);
        user.put("openid", unionid);
        user.put("nickname", nickname);
        user.put("headimgurl", icon);
        if (isClientValid()) db.set(System.getProperty("sharesdk." + p + ".token", p + ":" + unionid), nickname, icon);
        answer(ACTION_USER_INFO, user, null);
    }

    public void share(ShareParams params) {
        answer(ACTION_SHARE, new HashMap<>(), null);
    }

    private void answer(int action, HashMap<String, Object> result, String error) {
        String why = isClientValid() ? error : name + " is not installed";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (why == null) listener.onComplete(this, action, result);
            else listener.onError(this, action, new Throwable(why));
        });
    }

    public static class ShareParams {
        private String title;
        private String text;
        private String imagePath;
        private int shareType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}

// Stand-in for ShareSDK (cn.sharesdk: WeChat/QQ sign-in and share), not served and not rebuilt: only the
// members this app calls. See Platform for what each platform answers.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        return platforms.computeIfAbsent(name, Platform::new);
    }
}

// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in SharedPreferences, one string set of Set-Cookie values per host. */
public class SPCookieStore {
    private final SharedPreferences prefs;

    public SPCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE);
    }

    /** A new cookie replaces the stored one of the same name, domain and path; expired ones are dropped. */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        Set<String> kept = new LinkedHashSet<>();
        for (Cookie old : read(url)) {
            boolean replaced = false;
            for (Cookie c : cookies) {
                replaced |= c.name().equals(old.name()) && c.domain().equals(old.domain()) && c.path().equals(old.path());
            }
            if (!replaced) kept.add(old.toString());
        }
        for (Cookie c : cookies) {
            if (c.expiresAt() > System.currentTimeMillis()) kept.add(c.toString());
        }
        prefs.edit().putStringSet(url.host(), kept).apply();
    }

    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Cookie c : read(url)) {
            if (c.matches(url)) result.add(c);
        }
        return result;
    }

    private List<Cookie> read(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        for (String s : prefs.getStringSet(url.host(), Collections.emptySet())) {
            Cookie c = Cookie.parse(url, s);
            if (c != null && c.expiresAt() > System.currentTimeMillis()) cookies.add(c);
        }
        return cookies;
    }
}

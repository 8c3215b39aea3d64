// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    /** A null key or value is left out. */
    public void put(String key, String value) {
        if (key != null && value != null) headersMap.put(key, value);
    }

    /** Kotlin's indexed assignment, headers["key"] = value. */
    public void set(String key, String value) {
        put(key, value);
    }
}

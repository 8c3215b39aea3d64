// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}

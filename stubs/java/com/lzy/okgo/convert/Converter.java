// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.convert;

/** Turns an okhttp response into the callback's type; runs on okhttp's thread. */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}

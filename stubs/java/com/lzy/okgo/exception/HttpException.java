// Stand-in for OkGo 3 (com.lzy.okgo), not served: only the members this app calls.
package com.lzy.okgo.exception;

/** A reply whose HTTP status is not 2xx. */
public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}

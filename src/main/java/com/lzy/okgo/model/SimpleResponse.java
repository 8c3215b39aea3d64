/*
 * Reply with only a code and a message. toLzyResponse copies both into a new LzyResponse, leaving
 * data and the paging fields at their defaults.
 */
package com.lzy.okgo.model;

import java.io.Serializable;

/**
 * Des  只信息提示，不含data
 */
public class SimpleResponse implements Serializable {
    private static final long serialVersionUID = -7984147342983982854L;

    public int code;
    public String message;

    public LzyResponse toLzyResponse() {
        LzyResponse response = new LzyResponse();
        response.code = this.code;
        response.message = this.message;
        return response;
    }
}

/*
 * Holds network constants: a preference file name, a 10 * 1000 timeout, two flags, and status
 * codes checked against replies, such as SUCCESS_CODE in LzyResponse.isSuccess.
 */
package com.lzy.okgo.constant;

public class HttpConfig {

    public static final String SHARED_NAME = "ls";

    public static final int TIMEOUT = 10 * 1000;

    public static final boolean NEED_AESOPERATOR = true;
    public static final boolean NEED_AESOPERATOR_RESPONCE = false;

    //接口返回状态
    public static String RE_LOGIN = "2003";//重新登录
    public static String TOKEN_USELESS = "2004";//token过期
    public static String USER_NOT_LOGIN = "0100000004";//用户未登录
    public static int SUCCESS_CODE = 200;//接口请求成功code

}

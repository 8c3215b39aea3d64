/*
 * Serializable user profile received after WeChat login, with every field held as a string,
 * including sex, privilege and token.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

//描述：微信第三方登录之后返回获取到USER_INFO的实体类
public class ThridLoginEntity implements Serializable {

    private static final long serialVersionUID = 6174864147722680159L;

    public String city;
    public String openid;//用户统一标识
    public String unionid;
    public String nickname;
    public String sex;//此字段为1是男, 2 是女
    public String language;
    public String province;
    public String privilege;//用户特权信息
    public String userTags;
    public String headimgurl;
    public String country;
    public String token;
}

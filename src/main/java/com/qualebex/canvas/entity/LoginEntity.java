/*
 * Login result that holds the token type, the access token and the signed-in user.
 */
package com.qualebex.canvas.entity;

/**
 * 登录实体类
 */
public class LoginEntity {
    public String token_type;
    public String access_token;
    public UserEntity user;
}

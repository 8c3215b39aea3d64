/*
 * Serializable holder for the single unionid value returned by QQ login.
 */
package com.qualebex.canvas.entity;

import java.io.Serializable;

//描述：QQ登录数据实体类
public class QQLoginEntity implements Serializable {
    public String unionid;
}

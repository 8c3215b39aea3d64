/*
 * Serializable account record filled by Gson, where the JSON names is_vip and image map to isVip
 * and avatar.
 */
package com.qualebex.canvas.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//描述：用户信息
public class UserEntity implements Serializable {
    private static final long serialVersionUID = -21826158176963L;

    public int id;
    public String nick;
    public String phone;
    @SerializedName("is_vip")
    public int isVip;
    @SerializedName(value = "image")
    public String avatar;
    /**
     * Any nonzero is_vip value counts as VIP; 0, or a field missing from the JSON, gives false.
     */
    public boolean isVip() {
        return isVip != 0;
    }
    public int sex;
    public String token;
    public String memberendtime;
    public String memberstartime;
    public String weixin;// 微信openID
    public String weixinNick;// 微信昵称
    public String unionid;
    public String code_id;
}

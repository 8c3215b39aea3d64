/*
 * Collects a user's profile from a third-party login as strings: nickname, sex, ids, avatar,
 * region and login type. It is parcelable so it can pass between Android components. writeToParcel
 * and the Parcel constructor handle the eight strings in declaration order, so a new field must be
 * added at the same position in both.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

//描述：第三方登录信息
public class ThirdLoginEntity implements Parcelable {
    public String nickName;
    public String sex;
    public String openId;
    public String unionid;
    public String avatar;
    public String province;
    public String district;
    /**
     * Free-form string; no value is checked here.
     */
    public String loginType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nickName);
        dest.writeString(this.sex);
        dest.writeString(this.openId);
        dest.writeString(this.unionid);
        dest.writeString(this.avatar);
        dest.writeString(this.province);
        dest.writeString(this.district);
        dest.writeString(this.loginType);
    }

    public ThirdLoginEntity() {
    }

    /**
     * Every field goes through writeString and readString, so any field written as null is read
     * back as null.
     */
    protected ThirdLoginEntity(Parcel in) {
        this.nickName = in.readString();
        this.sex = in.readString();
        this.openId = in.readString();
        this.unionid = in.readString();
        this.avatar = in.readString();
        this.province = in.readString();
        this.district = in.readString();
        this.loginType = in.readString();
    }

    public static final Parcelable.Creator<ThirdLoginEntity> CREATOR = new Parcelable.Creator<ThirdLoginEntity>() {
        @Override
        public ThirdLoginEntity createFromParcel(Parcel source) {
            return new ThirdLoginEntity(source);
        }

        @Override
        public ThirdLoginEntity[] newArray(int size) {
            return new ThirdLoginEntity[size];
        }
    };
}

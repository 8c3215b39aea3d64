/*
 * Carries the single key string returned by the SMS-sending request, and is parcelable so it can
 * pass between Android components.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

//描述：发送短信接口数据实体类
public class SendSmsEntity implements Parcelable {

    public String key;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
    }

    public SendSmsEntity() {
    }

    /**
     * Reads the one string that writeToParcel writes; a null key round-trips as null.
     */
    protected SendSmsEntity(Parcel in) {
        this.key = in.readString();
    }

    public static final Creator<SendSmsEntity> CREATOR = new Creator<SendSmsEntity>() {
        @Override
        public SendSmsEntity createFromParcel(Parcel source) {
            return new SendSmsEntity(source);
        }

        @Override
        public SendSmsEntity[] newArray(int size) {
            return new SendSmsEntity[size];
        }
    };
}

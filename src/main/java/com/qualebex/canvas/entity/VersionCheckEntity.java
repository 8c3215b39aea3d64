/*
 * Result of an update check: version name and number, channel, download file, description, how
 * many times the prompt may be skipped, and an update type. The update type decides whether an
 * update is offered or forced. Gson fills it using the server field names in the annotations, and
 * it is parcelable with the same field order on both sides.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

//描述：版本更新
public class VersionCheckEntity implements Parcelable {

    @SerializedName(value = "edition_code")
    public String version;
    @SerializedName("edition_code_int")
    public int versionCode;
    public String channel;
    @SerializedName(value = "file")
    public String downloadUrl;
    @SerializedName("edition_code_desc")
    public String versionDesc;
    @SerializedName(value = "x_count")
    public int tipCount; // 允许忽略的次数
    @SerializedName(value = "update_type")
    public int updateType;// 1 强制更新
    public String website;

    /**
     * Any updateType below 2 means an update is offered, including negative values: 0 and 1 give
     * true, and 2 or more gives false.
     */
    public boolean needUpdate() {
        return updateType < 2;
    }

    /**
     * True only when updateType is 1; e.g. 0 gives an optional update and 2 gives none.
     */
    public boolean isForceUpdate() {
        return needUpdate() && updateType == 1;
    }

    protected VersionCheckEntity(Parcel in) {
        version = in.readString();
        versionCode = in.readInt();
        channel = in.readString();
        downloadUrl = in.readString();
        versionDesc = in.readString();
        tipCount = in.readInt();
        updateType = in.readInt();
        website = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeInt(versionCode);
        dest.writeString(channel);
        dest.writeString(downloadUrl);
        dest.writeString(versionDesc);
        dest.writeInt(tipCount);
        dest.writeInt(updateType);
        dest.writeString(website);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VersionCheckEntity> CREATOR = new Creator<VersionCheckEntity>() {
        @Override
        public VersionCheckEntity createFromParcel(Parcel in) {
            return new VersionCheckEntity(in);
        }

        @Override
        public VersionCheckEntity[] newArray(int size) {
            return new VersionCheckEntity[size];
        }
    };
}

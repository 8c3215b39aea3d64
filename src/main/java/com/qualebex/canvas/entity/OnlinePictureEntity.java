/*
 * Online picture record that also tracks where the picture is saved locally, and passes through a
 * Parcel. writeToParcel and the Parcel constructor handle every field in one order. localFile goes
 * through writeSerializable, which works because File is Serializable. tag comes after localFile
 * on both sides, so the two must keep it last.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * 在线图片实体类
 */
public class OnlinePictureEntity implements Parcelable{

    public int id;
    public int number;
    public String title;
    public String cover;
    public String packet;
    public int classify_id;
    public float cover_width;
    public float cover_height;
    public int vip;
    public String tag;

    public String localPath;  // 本地存储路径
    public File localFile;

    /**
     * Any vip value other than 0 means VIP is needed. For example, 1, 2 and -1 all return true.
     */
    public boolean needVip() {
        if (vip == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.number);
        dest.writeString(this.title);
        dest.writeString(this.cover);
        dest.writeString(this.packet);
        dest.writeInt(this.classify_id);
        dest.writeFloat(this.cover_width);
        dest.writeFloat(this.cover_height);
        dest.writeInt(this.vip);
        dest.writeString(this.localPath);
        // A null localFile is written as null and reads back as null.
        dest.writeSerializable(this.localFile);
        dest.writeString(this.tag);
    }

    public OnlinePictureEntity() {
    }

    protected OnlinePictureEntity(Parcel in) {
        this.id = in.readInt();
        this.number = in.readInt();
        this.title = in.readString();
        this.cover = in.readString();
        this.packet = in.readString();
        this.classify_id = in.readInt();
        this.cover_width = in.readFloat();
        this.cover_height = in.readFloat();
        this.vip = in.readInt();
        this.localPath = in.readString();
        // Cast back to File; readSerializable returns whatever object was written in this slot.
        this.localFile = (File) in.readSerializable();
        this.tag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnlinePictureEntity> CREATOR = new Creator<OnlinePictureEntity>() {
        @Override
        public OnlinePictureEntity createFromParcel(Parcel source) {
            return new OnlinePictureEntity(source);
        }

        @Override
        public OnlinePictureEntity[] newArray(int size) {
            return new OnlinePictureEntity[size];
        }
    };
}

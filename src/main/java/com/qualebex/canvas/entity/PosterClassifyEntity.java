/*
 * Poster category with its title, image, intro, image size and selected flag, carried through a
 * Parcel. Its only constructor takes a Parcel.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 海报分类
 */
public class PosterClassifyEntity implements Parcelable {


    public String id;
    public String title;
    public String image;
    public String intro;
    public float image_width;
    public float image_height;
    public boolean isCheck;

    /**
     * Reads the seven fields in exactly the order writeToParcel writes them.
     */
    protected PosterClassifyEntity(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        this.intro = in.readString();
        this.image_width = in.readFloat();
        this.image_height = in.readFloat();
        // isCheck is carried as a byte, so any non-zero byte reads as true. It is the last value
        // on both sides.
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeString(this.intro);
        dest.writeFloat(this.image_width);
        dest.writeFloat(this.image_height);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PosterClassifyEntity> CREATOR = new Creator<PosterClassifyEntity>() {
        @Override
        public PosterClassifyEntity createFromParcel(Parcel source) {
            return new PosterClassifyEntity(source);
        }

        @Override
        public PosterClassifyEntity[] newArray(int size) {
            return new PosterClassifyEntity[size];
        }
    };
}

/*
 * Poster detail holding the canvas width and height, a version, a checked flag, a background color
 * string, and lists of text and image elements. It moves through a Parcel, with the constructor
 * and writeToParcel handling the same values in the same order.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 海报详情
 */
public class PosterEntity implements Parcelable {

    public float width;
    public float height;
    public int version;
    public boolean isChecked;
    public String tem_back_color;
    public ArrayList<PosterTextEntity> text;
    public ArrayList<PosterImageEntity> img;
    public ArrayList<Integer> replx;

    /**
     * The read order mirrors writeToParcel: size, version, flag, the two typed lists, and
     * tem_back_color last.
     */
    protected PosterEntity(Parcel in) {
        this.width = in.readFloat();
        this.height = in.readFloat();
        this.version = in.readInt();
        this.isChecked = in.readByte() != 0;
        // Each list element is rebuilt by its element type's CREATOR, and a list written as null
        // stays null.
        this.text = in.createTypedArrayList(PosterTextEntity.CREATOR);
        this.img = in.createTypedArrayList(PosterImageEntity.CREATOR);
        this.tem_back_color = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.width);
        dest.writeFloat(this.height);
        dest.writeInt(this.version);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.text);
        dest.writeTypedList(this.img);
        dest.writeString(this.tem_back_color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PosterEntity> CREATOR = new Creator<PosterEntity>() {
        @Override
        public PosterEntity createFromParcel(Parcel source) {
            return new PosterEntity(source);
        }

        @Override
        public PosterEntity[] newArray(int size) {
            return new PosterEntity[size];
        }
    };
}

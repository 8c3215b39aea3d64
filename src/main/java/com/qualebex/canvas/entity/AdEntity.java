/*
 * Holds an ad picture's address with its width and height, and carries them across a Parcel.
 * writeToParcel writes a string and then two floats, and the Parcel constructor reads them back in
 * that same order, so the two must stay matched.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告
 */
public class AdEntity implements Parcelable{
    public String picture;
    public float picture_width;
    public float picture_height;


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.picture);
        dest.writeFloat(this.picture_width);
        dest.writeFloat(this.picture_height);
    }

    public AdEntity() {
    }

    protected AdEntity(Parcel in) {
        this.picture = in.readString();
        this.picture_width = in.readFloat();
        this.picture_height = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<AdEntity> CREATOR = new Parcelable.Creator<AdEntity>() {
        @Override
        public AdEntity createFromParcel(Parcel source) {
            return new AdEntity(source);
        }

        @Override
        public AdEntity[] newArray(int size) {
            return new AdEntity[size];
        }
    };
}

/*
 * Search keyword with its numeric id, sent through a Parcel as an int and then a string. The
 * Parcel constructor reads in that same order; swapping either side would misread both fields.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关键字
 */
public class KeywordsEntity implements Parcelable {
    public int id;
    public String keyword;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.keyword);
    }

    public KeywordsEntity() {
    }

    protected KeywordsEntity(Parcel in) {
        this.id = in.readInt();
        this.keyword = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this Parcelable.Creator to rebuild keywords from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<KeywordsEntity> CREATOR = new Parcelable.Creator<KeywordsEntity>() {
        @Override
        public KeywordsEntity createFromParcel(Parcel source) {
            return new KeywordsEntity(source);
        }

        @Override
        public KeywordsEntity[] newArray(int size) {
            return new KeywordsEntity[size];
        }
    };
}

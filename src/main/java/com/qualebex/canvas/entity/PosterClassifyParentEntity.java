/*
 * Groups poster categories into a top list and a footer list and carries both through a Parcel,
 * top first.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 海报分类列表
 */
public class PosterClassifyParentEntity implements Parcelable {
    public ArrayList<PosterClassifyEntity> top;
    public ArrayList<PosterClassifyEntity> footer;

    protected PosterClassifyParentEntity(Parcel in) {
        // createTypedArrayList rebuilds each element with PosterClassifyEntity.CREATOR. A list
        // written as null reads back as null.
        this.top = in.createTypedArrayList(PosterClassifyEntity.CREATOR);
        this.footer = in.createTypedArrayList(PosterClassifyEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the constructor: top, then footer.
        dest.writeTypedList(this.top);
        dest.writeTypedList(this.footer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PosterClassifyParentEntity> CREATOR = new Creator<PosterClassifyParentEntity>() {
        @Override
        public PosterClassifyParentEntity createFromParcel(Parcel source) {
            return new PosterClassifyParentEntity(source);
        }

        @Override
        public PosterClassifyParentEntity[] newArray(int size) {
            return new PosterClassifyParentEntity[size];
        }
    };
}

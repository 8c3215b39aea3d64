/*
 * Describes one poster template: ids, title, version and edition, thumbnail and full image sizes,
 * download address, category ids and its poster layout. The layout lives in one of two fields
 * depending on poster_version, and getPosterConfig makes that choice for callers. The Parcel
 * constructor and writeToParcel must keep the same field order, which differs from the declaration
 * order.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

//描述：画面模板实体类
public class PosterTemplateEntity implements Parcelable {
    public int id;                          // 唯一标示id
    public String title;                    // 标题
    public int poster_version;           // 图片模板的版本号
    public int edition;                  // 版次
    public float thumb_width;
    public float thumb_height;
    public float image_width;
    public float image_height;
    public String design;
    public String thumb;         // 图片地址

    public String number_code;
    public String description;    // 画面的描述
    public int isFavourite;        // 是否被收藏

    public String image;
    public int vip;
    public String download_url;    // 下载地址

    public String top_catid;
    public String home_catid;

    /**
     * Layout list consulted only when poster_version is below 2, and then only its first entry is
     * taken.
     */
    public ArrayList<PosterEntity> codesign;
    public PosterEntity posterConfig;

    /**
     * For poster_version 1, 0 or any negative value this returns codesign.get(0), so codesign must
     * then be non-null and non-empty. For 2 and above it returns posterConfig, which may be null.
     */
    public PosterEntity getPosterConfig() {
        return poster_version < 2 ? codesign.get(0) : posterConfig;
    }

    /**
     * Any nonzero vip counts as needing VIP; e.g. 1 and 2 both return true.
     */
    public boolean needVip() {
        return vip != 0;
    }

    public PosterTemplateEntity() {
    }


    protected PosterTemplateEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        poster_version = in.readInt();
        description = in.readString();
        thumb = in.readString();
        number_code = in.readString();
        image = in.readString();
        vip = in.readInt();
        download_url = in.readString();
        top_catid = in.readString();
        home_catid = in.readString();
        edition = in.readInt();
        design = in.readString();
        thumb_width = in.readFloat();
        thumb_height = in.readFloat();
        image_width = in.readFloat();
        image_height = in.readFloat();
        isFavourite = in.readInt();
        // Read with createTypedArrayList to match writeTypedList below; a null list written there
        // comes back as null.
        codesign = in.createTypedArrayList(PosterEntity.CREATOR);
        posterConfig = in.readParcelable(PosterEntity.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(poster_version);
        dest.writeString(description);
        dest.writeString(thumb);
        dest.writeString(number_code);
        dest.writeString(image);
        dest.writeInt(vip);
        dest.writeString(download_url);
        dest.writeString(top_catid);
        dest.writeString(home_catid);
        dest.writeInt(edition);
        dest.writeString(design);
        dest.writeFloat(thumb_width);
        dest.writeFloat(thumb_height);
        dest.writeFloat(image_width);
        dest.writeFloat(image_height);
        dest.writeInt(isFavourite);
        dest.writeTypedList(codesign);
        dest.writeParcelable(posterConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PosterTemplateEntity> CREATOR = new Creator<PosterTemplateEntity>() {
        @Override
        public PosterTemplateEntity createFromParcel(Parcel in) {
            return new PosterTemplateEntity(in);
        }

        @Override
        public PosterTemplateEntity[] newArray(int size) {
            return new PosterTemplateEntity[size];
        }
    };
}

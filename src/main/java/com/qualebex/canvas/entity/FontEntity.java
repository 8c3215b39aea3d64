/*
 * Describes a downloadable font, read from JSON under the keys named in its annotations, and works
 * out where its files live on disk. Every path is PathConfig's font folder plus fontId, so fontId
 * must be set before any path method is called; getZipPath also needs zipName. A font counts as
 * present when its folder holds at least one regular file, and getFontFile returns that file. The
 * Parcel methods carry all twelve fields in one fixed order.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.qualebex.canvas.constant.PathConfig;

import java.io.File;

/**
 * 字体实体类
 */
public class FontEntity implements Parcelable {
    @SerializedName("number")
    public String fontId;// 商品编号(用于下载保存文件)
    public int type;// 商品类型
    public int vip;// 是否vip
    @SerializedName("thumb")
    public String covers;// 封面图片
    @SerializedName("width")
    public float coversWidth;// 封面图片宽度
    @SerializedName("height")
    public float coversHeight;// 封面图片高度
    @SerializedName("image")
    public String checkedCovers;// 选中时的封面
    @SerializedName("file")
    public String downloadUrl;// 下载的zip包地址
    @SerializedName("title")
    public String name;// 商品名字
    @SerializedName("compress_name")
    public String zipName;// 下载的zip文件名
    public String package_version_number;// 版本号
    public boolean isCheck;// 是否选中

    // 是否是会员字体
    public boolean isVipFont() {
        // Only a vip value of exactly 1 counts as a member font; 0 or any other number does not.
        return vip == 1;
    }

    // 字体下载完成后文件夹存储位置
    public String getDownloadPath() {
        // Built by plain string concatenation, so a null fontId puts the text "null" at the end of
        // the path.
        return PathConfig.getFolderWith_Q("font",true) + fontId;
    }

    // 获取字体存在的路径
    public File getFontFile() {
        // The same folder as getDownloadPath, with a separator appended.
        File parent_dir = new File(PathConfig.getFolderWith_Q("font",true) + fontId + File.separator);
        // A missing folder, or a path that names a plain file, yields null.
        if (parent_dir.isDirectory()) {
            File[] files = parent_dir.listFiles();
            // listFiles returns null on an I/O error, and that case also falls through to null.
            if (files != null)
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    // Subfolders are skipped. The first regular file in listing order is taken as
                    // the font, so a folder with several files returns whichever one the file
                    // system lists first.
                    if (file.isFile()) {
                        return file;
                    }
                }
        }
        return null;
    }

    // 下载完成后, zip文件存在路径
    public String getZipPath() {
        // Places the zip inside the same per-font folder. For example, zipName "a.zip" gives the
        // font folder, then fontId, a separator, and "a.zip".
        return PathConfig.getFolderWith_Q("font",true) + fontId + File.separator + zipName;
    }

    // 字体是否存在
    public boolean isFontExsit() {
        // Checks the disk on every call, so the result reflects files added or deleted since the
        // last call.
        return getFontFile() != null;
    }

    public FontEntity() {
    }

    /**
     * Reads must follow writeToParcel order.
     */
    protected FontEntity(Parcel in) {
        this.fontId = in.readString();
        this.type = in.readInt();
        this.vip = in.readInt();
        this.covers = in.readString();
        this.coversWidth = in.readFloat();
        this.coversHeight = in.readFloat();
        this.checkedCovers = in.readString();
        this.downloadUrl = in.readString();
        this.name = in.readString();
        this.zipName = in.readString();
        this.package_version_number = in.readString();
        // isCheck travels as one byte, and any non-zero value reads back as true.
        this.isCheck = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: writeString records the null and readString returns it.
        dest.writeString(this.fontId);
        dest.writeInt(this.type);
        dest.writeInt(this.vip);
        dest.writeString(this.covers);
        dest.writeFloat(this.coversWidth);
        dest.writeFloat(this.coversHeight);
        dest.writeString(this.checkedCovers);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.name);
        dest.writeString(this.zipName);
        dest.writeString(this.package_version_number);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FontEntity> CREATOR = new Parcelable.Creator<FontEntity>() {
        @Override
        public FontEntity createFromParcel(Parcel source) {
            return new FontEntity(source);
        }

        @Override
        public FontEntity[] newArray(int size) {
            return new FontEntity[size];
        }
    };
}

/*
 * Holds one replaceable image slot of a poster template: the image name, its position, size,
 * rotation and corner radius on the canvas, and a result URI and a source URI. Instances pass
 * between Android components through the Parcel constructor and writeToParcel. Those two must
 * handle the same seventeen fields in the same order, or every later field is read into the wrong
 * slot. clone gives a shallow copy, so one copy's fields can be changed without touching the
 * other's.
 */
package com.qualebex.canvas.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

//描述：png图片模板参数实体类
public class PosterImageEntity implements Parcelable, Cloneable {
    // 每个ID对应一个设置图片
    private int id;//用户修改的时候填写的参数
    private String editable;//是否可修改
    private String img;//替换图片名字

    private float top;//相对于画布的所在位置
    private float left;
    private float width;
    private float height;

    private float rotate;//默认角度
    private float rotateX;//中心点
    private float rotateY;

    private Uri resultUri;//直接替换的图片路径
    private Uri sourceUri;//原始的图片路径 用于重置

    private boolean isPureColor;//是否为纯色图
    private float corner;//圆角
    public int stickers;
    public String name;

    // 非0时表示需要替换图片
    private int repl;

    /**
     * Reads fields in exactly the order writeToParcel writes them. The two URIs are read with
     * Uri's class loader, and a null URI written there comes back as null.
     */
    protected PosterImageEntity(Parcel in) {
        id = in.readInt();
        editable = in.readString();
        img = in.readString();
        top = in.readFloat();
        left = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        rotate = in.readFloat();
        rotateX = in.readFloat();
        rotateY = in.readFloat();
        resultUri = in.readParcelable(Uri.class.getClassLoader());
        sourceUri = in.readParcelable(Uri.class.getClassLoader());
        // The boolean travels as a byte: writeToParcel stores 1 or 0, and any nonzero byte reads
        // back as true.
        isPureColor = in.readByte() != 0;
        corner = in.readFloat();
        // repl, stickers and name come after corner on both sides, so a new field must be added at
        // the same point in both methods.
        repl = in.readInt();
        stickers = in.readInt();
        name = in.readString();
    }

    /**
     * Used by the Parcel framework to rebuild single instances and arrays of them; newArray
     * returns an array filled with nulls.
     */
    public static final Creator<PosterImageEntity> CREATOR = new Creator<PosterImageEntity>() {
        @Override
        public PosterImageEntity createFromParcel(Parcel in) {
            return new PosterImageEntity(in);
        }

        @Override
        public PosterImageEntity[] newArray(int size) {
            return new PosterImageEntity[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEditable() {
        return editable;
    }

    public void setEditable(String editable) {
        this.editable = editable;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getRotateX() {
        return rotateX;
    }

    public void setRotateX(float rotateX) {
        this.rotateX = rotateX;
    }

    public float getRotateY() {
        return rotateY;
    }

    public void setRotateY(float rotateY) {
        this.rotateY = rotateY;
    }

    public Uri getResultUri() {
        return resultUri;
    }

    public void setResultUri(Uri resultUri) {
        this.resultUri = resultUri;
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public boolean isPureColor() {
        return isPureColor;
    }

    public void setPureColor(boolean pureColor) {
        isPureColor = pureColor;
    }

    public float getCorner() {
        return corner;
    }

    public void setCorner(float corner) {
        this.corner = corner;
    }

    public int getRepl() {
        return repl;
    }

    public void setRepl(int repl) {
        this.repl = repl;
    }

    /**
     * True for any nonzero repl, negative values included; e.g. repl 0 gives false, while 1 or -1
     * gives true.
     */
    public boolean needReplx() {
        return getRepl() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(editable);
        dest.writeString(img);
        dest.writeFloat(top);
        dest.writeFloat(left);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeFloat(rotate);
        dest.writeFloat(rotateX);
        dest.writeFloat(rotateY);
        // writeParcelable accepts null, so either URI may still be unset when the entity is
        // parcelled.
        dest.writeParcelable(resultUri, flags);
        dest.writeParcelable(sourceUri, flags);
        dest.writeByte((byte) (isPureColor ? 1 : 0));
        dest.writeFloat(corner);
        dest.writeInt(repl);
        dest.writeInt(stickers);
        dest.writeString(name);
    }

    /**
     * Leaves every number at 0, every reference at null and isPureColor false, so needReplx stays
     * false until setRepl gives a nonzero value.
     */
    public PosterImageEntity() {
    }

    /**
     * Object.clone copies each field value, so the copy shares the same Uri and String objects;
     * assigning a field on one copy does not change the other.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}

/*
 * Carries one text layer of a poster template, with its text, font, colour, size, alignment,
 * spacing, position, box size and rotation, and can pass it between components as a Parcelable.
 * Parcel data has no field names, so the constructor must read exactly what writeToParcel wrote:
 * thirteen values in one fixed order, each with the same read and write type. controlEntity is not
 * written, so an entity rebuilt from a Parcel has it null until setControlEntity is called again.
 * getFontFile resolves the font by handing font_id to a temporary FontEntity.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

//描述：文字模板参数实体类
public class PosterTextEntity implements Parcelable {
    private int id;
    private String font_id;//字体编号, the folder font/<font_id>/ holds the font
    private String content;
    private String textColor;//"#RRGGBB"
    private float textSize;
    private int gravity;//0 左 1 中 2 右
    private float line;//行间距
    private float letterSpacing;//字间距
    private float top;//相对于画布的所在位置
    private float left;
    private float width;
    private float height;
    private float rotate;//默认角度
    /**
     * Set from gravity and line when the text is placed; not in the parcel.
     */
    private ControlEntity controlEntity;

    public PosterTextEntity() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    protected PosterTextEntity(Parcel in) {
        // A Parcel of any other layout makes every value from the first mismatch onward land in
        // the wrong field, with no error.
        id = in.readInt();
        // readString gives back null where null was written, so font_id, content and textColor may
        // be null after the round trip.
        font_id = in.readString();
        content = in.readString();
        textColor = in.readString();
        textSize = in.readFloat();
        // gravity sits between float reads and must stay readInt, matching its writeInt; reading
        // it as a float would shift every later value.
        gravity = in.readInt();
        line = in.readFloat();
        letterSpacing = in.readFloat();
        top = in.readFloat();
        left = in.readFloat();
        width = in.readFloat();
        height = in.readFloat();
        rotate = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any reordering or type change here needs the same change in the Parcel constructor, or
        // top, left and the values after it come back shuffled.
        dest.writeInt(id);
        dest.writeString(font_id);
        dest.writeString(content);
        dest.writeString(textColor);
        dest.writeFloat(textSize);
        dest.writeInt(gravity);
        dest.writeFloat(line);
        dest.writeFloat(letterSpacing);
        dest.writeFloat(top);
        dest.writeFloat(left);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeFloat(rotate);
    }

    @Override
    public int describeContents() {
        // No field is a file descriptor, so there are no special contents to report.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds one entity or an array
     * of them from a Parcel.
     */
    public static final Creator<PosterTextEntity> CREATOR = new Creator<PosterTextEntity>() {
        @Override
        public PosterTextEntity createFromParcel(Parcel in) {
            return new PosterTextEntity(in);
        }

        @Override
        public PosterTextEntity[] newArray(int size) {
            return new PosterTextEntity[size];
        }
    };

    // 字体文件, found as FontEntity finds it; null when the font isn't downloaded
    public File getFontFile() {
        // The temporary FontEntity is given only font_id before its getFontFile is asked for the
        // file.
        FontEntity font = new FontEntity();
        font.fontId = font_id;
        return font.getFontFile();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFont_id() {
        return font_id;
    }

    public void setFont_id(String font_id) {
        this.font_id = font_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public float getLine() {
        return line;
    }

    public void setLine(float line) {
        this.line = line;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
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

    public ControlEntity getControlEntity() {
        return controlEntity;
    }

    /**
     * This value is not parceled, so it is lost whenever the entity crosses a Parcel.
     */
    public void setControlEntity(ControlEntity controlEntity) {
        this.controlEntity = controlEntity;
    }
}

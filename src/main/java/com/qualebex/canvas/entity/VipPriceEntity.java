/*
 * One VIP plan offered for purchase: id, sort position, current and original price as strings,
 * number of days, titles, a recommended flag and an isCheck flag. It is parcelable. The Parcel
 * constructor reads fields in the order writeToParcel writes them, with time_intro before
 * hot_intro, unlike the declaration order.
 */
package com.qualebex.canvas.entity;

import android.os.Parcel;
import android.os.Parcelable;

//描述：VIP价格实体类
public class VipPriceEntity implements Parcelable {
    public int id;        // 产品id
    public int position;  // 产品排序
    public String price;     // 当前价格
    public int time;      // 包含的天数
    public String title;     // 主标题
    public String intro;
    public int hot;       // 是否是推荐
    public String source_price; // 原价
    public String hot_intro;    // 热销中标题
    public String time_intro;
    /**
     * Sent through the parcel as a single byte, 1 or 0; any nonzero byte reads back as true.
     */
    public boolean isCheck;

    /**
     * Only hot exactly equal to 1 counts as recommended; 0, 2 and -1 all return false.
     */
    public boolean isHot() {
        return hot == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.position);
        dest.writeString(this.price);
        dest.writeInt(this.time);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeInt(this.hot);
        dest.writeString(this.source_price);
        dest.writeString(this.time_intro);
        dest.writeString(this.hot_intro);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public VipPriceEntity() {
    }

    protected VipPriceEntity(Parcel in) {
        this.id = in.readInt();
        this.position = in.readInt();
        this.price = in.readString();
        this.time = in.readInt();
        this.title = in.readString();
        this.intro = in.readString();
        this.hot = in.readInt();
        this.source_price = in.readString();
        this.time_intro = in.readString();
        this.hot_intro = in.readString();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<VipPriceEntity> CREATOR = new Creator<VipPriceEntity>() {
        @Override
        public VipPriceEntity createFromParcel(Parcel source) {
            return new VipPriceEntity(source);
        }

        @Override
        public VipPriceEntity[] newArray(int size) {
            return new VipPriceEntity[size];
        }
    };
}

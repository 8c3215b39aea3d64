/*
 * Parcelable bundle of eleven string filter fields (keyword, order, province, city, district,
 * size, contact, status, registration year, capital, location) passed between Android components.
 * Instances are built through the protected Parcel constructor, which CREATOR calls. Reads and
 * writes follow one fixed field order, so adding or moving a field means changing both methods in
 * step.
 */
package com.lzy.okgo.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExportEntity implements Parcelable {
    public String _keyword;//关键词
    public String _order;//排序
    public String bigdatacompany_addresscode_prov;//省
    public String bigdatacompany_addresscode_city;//市
    public String bigdatacompany_addresscode_dist;//区
    public String bigdatacompany_registmoney_type;//企业规模
    public String _contactway;//联系方式
    public String bigdatacompany_status;//企业状态
    public String _registyearrange;//注册时间
    public String bigdatacompany_registmoney_rmb_filter;//注册资金
    public String _location;//搜索位置

    /**
     * Each readString must match the order in writeToParcel; one swap shifts every later value
     * into the wrong field.
     */
    protected ExportEntity(Parcel in) {
        _keyword = in.readString();
        _order = in.readString();
        bigdatacompany_addresscode_prov = in.readString();
        bigdatacompany_addresscode_city = in.readString();
        bigdatacompany_addresscode_dist = in.readString();
        bigdatacompany_registmoney_type = in.readString();
        _contactway = in.readString();
        bigdatacompany_status = in.readString();
        _registyearrange = in.readString();
        bigdatacompany_registmoney_rmb_filter = in.readString();
        _location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_keyword);
        dest.writeString(_order);
        dest.writeString(bigdatacompany_addresscode_prov);
        dest.writeString(bigdatacompany_addresscode_city);
        dest.writeString(bigdatacompany_addresscode_dist);
        dest.writeString(bigdatacompany_registmoney_type);
        dest.writeString(_contactway);
        dest.writeString(bigdatacompany_status);
        dest.writeString(_registyearrange);
        dest.writeString(bigdatacompany_registmoney_rmb_filter);
        dest.writeString(_location);
    }

    /**
     * Zero means no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds single instances or
     * arrays.
     */
    public static final Creator<ExportEntity> CREATOR = new Creator<ExportEntity>() {
        @Override
        public ExportEntity createFromParcel(Parcel in) {
            return new ExportEntity(in);
        }

        @Override
        public ExportEntity[] newArray(int size) {
            return new ExportEntity[size];
        }
    };
}

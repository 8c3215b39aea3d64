/*
 * Carries one online-sticker category entry so it can be passed between Android components through
 * a Parcel. writeToParcel writes the six fields, and CREATOR reads them back in the same order.
 */
package com.qualebex.canvas.entity

import android.os.Parcel
import android.os.Parcelable

data class OnlineStickerLeftEntity(
        var id:String,
        var name:String,
        var image:String,
        var is_vip:Int,
        var back_color:String,
        var isCheck:Boolean): Parcelable{
    companion object CREATOR : Parcelable.Creator<OnlineStickerLeftEntity> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. A null string makes the !!
         * throw, and any nonzero int becomes isCheck true.
         */
        override fun createFromParcel(parcel: Parcel): OnlineStickerLeftEntity {
            return OnlineStickerLeftEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnlineStickerLeftEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(is_vip)
        parcel.writeString(back_color)
        parcel.writeInt(if (isCheck) 1 else 0)
    }
}

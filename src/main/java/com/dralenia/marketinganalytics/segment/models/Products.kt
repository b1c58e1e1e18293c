/*
 * Holds one product's details, mapped to JSON keys by the Gson annotations, and passes them
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel must read them back in exactly that order. The three nullable numbers
 * are each sent as a presence int followed by the value.
 */
package com.dralenia.marketinganalytics.segment.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults are position -1, price 0.0 and quantity 1, but callers may still set any field to null.
 */
data class Products(   @Expose @SerializedName("category")
                       var category: String? = ""
                       , @Expose @SerializedName("image_url")
                       var image_url: String? = ""
                       , @Expose @SerializedName("name")
                       var name: String? = ""
                       , @Expose @SerializedName("position")
                       var position: Int? = -1
                       , @Expose @SerializedName("price")
                       var price: Double? = 0.0
                       , @Expose @SerializedName("product_id")
                       var product_id: String? = ""
                       , @Expose @SerializedName("sku")
                       var sku: String? = ""
                       , @Expose @SerializedName("url")
                       var url: String? = ""
                       , @Expose @SerializedName("quantity")
                       var quantity: Int? = 1) : Parcelable {
    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Products> = Products.Creator()
    }

    class Creator : Parcelable.Creator<Products> {
        /**
         * Reads three strings, flagged position, flagged price, three strings, then flagged
         * quantity; a flag of 0 gives null and skips the value, so price flag 0 reads no double.
         */
        override fun createFromParcel(source: Parcel): Products =
                Products(source.readString(), source.readString(), source.readString(), if (source.readInt()==0) null else source.readInt(), if (source.readInt()==0) null else source.readDouble(), source.readString(), source.readString(), source.readString(), if (source.readInt()==0) null else source.readInt())

        override fun newArray(size: Int): Array<Products?> = arrayOfNulls(size)
    }


    override fun describeContents(): Int = 0
    /**
     * Reordering any write here without matching createFromParcel shifts every later read onto the
     * wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // each nullable number is preceded by a 0/1 presence flag
        out.writeString(category);out.writeString(image_url);out.writeString(name);when{position==null->out.writeInt(0)else->{out.writeInt(1);out.writeInt(position!!)}};when{price==null->out.writeInt(0)else->{out.writeInt(1);out.writeDouble(price!!)}};out.writeString(product_id);out.writeString(sku);out.writeString(url);when{quantity==null->out.writeInt(0)else->{out.writeInt(1);out.writeInt(quantity!!)}}
    }
}

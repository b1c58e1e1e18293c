/*
 * Describes a delivery area that Gson reads from JSON, with each field accepting two key
 * spellings, and nests sub-areas of the same type to form a tree. getNameString picks the Arabic
 * or the default name from the language preference. The Parcelable methods flatten the object and
 * all its sub-areas into a Parcel and rebuild it, so the read order in CREATOR must match the
 * write order in writeToParcel exactly.
 */
package com.q8.flowers.app.models.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.q8.flowers.app.core.utilities.Preferences

data class AreaObj(

    @SerializedName(alternate = ["countryID"], value = "CountryID")
    var countryID: Int? = 0,
    @SerializedName(value = "DeliveryCost")
    var deliveryCost: Double? = 0.0,
    @SerializedName(alternate = ["id"], value = "Id")
    var id: Int? = -1,
    @SerializedName(alternate = ["isActive"], value = "IsActive")
    var isIsActive: Boolean? = false,
    @SerializedName(alternate = ["Name"], value = "name")
    var name: String? = "",
    @SerializedName(alternate = ["nameAR"], value = "NameAR")
    var nameAR: String? = "",
    @SerializedName(value = "ParentID")
    var parentID: Int? = 0,
    @SerializedName(alternate = ["subarea"], value = "SubAreas")
    var subAreas: ArrayList<AreaObj>? = ArrayList(),
    @SerializedName(alternate = ["type"], value = "Type")
    var type: Int? = 0
) : Parcelable {

    fun getNameString():String{
        return if (Preferences.isArabic()){
            nameAR.toString()
        }else{
            name.toString()
        }
    }
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        // Each nullable non-string field is written as a presence flag followed by its value only
        // when present, so null survives the round trip. For example, id = 5 writes 1 then 5,
        // while id = null writes only 0.
        if (countryID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(countryID!!)
        }
        if (deliveryCost == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(deliveryCost!!)
        }
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        if (isIsActive == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The Boolean is stored as an int after its presence flag, 1 for true and 0 for false.
            writeInt((if (isIsActive!!) 1 else 0))
        }
        // Strings are written without a flag because Parcel.writeString records null itself.
        writeString(name)
        writeString(nameAR)
        if (parentID == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(parentID!!)
        }
        if (subAreas == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The list length is written before the entries so the reader knows how many entries
            // to read.
            writeInt(subAreas!!.size)
            for (subArea in subAreas!!) {
                if (subArea == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // Nested areas are written inline by this same method, so a whole sub-area
                    // tree ends up in one Parcel.
                    subArea.writeToParcel(this, flags)
                }
            }
        }
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AreaObj> = object : Parcelable.Creator<AreaObj> {
            override fun createFromParcel(parcel: Parcel): AreaObj = with(parcel) {

                // Each read consumes the flag first and reads the value only when the flag is not
                // 0, mirroring writeToParcel step for step.
                val tmpCountryID: Int? = if (readInt() == 0) null else readInt()
                val tmpDeliveryCost: Double? = if (readInt() == 0) null else readDouble()
                val tmpId: Int? = if (readInt() == 0) null else readInt()
                val tmpIsIsActive: Boolean? = if (readInt() == 0) null else readInt() != 0
                val tmpName: String? = readString()
                val tmpNameAR: String? = readString()
                val tmpParentID: Int? = if (readInt() == 0) null else readInt()
                val tmpSubAreas: ArrayList<AreaObj>? = if (readInt() == 0) null else {
                    val size: Int = readInt()
                    // entries written as null come back as null
                    ArrayList<AreaObj?>(size).apply {
                        for (i in 0 until size) {
                            // Recurses through CREATOR for each present entry, consuming exactly
                            // what the nested writeToParcel call wrote.
                            this.add(if (readInt() == 0) null else AreaObj.CREATOR.createFromParcel(this@with))
                        }
                    } as ArrayList<AreaObj>
                }
                val tmpType: Int? = if (readInt() == 0) null else readInt()
                AreaObj(
                    tmpCountryID,
                    tmpDeliveryCost,
                    tmpId,
                    tmpIsIsActive,
                    tmpName,
                    tmpNameAR, tmpParentID,
                    tmpSubAreas,
                    tmpType
                )
            }

            override fun newArray(size: Int): Array<AreaObj?> = arrayOfNulls(size)
        }
    }
}

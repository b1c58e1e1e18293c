/*
 * Holds an address lookup result whose fields are bound to JSON keys through Gson's
 * SerializedName, and makes it Parcelable so it can be carried in an Android Parcel. writeToParcel
 * writes every field in one fixed order, and Creator.createFromParcel reads them back in that same
 * order. A Parcel stores no field names, so adding, removing or reordering a field means changing
 * both sides together. The nested Area follows the same pattern with its own write and read pair.
 */
package com.q8.flowers.app.core.data.response.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MapMasterResponse(
    @SerializedName("addressLineOne")
    val addressLineOne: String,
    @SerializedName("area")
    val area: Area? = Area(),
    @SerializedName("areaId")
    val areaId: Int,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("areas")
    val areas: List<String>,
    @SerializedName("extraName")
    val extraName: String,
    @SerializedName("isGeofenced")
    val isGeofenced: Boolean,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("locality")
    val locality: List<String>,
    @SerializedName("opsId")
    val opsId: Int
): Parcelable {

    /**
     * Each write here must line up one-to-one, in type and position, with the reads in
     * createFromParcel below. Otherwise every later value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLineOne)
        // Presence flag followed by the nested area fields
        if (area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            area.writeToParcel(parcel, flags)
        }
        parcel.writeInt(areaId)
        parcel.writeString(areaName)
        // Written as a string list, and read back with createStringArrayList in the same slot.
        parcel.writeStringList(areas)
        parcel.writeString(extraName)
        // The Boolean is stored as an int. The reader treats any nonzero value as true.
        parcel.writeInt(if (isGeofenced) 1 else 0)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeStringList(locality)
        parcel.writeInt(opsId)
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapMasterResponse> {
        override fun createFromParcel(parcel: Parcel): MapMasterResponse {
            // The constructor arguments are positional, so each read takes the next value from the
            // Parcel. For example, the flag int decides whether Area's ten values are read next or
            // skipped entirely.
            return MapMasterResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Area.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every entry null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<MapMasterResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MapMasterResponse> = Creator()
    }

    /**
     * Every property has a default, so Area() builds a zero or empty instance, and that instance
     * is the parent's default for area.
     */
    data class Area(
        @SerializedName("countryID")
        val countryID: Int = 0,
        @SerializedName("isActive")
        val isActive: Boolean = false,
        @SerializedName("mapNames")
        val mapNames: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("nameAR")
        val nameAR: String = "",
        @SerializedName("opsID")
        val opsID: Int = 0,
        @SerializedName("parentID")
        val parentID: Int = 0,
        @SerializedName("type")
        val type: Int = 0,
        @SerializedName("workShopId")
        val workShopId: Int = 0,
        @SerializedName("zone")
        val zone: Int = 0
    ): Parcelable {

        /**
         * Writes no presence flag, because the parent writes it before calling this method. The
         * order of these writes must match Area.Creator's reads exactly.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(countryID)
            parcel.writeInt(if (isActive) 1 else 0)
            parcel.writeString(mapNames)
            parcel.writeString(name)
            parcel.writeString(nameAR)
            parcel.writeInt(opsID)
            parcel.writeInt(parentID)
            parcel.writeInt(type)
            parcel.writeInt(workShopId)
            parcel.writeInt(zone)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Area> {
            override fun createFromParcel(parcel: Parcel): Area {
                return Area(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Area?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Area> = Creator()
        }
    }
}

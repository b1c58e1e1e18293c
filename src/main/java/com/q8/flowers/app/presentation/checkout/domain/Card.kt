/*
 * Holds the card details entered at checkout and lets Android pass them between components as a
 * Parcel. writeToParcel writes the five strings and then the save flag, and Creator rebuilds a
 * Card by reading them back in that same order.
 */
package com.q8.flowers.app.presentation.checkout.domain

import android.os.Parcel
import android.os.Parcelable

data class Card(public var cardNumber: String = "",
                public var cardExpireDate: String = "",
                public var expiryMonth: String = "",
                public var expiryYear: String = "",
                public var cVV: String = "",
                public var shouldSave: Boolean = false): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }

    class Creator : Parcelable.Creator<Card> {
        /**
         * Reads in exactly the order writeToParcel writes, so changing one side alone shifts every
         * field. Each !! throws if the parcel holds a null string.
         */
        public override fun createFromParcel(parcel: Parcel): Card = Card(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        public override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
    }
    override public fun describeContents(): Int {
        return 0
    }
    override public fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeString(cardNumber)
        dest.writeString(cardExpireDate)
        dest.writeString(expiryMonth)
        dest.writeString(expiryYear)
        dest.writeString(cVV)
        dest.writeInt(if (shouldSave) 1 else 0)
    }
}

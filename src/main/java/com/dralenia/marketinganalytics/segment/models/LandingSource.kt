/*
 * Lists the places a user can land from, each with a fixed property string, and lets any of them
 * pass between Android components as a Parcelable. Twelve subtypes are singleton objects whose
 * parcel holds one int that is never used, so unparcelling hands back the same object instance.
 * Catalogue is the only subtype with data, and it rebuilds its property from the stored part
 * string. Each subtype declares its own CREATOR, because Android looks that field up on the
 * concrete class that was parcelled, not on the sealed parent.
 */
package com.dralenia.marketinganalytics.segment.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over LandingSource is exhaustive across the thirteen
 * subtypes declared here; property is set at construction and is read-only.
 */
sealed class LandingSource(val property: String) : Parcelable {

    /**
     * This is a singleton, and the parcel round trip returns this same object, so identity checks
     * (===) and when branches keep matching after unparcelling.
     */
    object ExploreHome : LandingSource("explore_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreHome> = Creator()

        /**
         * The written 1 is never used as data: createFromParcel reads it and discards it, so the
         * write and the read must stay paired, or later reads from the same parcel start at the
         * wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<ExploreHome> {
            override fun createFromParcel(parcel: Parcel): ExploreHome {
                // Consumes the int written above and ignores its value, so any int would still
                // produce ExploreHome.
                parcel.readInt()
                return ExploreHome
            }

            /**
             * Returns an all-null array of the requested size, as Parcelable.Creator requires for
             * array unparcelling.
             */
            override fun newArray(size: Int): Array<ExploreHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int parcel layout as ExploreHome, and unparcelling returns this singleton.
     */
    object WhatsNewHome : LandingSource("whatsnew_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<WhatsNewHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<WhatsNewHome> {
            override fun createFromParcel(parcel: Parcel): WhatsNewHome {
                parcel.readInt()
                return WhatsNewHome
            }

            override fun newArray(size: Int): Array<WhatsNewHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the ExploreHome pattern: its Creator reads the int written here and drops it.
     */
    object BestsellersHome : LandingSource("bestsellers_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BestsellersHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BestsellersHome> {
            override fun createFromParcel(parcel: Parcel): BestsellersHome {
                parcel.readInt()
                return BestsellersHome
            }

            override fun newArray(size: Int): Array<BestsellersHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its property featured_occasion_home is distinct from OccasionHome's occasion_home; the
     * parcel layout matches ExploreHome.
     */
    object FeaturedOccasionHome : LandingSource("featured_occasion_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<FeaturedOccasionHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<FeaturedOccasionHome> {
            override fun createFromParcel(parcel: Parcel): FeaturedOccasionHome {
                parcel.readInt()
                return FeaturedOccasionHome
            }

            override fun newArray(size: Int): Array<FeaturedOccasionHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This singleton shares the one-int layout, so its Creator must keep reading exactly one int.
     */
    object CategoriesHome : LandingSource("categories_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoriesHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<CategoriesHome> {
            override fun createFromParcel(parcel: Parcel): CategoriesHome {
                parcel.readInt()
                return CategoriesHome
            }

            override fun newArray(size: Int): Array<CategoriesHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same pattern as ExploreHome, so a BrandsHome sent through a Parcel comes back as
     * this instance.
     */
    object BrandsHome : LandingSource("brands_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandsHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BrandsHome> {
            override fun createFromParcel(parcel: Parcel): BrandsHome {
                parcel.readInt()
                return BrandsHome
            }

            override fun newArray(size: Int): Array<BrandsHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    object DesignerHome : LandingSource("designer_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignerHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<DesignerHome> {
            override fun createFromParcel(parcel: Parcel): DesignerHome {
                parcel.readInt()
                return DesignerHome
            }

            override fun newArray(size: Int): Array<DesignerHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This singleton shares the common layout and is distinct from SearchFlutter, whose property
     * is search_flutter.
     */
    object SearchHome : LandingSource("search_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SearchHome> {
            override fun createFromParcel(parcel: Parcel): SearchHome {
                parcel.readInt()
                return SearchHome
            }

            override fun newArray(size: Int): Array<SearchHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int layout as the other singletons and is unparcelled back to this
     * instance.
     */
    object SearchFlutter : LandingSource("search_flutter"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFlutter> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<SearchFlutter> {
            override fun createFromParcel(parcel: Parcel): SearchFlutter {
                parcel.readInt()
                return SearchFlutter
            }

            override fun newArray(size: Int): Array<SearchFlutter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the only subtype with its own data, and its property comes from cataloguePart by
     * lowercasing it and turning hyphens into underscores, so "Summer-Sale" gives
     * catalogue_summer_sale. As a plain class, each construction makes a new instance and equality
     * is by reference.
     */
    class Catalogue(private val cataloguePart: String) :
        LandingSource("catalogue_${cataloguePart.lowercase().replace("-", "_")}"),
        Parcelable {
        /**
         * Stores the raw part rather than the derived property, so reading rebuilds the property
         * through the constructor; parts that differ only in case or in hyphen versus underscore,
         * such as "A-b" and "a_b", both map to catalogue_a_b.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(cataloguePart)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Catalogue> {
            override fun createFromParcel(parcel: Parcel): Catalogue {
                // The !! throws if the string at this position is null; writeToParcel always
                // writes the non-null cataloguePart, so a parcel written by this class reads back
                // a value.
                return Catalogue(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Catalogue?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same layout as ExploreHome, and unparcelling yields this singleton.
     */
    object OccasionHome : LandingSource("occasion_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<OccasionHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<OccasionHome> {
            override fun createFromParcel(parcel: Parcel): OccasionHome {
                parcel.readInt()
                return OccasionHome
            }

            override fun newArray(size: Int): Array<OccasionHome?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This singleton follows the ExploreHome pattern for both its parcel and its CREATOR.
     */
    object BannerHome : LandingSource("banner_home"), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerHome> = Creator()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BannerHome> {
            override fun createFromParcel(parcel: Parcel): BannerHome {
                parcel.readInt()
                return BannerHome
            }

            override fun newArray(size: Int): Array<BannerHome?> {
                return arrayOfNulls(size)
            }
        }
    }

     /**
      * The last singleton has the same one-int parcel layout, and its property is deeplink.
      */
     object Deeplink : LandingSource("deeplink"), Parcelable {
         @JvmField
         val CREATOR: Parcelable.Creator<Deeplink> = Creator()

         override fun writeToParcel(parcel: Parcel, flags: Int) {

             parcel.writeInt(1)
         }

         override fun describeContents(): Int {

             return 0
         }

         class Creator : Parcelable.Creator<Deeplink> {
             override fun createFromParcel(parcel: Parcel): Deeplink {
                 parcel.readInt()
                 return Deeplink
             }

             override fun newArray(size: Int): Array<Deeplink?> {
                 return arrayOfNulls(size)
             }
         }

     }
}

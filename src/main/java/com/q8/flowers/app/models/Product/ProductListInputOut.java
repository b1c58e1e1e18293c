/*
 * Carries a category, the filter state and a few navigation flags for a product list across an
 * Android Parcel. The Parcel constructor and readFromParcel both read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.q8.flowers.app.models.Product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.models.Filter.FilterObj;

public class ProductListInputOut implements Parcelable {
    @SerializedName("category")
    public ProductResponse.Product.Category category;
    @SerializedName("deliveryAddress")
    public FilterObj filterObj;
    public boolean fromOccasions;

    public boolean isFromCalendar = false;


    /**
     * Starts at -1 and is carried through the Parcel as an int.
     */
    public int selectedItemPosition = -1;

    public ProductListInputOut() {
        category = new ProductResponse.Product.Category();
        filterObj = new FilterObj();
    }

    /**
     * The read order must stay category, filter, calendar flag, position, occasions flag to match
     * writeToParcel; any mismatch shifts every later read. The filter travels by Java
     * serialization, not as a Parcelable.
     */
    protected ProductListInputOut(Parcel in) {
        category = in.readParcelable(ProductResponse.Product.Category.class.getClassLoader());
        filterObj = (FilterObj) in.readSerializable();
        isFromCalendar = in.readByte() != 0;
        selectedItemPosition = in.readInt();
        fromOccasions = in.readByte() != 0;
    }

    public static final Creator<ProductListInputOut> CREATOR = new Creator<ProductListInputOut>() {
        @Override
        public ProductListInputOut createFromParcel(Parcel in) {
            return new ProductListInputOut(in);
        }

        @Override
        public ProductListInputOut[] newArray(int size) {
            return new ProductListInputOut[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 for true and 0 for false, and the readers turn it
        // back with != 0.
        dest.writeParcelable(category, flags);
        dest.writeSerializable(filterObj);
        dest.writeByte((byte) (isFromCalendar ? 1 : 0));
        dest.writeInt(selectedItemPosition);
        dest.writeByte((byte) (fromOccasions ? 1 : 0));
    }

    public void readFromParcel(Parcel in) {
        category = in.readParcelable(ProductResponse.Product.Category.class.getClassLoader());
        filterObj = (FilterObj) in.readSerializable();
        isFromCalendar = in.readByte() != 0;
        selectedItemPosition = in.readInt();
        fromOccasions = in.readByte() != 0;
    }
}

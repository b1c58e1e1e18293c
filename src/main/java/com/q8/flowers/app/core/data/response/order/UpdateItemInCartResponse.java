/*
 * Cart update result that Gson maps from success, message and order. It is made Parcelable so it
 * can travel between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order (success, message, then orderData) or reading will misalign.
 */
package com.q8.flowers.app.core.data.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateItemInCartResponse implements Parcelable {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("message")
    private String message = "";

    @SerializedName("order")
    private OrderResponse orderData;


    protected UpdateItemInCartResponse(Parcel in) {
        // Decodes the three-state byte: 0 restores null, 1 gives true, and any other value,
        // normally 2, gives false.
        byte tmpSuccess = in.readByte();
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        // A null message written to the parcel comes back as null, so the empty-string default
        // does not survive that round trip.
        message = in.readString();
        orderData = in.readParcelable(OrderResponse.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes the nullable Boolean as one byte so null survives: null is 0, true is 1, false
        // is 2.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeString(message);
        dest.writeParcelable(orderData, flags);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdateItemInCartResponse> CREATOR = new Creator<UpdateItemInCartResponse>() {
        @Override
        public UpdateItemInCartResponse createFromParcel(Parcel in) {
            return new UpdateItemInCartResponse(in);
        }

        @Override
        public UpdateItemInCartResponse[] newArray(int size) {
            return new UpdateItemInCartResponse[size];
        }
    };

    public Boolean getSuccess() {
        return success;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public OrderResponse getOrderData() {
        return orderData;
    }

    public void setOrderData(OrderResponse orderData) {
        this.orderData = orderData;
    }
}

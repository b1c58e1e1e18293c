/*
 * Voucher update result with public message, result, success and status fields. Gson fills them,
 * and the object is carried between Android components as a Parcelable.
 */
package com.q8.flowers.app.core.data.response.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdatedVoucherResponse implements Parcelable {
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public String result;
    @SerializedName("success")
    public Boolean success;
    @SerializedName("status")
    public Boolean status;

    /**
     * Reads in the exact order writeToParcel writes: two strings, then one byte each for success
     * and status, where 0 is null, 1 is true and anything else is false.
     */
    protected UpdatedVoucherResponse(Parcel in) {
        message = in.readString();
        result = in.readString();
        byte tmpSuccess = in.readByte();
        success = tmpSuccess == 0 ? null : tmpSuccess == 1;
        byte tmpStatus = in.readByte();
        status = tmpStatus == 0 ? null : tmpStatus == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(result);
        // Writes null as 0, true as 1 and false as 2, so both nullable flags keep their three
        // states.
        dest.writeByte((byte) (success == null ? 0 : success ? 1 : 2));
        dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UpdatedVoucherResponse> CREATOR = new Creator<UpdatedVoucherResponse>() {
        @Override
        public UpdatedVoucherResponse createFromParcel(Parcel in) {
            return new UpdatedVoucherResponse(in);
        }

        @Override
        public UpdatedVoucherResponse[] newArray(int size) {
            return new UpdatedVoucherResponse[size];
        }
    };
}

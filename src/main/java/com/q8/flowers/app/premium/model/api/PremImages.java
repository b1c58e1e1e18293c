/*
 * Holds one image entry with an id, a name and a full path. It is filled by Gson through the
 * annotated fields, from a JSONObject, or from a Parcel, and it can be written back to JSON or to
 * a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the order id,
 * imgName, imgNameFullPath, type, and that order must stay the same in all three. The type field
 * has no JSON mapping and goes only through parcels.
 */
package com.q8.flowers.app.premium.model.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class PremImages implements Parcelable {


    @SerializedName("id")
    private int id;
    /**
     * Has no serialized name and is not read by the JSON constructor, so it keeps the default 1
     * unless it is set directly or read from a parcel.
     */
    private int type = 1;

    @SerializedName("imgName")
    private String imgName;

    @SerializedName("imgNameFullPath")
    private String imgNameFullPath;

    protected PremImages(Parcel in) {
        id = in.readInt();
        imgName = in.readString();
        imgNameFullPath = in.readString();
        type = in.readInt();
    }

    /**
     * A null JSONObject leaves the defaults in place: id 0, both names null, type 1. A missing key
     * gives 0 from optInt or an empty string from optString.
     */
    public PremImages(JSONObject json) {
        if (json == null) {
            return;
        }
        id = json.optInt("id");
        imgName = json.optString("imgName");
        imgNameFullPath = json.optString("imgNameFullPath");
    }

    public int getType() {
        type = 1;
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getImgName() {
        return imgName;
    }

    public void setImgNameFullPath(String imgNameFullPath) {
        this.imgNameFullPath = imgNameFullPath;
    }

    public String getImgNameFullPath() {
        return imgNameFullPath;
    }

    /**
     * Writes only the three JSON-mapped fields, so type is never included.
     */
    public JSONObject toJsonObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("id", id);
            obj.put("imgName", imgName);
            obj.put("imgNameFullPath", imgNameFullPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Required by Parcelable to rebuild instances through the Parcel constructor.
     */
    public static final Creator<PremImages> CREATOR = new Creator<PremImages>() {
        @Override
        public PremImages createFromParcel(Parcel in) {
            return new PremImages(in);
        }

        @Override
        public PremImages[] newArray(int size) {
            return new PremImages[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(imgName);
        dest.writeString(imgNameFullPath);
        dest.writeInt(type);
    }

    /**
     * Refills an existing instance in the same field order that writeToParcel uses.
     */
    public void readFromParcel(Parcel _in) {
        id = _in.readInt();
        imgName = _in.readString();
        imgNameFullPath = _in.readString();
        type = _in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }


}

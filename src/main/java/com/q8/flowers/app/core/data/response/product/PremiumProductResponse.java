/*
 * Holds one premium product as Gson fills it from JSON. This includes a nested OperationResponse
 * and a list of PremImages, and the object can be passed as a Parcelable. getNameString and
 * getDiscrString choose between the Arabic and English fields through Preferences each time they
 * are called. writeToParcel fixes the order: scalar fields first, then the operation as a nested
 * Parcelable, then the images list last. The Parcel constructor and readFromParcel must read in
 * that same order. Because images come after the nested operation, any change in how the operation
 * is written shifts the list too.
 */
package com.q8.flowers.app.core.data.response.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.premium.model.api.PremImages;

import java.util.ArrayList;

public class PremiumProductResponse implements Parcelable {

    /**
     * Starts as an empty list, so an object built by the no-argument constructor has a usable list
     * when "images" is absent. setImages and the Parcel paths can still replace it with null.
     */
    @SerializedName("images")
    private ArrayList<PremImages> images = new ArrayList<>();
    @SerializedName("availableQTY")
    private int availableQTY;
    @SerializedName("coverImage")
    private String coverImage;
    @SerializedName("coverImageFullPath")
    private String coverImageFullPath;
    @SerializedName("description")
    private String description;
    @SerializedName("descriptionAr")
    private String descriptionAr;
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("nameAr")
    private String nameAr;
    /**
     * Nested object written with writeParcelable, which records its class name before its contents
     * so readParcelable can find OperationResponse.CREATOR.
     */
    @SerializedName("operation")
    private OperationResponse operation;
    @SerializedName("price")
    private double price;
    @SerializedName("width")
    private double width;
    @SerializedName("height")
    private double height;
    @SerializedName("qty")
    private int qty;
    @SerializedName("sku")
    private String sku;
    @SerializedName("slug")
    private String slug;

    public ArrayList<PremImages> getImages() {
        return images;
    }

    public void setImages(ArrayList<PremImages> images) {
        this.images = images;
    }

    public void setAvailableQTY(int availableQTY) {
        this.availableQTY = availableQTY;
    }

    public int getAvailableQTY() {
        return availableQTY;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImageFullPath(String coverImageFullPath) {
        this.coverImageFullPath = coverImageFullPath;
    }

    public String getCoverImageFullPath() {
        return coverImageFullPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setOperation(OperationResponse operation) {
        this.operation = operation;
    }

    public OperationResponse getOperation() {
        return operation;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getQty() {
        return qty;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns nameAr when Preferences reports Arabic and name otherwise, with no fallback when the
     * chosen one is null.
     */
    public String getNameString(){
        return Preferences.INSTANCE.isArabic() ? nameAr : name;
    }

    /**
     * Same per-call choice for the description, between descriptionAr and description.
     */
    public String getDiscrString(){
        return Preferences.INSTANCE.isArabic() ? descriptionAr : description;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }


    /**
     * Gson uses this constructor, which lets the images field initializer give a non-null empty
     * list.
     */
    public PremiumProductResponse() {
    }

    /**
     * Reads values in writeToParcel's order. The class loader passed to readParcelable is used to
     * resolve the recorded class name of the nested operation.
     */
    protected PremiumProductResponse(Parcel in) {
        this.availableQTY = in.readInt();
        this.coverImage = in.readString();
        this.coverImageFullPath = in.readString();
        this.description = in.readString();
        this.descriptionAr = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.nameAr = in.readString();
        this.operation = in.readParcelable(OperationResponse.class.getClassLoader());
        this.price = in.readDouble();
        this.width = in.readDouble();
        this.height = in.readDouble();
        this.qty = in.readInt();
        this.sku = in.readString();
        this.slug = in.readString();
        // Replaces the initial empty list with a fresh one built through PremImages.CREATOR. A
        // list written as null by writeTypedList comes back as null here, not empty.
        this.images = in.createTypedArrayList(PremImages.CREATOR);
    }

    /**
     * Written in the same order the Parcel constructor and readFromParcel read. flags is passed on
     * only to the nested operation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.availableQTY);
        dest.writeString(this.coverImage);
        dest.writeString(this.coverImageFullPath);
        dest.writeString(this.description);
        dest.writeString(this.descriptionAr);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameAr);
        // A null operation is written as a null marker, and readParcelable then returns null for
        // it.
        dest.writeParcelable(this.operation, flags);
        dest.writeDouble(this.price);
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
        dest.writeInt(this.qty);
        dest.writeString(this.sku);
        dest.writeString(this.slug);
        // Writes the element count before the elements; createTypedArrayList relies on it. A null
        // list writes a negative count.
        dest.writeTypedList(this.images);
    }

    /**
     * Refills this instance in place. It must stay identical in order to the Parcel constructor,
     * because both read what writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        this.availableQTY = source.readInt();
        this.coverImage = source.readString();
        this.coverImageFullPath = source.readString();
        this.description = source.readString();
        this.descriptionAr = source.readString();
        this.id = source.readInt();
        this.name = source.readString();
        this.nameAr = source.readString();
        this.operation = source.readParcelable(OperationResponse.class.getClassLoader());
        this.price = source.readDouble();
        this.width = source.readDouble();
        this.height = source.readDouble();
        this.qty = source.readInt();
        this.sku = source.readString();
        this.slug = source.readString();
        this.images = source.createTypedArrayList(PremImages.CREATOR);
    }

    /**
     * Android finds this static field by name to rebuild instances, including inside Bundles and
     * Intents.
     */
    public static final Parcelable.Creator<PremiumProductResponse> CREATOR = new Parcelable.Creator<PremiumProductResponse>() {
        @Override
        public PremiumProductResponse createFromParcel(Parcel source) {
            return new PremiumProductResponse(source);
        }

        @Override
        public PremiumProductResponse[] newArray(int size) {
            return new PremiumProductResponse[size];
        }
    };

    /**
     * Zero because no field, nested or listed, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

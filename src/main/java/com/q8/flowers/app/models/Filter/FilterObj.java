/*
 * Holds the product-list filter state (sort order, chosen occasions and attributes, category,
 * search key and price) and turns the chosen occasions and attributes into comma-joined strings
 * for a query. Fields start at usable defaults: Recommended sort, empty lists, catID -1, empty
 * strings and fresh category objects. Only priceRange starts null. reset clears the user-chosen
 * parts, and hasFilter reports whether any occasion, attribute or category choice remains. The
 * class is Serializable so it can be carried whole, as ProductListInputOut does through a Parcel.
 */
package com.q8.flowers.app.models.Filter;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.product.OccasionModelResponse;
import com.q8.flowers.app.core.data.response.product.ProductAttributeResponse;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.models.Product.ProAttrValue;
import com.q8.flowers.app.models.SortBy;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterObj implements Serializable {

    /**
     * Starts null, unlike searchKey and priceName; reset sets it to an empty string rather than
     * back to null.
     */
    private String priceRange;
    private int tabcatId;
    @SerializedName("sortBy")
    private SortBy sortBy = SortBy.Recommended;
    @SerializedName("occasionModels")
    public ArrayList<OccasionModelResponse> occasionModels = new ArrayList<>();
    @SerializedName("proAttributes")
    public ArrayList<ProductAttributeResponse> proAttributes = new ArrayList<>();
    /**
     * Starts at -1, and reset leaves it unchanged.
     */
    @SerializedName("catID")
    private int catID = -1;
    @SerializedName("searchKey")
    private String searchKey = "";
    @SerializedName("parentCategory")
    private ProductResponse.Product.Category parentCategory = new ProductResponse.Product.Category();
    @SerializedName("selectedCategory")
    private ProductResponse.Product.Category selectedCategory = new ProductResponse.Product.Category();

    private boolean isOccasionNeed = false;


    public boolean isOccasionNeed() {
        return isOccasionNeed;
    }

    public void setOccasionNeed(boolean occasionNeed) {
        isOccasionNeed = occasionNeed;
    }

    public int getTabcatId() {
        return tabcatId;
    }


    private String priceName = "";

    public FilterObj() {

    }


    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public ProductResponse.Product.Category getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(ProductResponse.Product.Category parentCategory) {
        this.parentCategory = parentCategory;
    }

    public ProductResponse.Product.Category getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(ProductResponse.Product.Category selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Clears occasions, attributes, sort and selected category, and sets priceRange to empty;
     * catID, searchKey, parentCategory, priceName, tabcatId and the occasion flag keep their
     * values. New lists are assigned rather than cleared, so a list obtained earlier from a getter
     * keeps its old contents.
     */
    public void reset() {
        this.occasionModels = new ArrayList<>();
        this.proAttributes = new ArrayList<>();
        this.sortBy = SortBy.Recommended;
        this.selectedCategory = new ProductResponse.Product.Category();
        this.priceRange = "";
    }

    /**
     * True when at least one occasion or attribute is chosen or the selected category's id is
     * above zero; sort order and price range are not counted.
     */
    public boolean hasFilter() {
        return occasionModels.size() > 0 || proAttributes.size() > 0 || selectedCategory.getId() > 0;
    }

    public int getCatID() {
        return catID;
    }

    public void setCatID(int catID) {
        this.catID = catID;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public SortBy getSortBy() {
        return sortBy;
    }

    public void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public ArrayList<OccasionModelResponse> getOccasionModels() {
        return occasionModels;
    }

    public void setOccasionModels(ArrayList<OccasionModelResponse> occasionModels) {
        this.occasionModels = occasionModels;
    }

    public ArrayList<ProductAttributeResponse> getProAttributes() {
        return proAttributes;
    }

    public void setProAttributes(ArrayList<ProductAttributeResponse> proAttributes) {
        this.proAttributes = proAttributes;
    }

    /**
     * Appends each occasion key followed by a comma, then drops the one trailing comma, so keys a
     * and b give "a,b"; an empty list gives an empty string.
     */
    public String getOccasionsQuery() {
        StringBuilder occasionString = new StringBuilder();
        for (OccasionModelResponse model : occasionModels) {
            occasionString.append(model.getKey()).append(",");
        }
        String occasionStr = occasionString.toString();
        return occasionStr.endsWith(",") ? occasionStr.substring(0, occasionStr.length() - 1) : occasionStr;
    }

    /**
     * Appends the value ids of every attribute except the one whose id is 5, each followed by a
     * comma, so attributes holding values 10, 11 and 20 give "10,11,20,". Attributes with no
     * values add nothing, and an empty list gives an empty string.
     */
    public String getAttributesQuery() {
        StringBuilder proAttributesStr = new StringBuilder();
        for (ProductAttributeResponse model : proAttributes) {
            if (model.getId() != 5) {
                if (model.getListOfValues().size() > 0) {
                    for (ProAttrValue val : model.getListOfValues()) {
                        proAttributesStr.append(val.getId()).append(",");
                    }
                    if (proAttributesStr.toString().endsWith(","))
                        proAttributesStr = new StringBuilder(proAttributesStr.substring(0, proAttributesStr.length() - 1));
                    proAttributesStr.append(",");
                }
            }
        }
        // The last character is removed only when it is "*", so a trailing comma from the loop
        // stays in the result.
        return (proAttributesStr.toString().endsWith("*"))
                ? new StringBuilder(proAttributesStr.substring(0, proAttributesStr.length() - 1)).toString()
                : proAttributesStr.toString();
    }


    public void setTabCatID(int tabcatId) {
        this.tabcatId = tabcatId;
    }
}

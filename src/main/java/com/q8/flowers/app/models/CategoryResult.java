/*
 * Wraps the categories Gson reads from ListOfData. The list starts empty, so a new instance or a
 * response without that key gives an empty list, and the getter returns the live list itself.
 */
package com.q8.flowers.app.models;

import com.google.gson.annotations.SerializedName;
import com.q8.flowers.app.core.data.response.product.ProductResponse;

import java.util.ArrayList;

public class CategoryResult {

    @SerializedName("ListOfData")
        private ArrayList<ProductResponse.Product.Category> listOfData = new ArrayList<>();

        public CategoryResult() {
        }

        public void setListOfData(ArrayList<ProductResponse.Product.Category> listOfData) {
        this.listOfData = listOfData;
    }

        public ArrayList<ProductResponse.Product.Category> getListOfData() {
        return listOfData;
    }

}

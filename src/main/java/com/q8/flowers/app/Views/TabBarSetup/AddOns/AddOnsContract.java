/*
 * Defines the add-ons presenter actions and the view callbacks they report to, covering category
 * lists, paged products and card messages.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOns;

import com.q8.flowers.app.core.data.response.product.ProductListResponseModel;
import com.q8.flowers.app.core.data.response.product.ProductResponse;
import com.q8.flowers.app.core.utilities.CoreContractView;
import com.q8.flowers.app.models.CategoryResult;
import com.q8.flowers.app.models.Filter.FilterObj;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class AddOnsContract {


    /**
     * This interface is package-private, so only classes in this package can refer to it; the
     * activity reaches these actions through the concrete presenter type.
     */
    interface Actions {
        void getCategories();

        void getAllCategories();

        void getProducts(boolean isHideIndicator, ProductListResponseModel apiResult, FilterObj filterObj);

        void addCardMessage(int shopId,
                            String productName,
                            String giftMessage,
                            String giftFrom,
                            String giftTo,
                            boolean isAnonymous,
                            boolean isDefault,
                            int type);

        void removeCardMessage(int id, boolean isOrder);

        void removeCardMessageDialog(int id, boolean isOrder);
    }

    /**
     * Every callback has an empty default, so a view overrides only the ones it handles. The
     * add-ons activity leaves onCardRemoveDialog and closeDialog as no-ops.
     */
    public interface View extends CoreContractView {
        default void setCategories(CategoryResult resultClass) {

        }

        default void setCategories(ArrayList<ProductResponse.Product.Category> results) {

        }

        default void setProducts(ProductListResponseModel resultClass) {

        }

        default void onCardAdded(ResponseBody responseBody) {
        }

        default void onCardRemove() {
        }

        default void onCardRemoveDialog() {
        }

        default void closeDialog(String error) {

        }
    }
}

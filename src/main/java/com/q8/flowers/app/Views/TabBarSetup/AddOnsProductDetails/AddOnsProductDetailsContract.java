/*
 * Declares the contract between this screen's presenter (Actions) and its view. Every method has
 * an empty default body, so each side overrides only the calls it uses.
 */
package com.q8.flowers.app.Views.TabBarSetup.AddOnsProductDetails;

import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse;
import com.q8.flowers.app.core.data.response.order.OrderResponse;
import com.q8.flowers.app.core.utilities.CoreContractView;
import com.q8.flowers.app.presentation.cart.IRefreshSelectedProduct;

import java.util.ArrayList;

public class AddOnsProductDetailsContract {

    interface Actions {
        default void getCartItems() {
        }

        default void addToCart(int productId, int orderID, int quantity, String cakeMessage) {
        }

        /**
         * Success is reported through the passed refresh callback and not through a View method.
         */
        default void editCakeMessage(int cartProductID, String cakeMessage, IRefreshSelectedProduct iRefreshSelectedProduct) {
        }

    }

    public interface View extends CoreContractView {

        default void setCartItems(ArrayList<OrderResponse.Cart> cartItems) {
        }

        default void onItemAdded(AddToCartResponse response) {
        }

        default void onEditSuccess(){}

        default void onFailure(String error) {
        }
    }
}

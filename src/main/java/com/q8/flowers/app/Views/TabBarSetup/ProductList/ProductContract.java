/*
 * Pairs the product presenter's single action with a view contract that adds nothing to
 * CoreContractView.
 */
package com.q8.flowers.app.Views.TabBarSetup.ProductList;

import com.q8.flowers.app.core.utilities.CoreContractView;

public class ProductContract {

    interface Actions {
        void updateProductViews(int productID);
    }

    public interface View extends CoreContractView {
    }
}

package com.q8.flowers.app.presentation.productdetails

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.AddProductValidationError
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.RoundRectCornerImageView
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.q8.flowers.app.util.extentions.showErrorSnackBar

class ProductDetailRedesignActivity : CoreVC() {

    /**
     * Counts only selected items across every basket, with a null basket list counting as 0. The
     * cap is reached when the total equals or passes basketMaxQty.
     */
    private fun isQuantityCapReached(product: ProductResponse.Product): Boolean {
        val total = product.listOfBasket?.sumOf { basket ->
            basket.listOfItems
                .filter { it.isSelected }
                .sumOf { it.itemQty }
        } ?: 0
        return total >= product.basketMaxQty
    }

    /**
     * Sums selected quantities only in baskets whose id matches. Unselected items add 0, and a
     * null basket list gives 0.
     */
    private fun getTotalBasketCatQty(product: ProductResponse.Product, id: Int): Int {
        var qty = 0
        product.listOfBasket?.filter { it.id == id }?.forEach { it ->
            qty += it.listOfItems.sumOf {
                if (it.isSelected)
                    it.itemQty
                else
                    0
            }
        }
        return qty
    }

    /**
     * Same as the category total, narrowed to items whose id matches within the matching baskets.
     */
    private fun getTotalBasketProductQty(
        product: ProductResponse.Product,
        catId: Int,
        id: Int
    ): Int {
        var qty = 0
        product.listOfBasket?.filter { it.id == catId }?.forEach { it ->
            qty += it.listOfItems.sumOf {
                if (it.id == id) {
                    if (it.isSelected)
                        it.itemQty
                    else
                        0
                } else
                    0
            }
        }
        return qty
    }

    fun showAddonProduct(
        basketItem: ProductResponse.Product.BasketItems.BasketItemModel,
        parentItem: ProductResponse.Product.BasketItems,
        parentPosition: Int,
        childPosition: Int,
        product: ProductResponse.Product
    ) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the popup layout's own shape show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.popup_addpon_product)
        dialog.setCancelable(true)

        val proImg: RoundRectCornerImageView = dialog.findViewById(R.id.proImg)
        val addeQtyBtn: ImageView = dialog.findViewById(R.id.addeQtyBtn)
        val reduceQtyBtn: ImageView = dialog.findViewById(R.id.reduceQtyBtn)
        val productNameTV: TextView = dialog.findViewById(R.id.productNameTV)
        val qtyLayout: LinearLayout = dialog.findViewById(R.id.qtyLayout)
        val qtyTV: TextView = dialog.findViewById(R.id.qtyTV)
        val priceTV: TextView = dialog.findViewById(R.id.priceTV)
        val addBtn: TextView = dialog.findViewById(R.id.addBtn)
        val descTV: TextView = dialog.findViewById(R.id.descTV)

        addeQtyBtn.setOnClickListener {
            addBasketItemToCart(product, basketItem, parentItem, parentPosition, childPosition)
            qtyTV.text = "" + basketItem.itemQty

        }
        reduceQtyBtn.setOnClickListener {
            val newCount = basketItem.itemQty - 1

            // When the quantity reaches zero, the item is deselected and removed from the added
            // list by product id. Otherwise its entry, found by category and item position, gets
            // the new count.
            if (newCount == 0) {
                basketItem.isSelected = false
                val index = (getAddedBasketList().adapter as AdapterAddedBasketItem).addedItemsList.indexOfFirst {
                    it.productId == basketItem.id
                }
                (getAddedBasketList().adapter as AdapterAddedBasketItem).addedItemsList.removeAt(index)
                (getAddedBasketList().adapter as AdapterAddedBasketItem).notifyItemRemoved(index)
                (getBasketItemRV().adapter as NewAdapterBasketItemHeader ).notifyDataSetChanged()
                addBtn.visibility = View.VISIBLE
                qtyLayout.visibility = View.GONE
            } else {
                val index = (getAddedBasketList().adapter as AdapterAddedBasketItem).addedItemsList.indexOfFirst {
                    it.categoryPostion == parentPosition && it.categoryItemPosition == childPosition
                }
                (getAddedBasketList().adapter as AdapterAddedBasketItem).addedItemsList[index].quantity = newCount
                (getAddedBasketList().adapter as AdapterAddedBasketItem).notifyItemChanged(index)
            }
            // The model's quantity is updated only after the added list has been changed, so the
            // steps above still see the old count.
            basketItem.itemQty = newCount
            qtyTV.text = "" + basketItem.itemQty
            // After a decrease, the basket's cap state is rechecked, and the added list is hidden
            // once it is empty.
            checkMaxCapAndSetUI(parentItem, product)
            getAddedBasketList().setVisibleWithCondition(getGetAddedBasketItems().isNotEmpty())
        }
        GlideHelper.showImageWithCenterCropAndRequestOptions(
            this,
            ImageUtility.getBannerImagePlaceholder(),
            basketItem.product.imgURL,
            proImg
        )
        // The description view is hidden when the localized short description is empty. Its text
        // is still set further down.
        if (TextUtils.isEmpty(basketItem.product.getShortDescription(Preferences.isArabic)))
            descTV.visibility = View.GONE

        // The quantity controls and the add button are shown one at a time, depending on whether
        // any quantity is already added.
        if (basketItem.itemQty <= 0) {
            qtyLayout.visibility = View.GONE
            addBtn.visibility = View.VISIBLE
        } else {
            qtyLayout.visibility = View.VISIBLE
            addBtn.visibility = View.GONE
        }
        // Out-of-stock items keep the plain background and show the out-of-stock label. Tapping
        // the button then only dismisses the dialog.
        if (basketItem.isStatus) {
            if (basketItem.isVisible)
                addBtn.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.new_branded_solid_curved_20
                )
            else
                addBtn.background =
                    ContextCompat.getDrawable(this, R.drawable.add_btn_bg)

            addBtn.text = this.getString(R.string.add)

        } else {
            addBtn.background =
                ContextCompat.getDrawable(this, R.drawable.add_btn_bg)
            addBtn.text = this.getString(R.string.out_of_stock)
        }
        qtyTV.text = "" + basketItem.itemQty
        productNameTV.text = basketItem.product.getNameString(Preferences.isArabic)
        descTV.text = basketItem.product.getShortDescription(Preferences.isArabic)
        priceTV.text = basketItem.getPrice(this)

        addBtn.setOnClickListener {
            if (basketItem.isStatus) {
                addBasketItemToCart(product, basketItem, parentItem, parentPosition, childPosition)
                // Visibility follows the quantity after the add, so the add button stays shown if
                // nothing was added.
                if (basketItem.itemQty > 0) {
                    qtyLayout.visibility = View.VISIBLE
                    addBtn.visibility = View.GONE
                } else {
                    qtyLayout.visibility = View.GONE
                    addBtn.visibility = View.VISIBLE
                }
                qtyTV.text = "" + basketItem.itemQty
            } else {
                dialog.dismiss()
            }
        }

        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()


    }

    /**
     * The cakeMessage default is read from the cake message view each time this is called, so it
     * reflects the field's current text. Quantity is always 1, and occasionId falls back to -1
     * when the "celebrity_id" extra is absent.
     */
    private fun createAddToCartRequestBody(
        product: ProductResponse.Product,
        deliveryDate: String = "",
        deliveryTimeId: Int = 0,
        cakeMessage: String? = getProductCakeMessageView().getCakeMessage()
    ): AddToCartRequest {
        return AddToCartRequest(
            productId = product.id,
            quantity = 1,
            fulfilmentType = 0,
            celebrityId = intent.getStringExtra("celebrity_id")?.toInt() ?: -1,
            deliveryTime = deliveryTimeId,
            deliveryDate = deliveryDate,
            cakeMessage = cakeMessage ?: "",
            basketItems = getBasketIds(product),
            null,
            null
        )
    }

    // Each added item's product id, repeated once per unit of its quantity
    private fun getBasketIds(product: ProductResponse.Product): String {
        val basketIds = if (product.hasBasketItems) {
            this.getGetAddedBasketItems()
                .flatMap { addedItem ->
                    List(addedItem.quantity) { addedItem.productId }
                }
        } else {
            emptyList()
        }
        return basketIds.joinToString()
    }

    /**
     * Same expansion as getBasketIds, kept as a list: {7 x2, 9 x1} gives [7, 7, 9].
     */
    private fun getBasketListOfIds(product: ProductResponse.Product): List<Int> {
        val basketIds = if (product.hasBasketItems) {
            this.getGetAddedBasketItems()
                .flatMap { addedItem ->
                    List(addedItem.quantity) { addedItem.productId }
                }
        } else {
            emptyList()
        }
        return basketIds
    }

    private fun continueBtnClick(product: ProductResponse.Product) {
        // The minimum is enforced only for products with basket items. The failure is logged to
        // analytics before the snackbar is shown.
        if (product.hasBasketItems && !isMinQtySatisfied(product)) {
            AnalyticsManager.Mixpanel.addProductFailed(
                product.name,
                product.SKU,
                AddProductValidationError.KEY_BASKET_ITEM_MINIMUM_QTY_REQUIRED.value,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            showErrorSnackBar(
                this,
                getString(R.string.basket_min_first, product.basketMinQty)
            )
        } else {
            goToCartScreen(product)
        }
    }

    private fun goToCartScreen(product: ProductResponse.Product) {
        val addToCartRequestBody = createAddToCartRequestBody(product)
        addToCart(addToCartRequestBody, product)
    }

    private fun isMinQtySatisfied(product: ProductResponse.Product): Boolean {
        // The total adds every added item's quantity, so a basketMinQty of 0 is always satisfied.
        return getTotalAddedQty() >= product.basketMinQty
    }

    private fun getTotalAddedQty(): Int {
        return getGetAddedBasketItems().sumBy { it.quantity }
    }

    private fun setGetAddedBasketItems(value: ArrayList<AddedItems>) {
        (getAddedBasketList().adapter as AdapterAddedBasketItem).addedItemsList = value

    }

    fun getGetAddedBasketItems(): ArrayList<AddedItems> {
        // Gives a new empty list when the adapter is not an AdapterAddedBasketItem.
        return (getAddedBasketList().adapter as? AdapterAddedBasketItem)?.addedItemsList ?: ArrayList()
    }

    private fun setStatusBarIconsColor(isDarkIcons: Boolean) {
        // Passing true gives dark status bar icons, meant for a light background.
        WindowCompat.getInsetsController(window, window.decorView).apply {
            isAppearanceLightStatusBars = isDarkIcons
        }
    }

    // Tapping outside the focused cake message field clears its focus and hides the keyboard
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Acts only on ACTION_UP. Raw screen coordinates are compared with the field's global
        // visible rect.
        val shouldDismiss = ev?.action == MotionEvent.ACTION_UP
        if (shouldDismiss && getProductCakeMessageView().cakeMessageET.isFocused()) {
            val outRect = Rect().apply {
                getProductCakeMessageView().cakeMessageET.getGlobalVisibleRect(this)
            }

            if (!outRect.contains(ev?.rawX!!.toInt(), ev.rawY.toInt())) {
                getProductCakeMessageView().cakeMessageET.clearFocus()
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    getProductCakeMessageView().cakeMessageET.windowToken,
                    0
                )
            }
        }

        // The event is always passed on, so the tap still reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }
}

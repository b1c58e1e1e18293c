package com.q8.flowers.app.presentation.productdetails

import android.app.AlertDialog
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.segment.models.WhishList
import com.q8.flowers.app.R
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.wishList.ModifyWishListItemResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.then
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener, NewAdapterBasketProducts.OnItemClickListner, OnCloseClickListner, NewAdapterBasketProducts.OnAddQtyClickListner, NewAdapterBasketProducts.OnReduceClickListner, NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {
    private lateinit var product: ProductResponse.Product
    private var deliveryDate = ""
    private var basketItems = ""
    /**
     * Holds one string id per distinct added item, since ids are added only on the first add.
     */
    private var basketIds: MutableList<String> = ArrayList()

    private var basketProductList: RecyclerView? = null

    private var addedItemsList = ArrayList<AddedItems>()

    private fun addToWishList() {
        showProgress()
        wishListRemoteDataSource.addToWishList(product.id, object : Callback<ModifyWishListItemResponse> {
            override fun onResponse(call: Call<ModifyWishListItemResponse>, response: Response<ModifyWishListItemResponse>) {
                // Only status 200 counts as success. Any other code resets the icon to the
                // unfilled heart.
                if (response.code() == 200) {
                    product.inMyWishList = true
                    binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heart))
                    binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                    addOrRemoveWishList(true)
                } else {
                    binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heartblack))
                    binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                    try {
                        // Shows the server's "Message" field. A missing body, non-JSON content or
                        // a missing key is caught and only printed, so no dialog appears.
                        val jsonObject = JSONObject(response.errorBody()?.string()!!)
                        showAlertDialog(jsonObject.getString("Message"))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ModifyWishListItemResponse>, t: Throwable) {

            }
        })
    }

    private fun showAlertDialog(message: String) {
        AlertDialog.Builder(this)
                .setTitle("").setMessage(message)
                .setPositiveButton(
                        resources.getString(R.string.ok)
                ) { dialog, which -> dialog.dismiss() }.show()
    }

    private fun removeWishList() {
        showProgress()
        wishListRemoteDataSource.removeFromWishList(product.id,
                object : Callback<ModifyWishListItemResponse> {
                    override fun onResponse(call: Call<ModifyWishListItemResponse>, response: Response<ModifyWishListItemResponse>) {
                        // A non-200 response leaves the wish-list state and icon unchanged.
                        if (response.code() == 200) {
                            product.inMyWishList = false
                            binding.likeIV.setImageDrawable(ContextCompat.getDrawable(this@ProductDetailsActivity, R.drawable.heartblack))
                            binding.likeIV.backgroundTintList = ContextCompat.getColorStateList(this@ProductDetailsActivity, R.color.branded_new)
                            addOrRemoveWishList(false)
                        }
                    }

                    override fun onFailure(call: Call<ModifyWishListItemResponse>, t: Throwable) {

                    }
                })
    }

    /**
     * Builds the analytics payload from the current product and sends an added or removed event.
     * The flag check passes to the tracker whether Segment tracking is enabled.
     */
    private fun addOrRemoveWishList(isAdded: Boolean) {
        val wishList = WhishList(
            "",
            product.category.getNameString(Preferences.isArabic),
            "",
            product.imgURL,
            product.getNameString(Preferences.isArabic),
            0,
            product.price,
            product.id,
            product.availableQTY,
            product.SKU,
            "https://sandbox.shop.example/api/WishList/productId",
            "",
            0,
            "",
        )

        if (isAdded) {
            AnalyticsManager.Segment.trackProductAddedToWishlist(
                this,
                wishList,
                Preferences.getUsdExchange().toDouble(),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            AnalyticsManager.Segment.trackProductRemovedToWishlist(
                this,
                wishList,
                Preferences.getUsdExchange().toDouble(),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
        // Hides the progress shown before the wish-list request. This runs only after a 200
        // response.
        hideProgress()
    }

    private fun showDialog(message: String) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        with(builder) {
            setTitle("")
            setMessage(message)
            // Confirming adds the product to the wish list before the dialog closes.
            setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                addToWishList()
                dialog.dismiss()
            }
            setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun scrollList(pos: Int) {
        // Does nothing when the list view is not set yet.
        basketProductList?.let { list ->
            lifecycleScope.launch {
                delay(200)
                list.smoothScrollToPosition(pos)
            }
        }
    }

    /**
     * Three limits are checked in this order: basket total, then category, then item. The first
     * limit reached decides which snackbar is shown, and nothing is added.
     */
    private fun addBasket(grpPos: Int, childPos: Int) {

        if (getTotalBasketItemQty() >= product.basketMaxQty) {
            showErrorSnackBar(this, resources.getString(R.string.reached_max_qty));
            return;
        }

        product.listOfBasket?.let { list ->

            val maxQty = list[grpPos].maxQty

            // A category maxQty of 0 means no category limit.
            if (getTotalBasketCatQty(list[grpPos].id) >= maxQty && maxQty != 0) {
                showErrorSnackBar(
                    this,
                    getString(
                        R.string.category_max_item,
                        maxQty,
                        list[grpPos].getTitleString(Preferences.isArabic)
                    )
                );
                return;
            }

            val itemQty = list[grpPos].listOfItems[childPos].maxQty

            // An item maxQty of 0 means no per-item limit.
            if (getTotalBasketProductQty(
                    list[grpPos].id,
                    list[grpPos].listOfItems[childPos].id
                ) >= itemQty && itemQty != 0
            ) {
                showErrorSnackBar(
                    this,
                    getString(
                        R.string.basket_max_item,
                        itemQty
                    )
                );
                return;
            }

            addOrUpdateBasketItemsAdapter(list, grpPos, childPos)
        }
    }

    private fun addOrUpdateBasketItemsAdapter(
        list: List<ProductResponse.Product.BasketItems>,
        grpPosition: Int,
        childPosition: Int
    ) {
        with(list[grpPosition].listOfItems[childPosition]) {
            // On the first add the item starts at quantity 1. Its id goes into basketIds once, and
            // its group and child positions are stored so getPos can find the entry again.
            if (!isAlreadyAdded(id)) {
                selected = true
                itemQty = 1
                basketIds.add("" + id)
                addedItemsList.add(
                    AddedItems(
                        id, product.getNameString(
                            Preferences.isArabic
                        ), itemQty, 1, this@ProductDetailsActivity.product.category.deliveryDate,
                        "", this@ProductDetailsActivity.basketItems, price, catID, grpPosition, childPosition
                    )
                )
                setTotalPrice()
                adapterAddedBasketItem.setAddedItemsList(addedItemsList)
                binding.basketMaxMinText.text = getString(
                    R.string.basket_item,
                    this@ProductDetailsActivity.product.basketMinQty,
                    this@ProductDetailsActivity.product.basketMaxQty
                )
                showItemsView()
                checkCatMax(grpPosition)
            } else {
                // On later adds the existing entry's quantity is updated in place, and only that
                // row is refreshed.
                itemQty++
                addedItemsList[getPos(grpPosition, childPosition)].quantity = itemQty
                adapterAddedBasketItem.notifyItemChanged(getPos(grpPosition, childPosition))
                setTotalPrice()
                checkCatMax(grpPosition)
            }
        }

    }

    /**
     * Repeats each added item's productId once per unit of quantity and joins them with ", ".
     * Items (5, qty 2) and (9, qty 1) give "5, 5, 9". A quantity of 0 adds nothing. When `then`
     * yields null, the result is an empty string.
     */
    private fun getBasketIds(product: ProductResponse.Product) = product.hasBasketItems.then(
            getGetAddedBasketItems()
                    .map { basketItems ->
                        (1..basketItems.quantity).map { basketItems.productId }
                    }.fold(mutableListOf<Int>()) { acc, productIds -> acc.apply { addAll(productIds) } }
                    .joinToString()
    ) ?: ""

    /**
     * The list's adapter must be an AdapterAddedBasketItem, otherwise the cast throws.
     */
    private fun setGetAddedBasketItems(value: ArrayList<AddedItems>) {
        (binding.addedBasketList.adapter as AdapterAddedBasketItem).setAddedItemsList(value)
    }

    private fun getGetAddedBasketItems(): ArrayList<AddedItems> {
        return (binding.addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList
    }

    /**
     * Returns the index in addedItemsList of the entry recorded for this group and child position,
     * or -1 when none matches.
     */
    private fun getPos(grp: Int, child: Int): Int {
        var item = -1;
        var pos = 0;
        addedItemsList.forEach {
            if (it.categoryPostion == grp && it.categoryItemPosition == child)
                return pos
            pos++
        }
        return item
    }
}

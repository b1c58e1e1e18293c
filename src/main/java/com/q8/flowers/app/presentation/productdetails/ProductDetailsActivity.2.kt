package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.NewAdapterBasketProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductContract
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.callbacks.IVariantClickListner
import com.q8.flowers.app.presentation.productdetails.callbacks.OnCloseClickListner
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.util.extentions.getDp
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.subscribe
import kotlinx.coroutines.flow.receiveAsFlow

class ProductDetailsActivity : CoreVC(), ProductContract.View, View.OnClickListener,
    NewAdapterBasketProducts.OnItemClickListner,
    OnCloseClickListner,
    NewAdapterBasketProducts.OnAddQtyClickListner,
    NewAdapterBasketProducts.OnReduceClickListner,
    NewAdapterBasketProducts.OnItemImageClickListner, IVariantClickListner {
    private lateinit var product: ProductResponse.Product
    private var addedItemsList: ArrayList<AddedItems> = arrayListOf()
    /**
     * Parallel to addedItemsList: both are removed from at the same index, so entry i in each
     * refers to the same added item.
     */
    private var basketIds: MutableList<String> = arrayListOf()

    override fun observeViewModel() {
        super.observeViewModel()

        subscribe(mProductDetailsViewModel.deliveryDisclaimerState) { uiModel ->
            binding.deliveryRestrictionDisclaimer.visibility = if (uiModel != null) View.VISIBLE else View.GONE
            if (uiModel != null) {
                binding.deliveryRestrictionDisclaimerText.text = HtmlCompat.fromHtml(uiModel.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.disclaimerViewCollectionButton.text = uiModel.buttonText
                binding.disclaimerViewCollectionButton.visibility = if (uiModel.collectionQuery.isNotNullOrEmpty()) View.VISIBLE else View.GONE

                binding.disclaimerViewCollectionButton.setOnClickListener {
                    AnalyticsManager.Segment.trackButtonClicked(
                        this,
                        "View Valentine Collection",
                        "Product Detail",
                        requestAnalyticsUserSettings(),
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    startActivity(
                        Intent(this, SearchActivity::class.java)
                            .putExtra("SearchFilter", uiModel.collectionQuery)
                            .putExtra("SearchTitle", uiModel.collectionTitle)
                    )
                    // This screen is finished after search opens, so back does not return to it.
                    finish()
                }
            }
        }

        subscribe(mProductDetailsViewModel.mainProductState) { state ->
            if (state.product != null) {
                // Must be assigned first, because the tracking, recommendation and setData calls
                // below read product.
                product = state.product

                trackEventsForProductLoaded(product)

                getRecommendations()
                setData()

                //setlist Of basket
                getBasketItems()

                binding.productLoader.visibility = View.GONE
                // Full opacity marks the add-to-cart button as ready once the product has loaded.
                setAlpha(binding.addToCartBtn, 1.0f)
                binding.shareLayout.visibility = View.VISIBLE

            } else if (state.error != null) {
                product.deliverySlotOverride = arrayListOf()

                binding.productLoader.visibility = View.GONE
            }
        }
        // Needs product to be set already by mainProductState, since copy() reads it. The copy
        // carries the new basket list into the product.
        subscribe(mProductDetailsViewModel.basketItemsState) { basketItems ->
            product = product.copy(listOfBasket = basketItems)

            binding.boxItemLayout.visibility = View.VISIBLE
            binding.vaseLayout.visibility = View.GONE
            binding.basketMaxMinText.text =
                getString(R.string.basket_item, product.basketMinQty, product.basketMaxQty)

            adapterBasketItemHeader.datalistItem = product.listOfBasket ?: arrayListOf()
        }

        subscribe(mProductDetailsViewModel.error) { error ->
            showError(error!!)
        }

        subscribe(mProductDetailsViewModel.recommendationListState) { recommendedProductPairList ->
            if (recommendedProductPairList.isNotEmpty()) {
                setUpRecommendationLayoutMargins()
                adapterRecommendedProducts.setItems(recommendedProductPairList)
                binding.productRecommendationList.recommendationLayout.visibility = View.VISIBLE
            }
        }

        // receiveAsFlow hands each restart event to one collector only, so a restart is not
        // repeated.
        subscribe(mProductDetailsViewModel.restartAppIntent.receiveAsFlow()) {
            restartApp()
        }
    }

    private fun setUpRecommendationLayoutMargins() {
        (binding.prodDescTV.layoutParams as ConstraintLayout.LayoutParams).apply {
            // No top gap when the vase dimension line is shown, otherwise 5dp.
            topMargin = if (binding.vaseDimensionTV.isVisible) getDp(0) else getDp(5)
            binding.prodDescTV.layoutParams = this
        }

        (binding.productRecommendationList.recommendationLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Sets 10dp only when the info list or cake message is visible; otherwise the existing
            // margin stays.
            if (isAnyTopBottomViewVisible()) topMargin = getDp(10)
            binding.productRecommendationList.recommendationLayout.layoutParams = this
        }
    }

    private fun isAnyTopBottomViewVisible(): Boolean {
        return binding.infoList.isVisible || binding.cakeMessageLayout.isVisible
    }

    override fun close(position: Int) {
        // Both category positions are read before removeAt, because removing shifts later entries
        // down one index.
        val parentPosition = addedItemsList[position].categoryPostion
        val childPosition = addedItemsList[position].categoryItemPosition
        addedItemsList.removeAt(position)
        basketIds.removeAt(position)
        setQtyReset(parentPosition, childPosition)
        setTotalPrice()
        showItemsView()
    }

    override fun onBasketItemClick(parentPosition: Int, childPos: Int) {
        addBasket(parentPosition, childPos)
        scrollList(childPos)
    }

    /**
     * Adding quantity behaves the same as tapping the item.
     */
    override fun onAddBasketQty(parentPosition: Int, childPos: Int) {
        addBasket(parentPosition, childPos)
        scrollList(childPos)
    }

    override fun onReduceBaskeQty(parentPosition: Int, childPos: Int) {
        // A missing item counts as quantity 1, so decrementing reaches 0 and takes the removal
        // branch.
        var itemQty = product.listOfBasket?.getOrNull(parentPosition)?.listOfItems?.getOrNull(childPos)?.itemQty.let {
            it ?: 1
        }
        // For example, 3 becomes 2 and only updates the existing added entry, while 1 becomes 0
        // and deselects the item and removes it from both parallel lists.
        itemQty--
        if (itemQty == 0) {
            product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.isSelected = false
            // A missing id falls back to 0 for the position lookup.
            val id = product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.id ?: 0
            val pos = getAddedBasketItemPosById(id)
            addedItemsList.removeAt(pos)
            basketIds.removeAt(pos)
            adapterAddedBasketItem.notifyItemRemoved(pos)
            showItemsView()
        } else {
            addedItemsList[getPos(parentPosition, childPos)].quantity = itemQty
            adapterAddedBasketItem.notifyItemChanged(getPos(parentPosition, childPos))
        }
        // The stored quantity is written after either branch so the basket list matches
        // addedItemsList.
        product.listOfBasket?.get(parentPosition)?.listOfItems?.get(childPos)?.itemQty = itemQty

        setTotalPrice()
        checkCatMax(parentPosition)
        scrollList(childPos)
    }

    private fun initUI() {
        hideRecommendationPopup()
        setTheme()
        initRV()
        setScrollListner()
        setBottomSheet()
        initClick()
        binding.bottomNavigation.visibility = if (enableBottomNavigation) View.VISIBLE else View.GONE
    }
}

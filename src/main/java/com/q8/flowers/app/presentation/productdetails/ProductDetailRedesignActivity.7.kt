package com.q8.flowers.app.presentation.productdetails

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewRedesignActivity
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse.Product
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.Product.AddedItems
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.q8.flowers.app.presentation.productdetails.adapter.NewAdapterBasketItemHeader
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.q8.flowers.app.util.extentions.showErrorSnackBar

class ProductDetailRedesignActivity : CoreVC() {

    private var product: Product? = null

    private fun setBannerImages(product: Product) {
        carouselView.setImageListener { position: Int, imageView: ImageView? ->
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                this,
                product.listOfImages?.get(position)?.imgNameFullPath,
                imageView!!
            )
        }
        if (isNotNullOrEmpty(product.listOfImages)) {
            // The page count is set only for a non-empty list.
            carouselView.pageCount = product.listOfImages?.size ?: 0
            carouselView.setImageClickListener { position: Int ->
                AnalyticsManager.Mixpanel.buttonClickEvent(
                    this.requestAnalyticsUserSettings(),
                    "Image Zoom",
                    "Product Details",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER),
                )
                AnalyticsManager.Segment.trackButtonClicked(
                    this,
                    "Image Zoom",
                    "Product Details",
                    this.requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                    intent?.getStringExtra("gold_occasion_source"),
                    intent?.getStringExtra("gold_occasion_source_id"),
                    "pdp"
                )
                val intent = Intent(this, ProductImageFullViewRedesignActivity::class.java)
                val bundle = Bundle()
                // The whole image list goes along with the tapped index, so the full view opens at
                // that image.
                bundle.putParcelableArrayList("PRO_IMG", product.listOfImages)
                bundle.putInt("index", position)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }

    private fun setCakeMessageViewData(product: Product) {
        // Shown only when the product has a cake message and its length is above 0.
        productCakeMessageView.setVisibleWithCondition((product.cakeMessageLength > 0 && product.hasCakeMessage))
        productCakeMessageView.setProductCakeMessageMaximumLength(product.cakeMessageLength)
        val cakeMessageString = product.getCakeMessageString(Preferences.isArabic())
        productCakeMessageView.setProductCakeMessageTitle(cakeMessageString)
    }

    /**
     * The footer height is in pixels, since setPadding takes pixels.
     */
    private fun setBottomSheet(stickyFooterHeight: Int = 200) {
        nestedScrollView.isSmoothScrollingEnabled = true
        val addedItemsBottomSheet = BottomSheetBehavior.from(bottomSheet)
        addedItemsBottomSheet.isDraggable = true
        // The peek height is the root height minus the top view, so it depends on both views
        // already being laid out.
        addedItemsBottomSheet.peekHeight = binding.root.height - top.height

        addedItemsBottomSheet.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When collapsed, the top padding is dropped and only the footer space is kept.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.scrollContainer.setPadding(
                        0,
                        0,
                        0,
                        stickyFooterHeight
                    )
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
                // 0 when the sheet top sits at the toolbar's bottom edge, rising toward 1 as it
                // slides up. Example: toolbar 160 px, sheet top 40 → (160 - 40) / 160 = 0.75.
                val alpha =
                    ((toolbar.measuredHeight - bottomSheet.top).toFloat() / toolbar.measuredHeight).toFloat()
                when {
                    // The sheet has reached or passed under the toolbar, so the toolbar turns
                    // opaque with dark status bar icons.
                    bottomSheet.top <= toolbar.measuredHeight -> {
                                toolbar.setBackgroundColor(Color.WHITE)
                                setStatusBarIconsColor(isDarkIcons = true)
                        binding.vTopbarStickyShadow.visibility = View.VISIBLE
                        // The title and price strip shows only once the content has scrolled at
                        // least a third of the toolbar height. Below that it stays hidden at alpha
                        // 0.
                        if(nestedScrollView.scrollY >= toolbar.height / 3) {
                                binding.llTopbarTitlePrice.visibility = View.VISIBLE
                                setAlpha(binding.llTopbarTitlePrice, alpha)
                            } else {
                                binding.llTopbarTitlePrice.visibility = View.INVISIBLE
                                setAlpha(binding.llTopbarTitlePrice, 0f)
                            }
                        // The top padding equals how far the sheet overlaps the toolbar, so the
                        // content is pushed down by that amount.
                        binding.scrollContainer.setPadding(
                                0,
                                toolbar.measuredHeight - bottomSheet.top,
                                0,
                            stickyFooterHeight
                        )

                    }

                    else -> {
                        toolbar.setBackgroundColor(Color.TRANSPARENT)
                        setStatusBarIconsColor(isDarkIcons = false)
                        binding.vTopbarStickyShadow.visibility = View.INVISIBLE
                        binding.scrollContainer.setPadding(
                            0,
                            0,
                            0,
                            stickyFooterHeight
                        )
                    }
                }
            }
        })

    }

    private fun setAddToCartButton(product: Product) {
        // The out-of-stock button appears only when the product is out of stock and not shown as
        // preorder. Preorder products stay addable.
        if (!product.inStock && !isShowPreorder()) {
            binding.btnOutOfStock.visibility = View.VISIBLE
            binding.addToCartBtn.visibility = View.GONE
        } else {
            // Restores full opacity in case the button was dimmed earlier.
            setAlpha(binding.addToCartBtn, 1f)
            binding.btnOutOfStock.visibility = View.GONE
            binding.addToCartBtn.visibility = View.VISIBLE
            binding.addToCartBtn.setOnClickListener {
                continueBtnClick(product)
            }
        }
    }

    /**
     * Reads the stored product field, not the product passed to the caller.
     */
    private fun isShowPreorder() = (this.product?.isPreorder == true || this.product?.seasonalCollection == true) && FeatureFlagEnabler.isFeatureEnabled(
        FeatureFlag.ENABLE_PRODUCT_PREORDER_LABEL
    )

    private fun setAlpha(view: View?, alpha: Float) {
        view?.alpha = alpha
    }

    internal fun addBasketItemToCart(
        product: Product,
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstItem: ProductResponse.Product.BasketItems,
        firstPos: Int,
        currentPosition: Int
    ) {
        // The product-wide cap is checked first. When it is hit nothing is added, but the list
        // visibility below is still refreshed.
        if (isQuantityCapReached(product)) {
            showErrorSnackBar(resources.getString(R.string.reached_max_qty))
        } else {
            var catMax = firstItem.maxQty
            val proMax = item.maxQty
            // A category max of 0 means the category has no cap of its own, so the product-wide
            // basket max applies.
            if (catMax == 0) {
                catMax = product.basketMaxQty
            }

            val catId = firstItem.id
            val pdtId = item.id

            // The category cap is checked before the per-item cap. Either early return also skips
            // the list visibility update at the end.
            if (categoryMaxCapReached(catMax, product, firstItem)) {
                showErrorSnackBar(getString(R.string.basket_max_item, catMax))
                return
            }

            if (categoryChildItemMaxCapReached(proMax, product, catId, pdtId)) {
                showErrorSnackBar(getString(R.string.basket_max_item, proMax))
                return
            }
            addBasketItemAndUpdateUI(product, item, firstItem, firstPos, currentPosition)
        }
        addedBasketList.setVisibleWithCondition(!getAddedBasketItems.isEmpty())
    }

    private fun categoryChildItemMaxCapReached(
        proMax: Int,
        product: Product,
        catId: Int,
        pdtId: Int
    ): Boolean {
        // A per-item max of 0 or less means the item has no individual cap.
        if (proMax > 0) {
            val selectedProductQty: Int = getTotalBasketProductQty(product, catId, pdtId)
            if (selectedProductQty >= proMax) {
                return true
            }
        }
        return false
    }

    private fun categoryMaxCapReached(
        catMax: Int,
        product: Product,
        firstItem: ProductResponse.Product.BasketItems
    ): Boolean {
        val seletedCatQty: Int = getTotalBasketCatQty(product, firstItem.id)
        // Equality counts as reached. Example: cap 3 with 3 selected blocks a fourth add.
        if (seletedCatQty >= catMax) {
            return true
        }
        return false
    }

    private fun addBasketItemAndUpdateUI(
        product: Product,
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstItem: ProductResponse.Product.BasketItems,
        firstPos: Int,
        currentPosition: Int
    ) {
        // Repeat taps raise the quantity by one. The adapter row is found by category and item
        // position, not by id.
        if (isAlreadyAdded(item.id)) {
            val quantity = item.itemQty + 1
            item.itemQty = quantity
            (addedBasketList.adapter as AdapterAddedBasketItem).let { adapter ->
                val selectedIndex =
                    adapter.addedItemsList.indexOfFirst { addedItem: AddedItems -> addedItem.categoryPostion == firstPos && addedItem.categoryItemPosition == currentPosition }
                adapter.addedItemsList[selectedIndex].quantity = quantity
                adapter.notifyItemChanged(selectedIndex)
            }
        } else {
            addBasketItem(
                item = item,
                firstPos = firstPos,
                currentPosition = currentPosition,
                product = product
            )
            // This text is set only on an item's first add.
            basketMaxMinText.text = getString(
                R.string.basket_item,
                product.basketMinQty,
                product.basketMaxQty
            )
        }
        checkMaxCapAndSetUI(firstItem, product)
    }

    internal fun checkMaxCapAndSetUI(
        firstItem: ProductResponse.Product.BasketItems,
        product: Product
    ) {
        // With no price yet (total 0.0), the "on selection" text is shown instead. The second
        // price uses priceWithVat rather than finalPriceWithVat.
        updatePrice(
            (if (totalFinalPrice(product) == 0.0) resources.getString(R.string.on_selection) else product.getThousandFormatDisplayPrice(
                this,
                totalFinalPrice(product)
            ))!!,
            product.getPriceWithoutDiscountIfRequired(
                this,
                product.priceWithVat + totalBasketFinalPrice(product)
            )
        )
        checkCatMax(firstItem, product)
    }

    private fun addBasketItem(
        item: ProductResponse.Product.BasketItems.BasketItemModel,
        firstPos: Int,
        currentPosition: Int,
        product: Product
    ) {
        item.isSelected = true
        // A first add always starts at quantity 1, whatever itemQty held before.
        item.itemQty = 1
        getAddedBasketItems.add(
            AddedItems(
                item.id, item.product.getNameString(Preferences.isArabic()), item.itemQty, 1,
                product.category.deliveryDate, "",
                getBasketIds(product), item.price, item.catID, firstPos, currentPosition
            )
        )
        (addedBasketList.adapter as AdapterAddedBasketItem).let { adapter ->
            adapter.notifyDataSetChanged()
            // Scrolls to the last row so the newly appended item is in view.
            addedBasketList.scrollToPosition((adapter.addedItemsList.size) - 1)
        }
    }

    internal fun checkCatMax(
        firstItem: ProductResponse.Product.BasketItems,
        product: Product
    ) {
        val addedItemQtyById = firstItem.maxQty
        // Without a category max, the product-wide total decides. Reaching it hides the unselected
        // items in every category.
        if (addedItemQtyById == 0) {
            val addQty = product.basketMaxQty
            if (getTotalAddedQty() >= addQty) {
                product.listOfBasket?.forEach { basketItem ->
                    basketItem.listOfItems.forEach { item ->
                        item.isVisible = item.isSelected
                    }
                }
            } else {
                product.listOfBasket?.forEach { basketItem ->
                    basketItem.listOfItems.forEach { item ->
                        item.isVisible = true
                    }
                }
            }
        } else {
            val selectedQty = getTotalBasketCatQty(product, firstItem.id)
            if (selectedQty >= addedItemQtyById) {
                // Only this category is affected. Once its cap is reached, just the selected items
                // stay visible.
                product.listOfBasket?.firstOrNull { it.id == firstItem.id }?.listOfItems?.forEach {
                    it.isVisible = it.isSelected
                }
            } else {
                product.listOfBasket?.firstOrNull { it.id == firstItem.id }?.listOfItems?.forEach {
                    it.isVisible = true
                }
            }
        }
        (basketItemRV.adapter as NewAdapterBasketItemHeader).setDatalistItem(
            product.listOfBasket ?: arrayListOf()
        )
    }

    private fun isAlreadyAdded(basketItemModelId: Int): Boolean {
        // Matches on productId alone, so the same id under two categories counts as already added.
        return getAddedBasketItems.any { it.productId == basketItemModelId }
    }

    /**
     * The base final price plus every added basket item's price times its quantity.
     */
    internal fun totalFinalPrice(product: Product): Double =
        product.finalPriceWithVat + totalBasketFinalPrice(
            product
        )

    internal fun totalBasketFinalPrice(product: Product): Double {
        var finalPriceSum = 0.0
        getAddedBasketItems.forEach { addedItem: AddedItems ->
            val categoryIndex = addedItem.categoryPostion
            val categoryItemIndex = addedItem.categoryItemPosition
            // Quantity is read from the live product model by position. If the positions no longer
            // resolve, 1 is assumed. Example: price 2.5 with itemQty 3 adds 7.5.
            val quantity = product.listOfBasket?.getOrNull(categoryIndex)
                ?.listOfItems?.getOrNull(categoryItemIndex)?.itemQty
            finalPriceSum += (addedItem.price * (quantity ?: 1))
        }
        return finalPriceSum
    }

}

/*
 * Backs the gift-wrap preview in two ways. It clears the selection flag on every gift wrap other
 * than the chosen one and signals the adapter. It also adds a gift wrap to the cart through one of
 * two remote endpoints, chosen by a feature flag. Each add reports on addGiftToCartResult as a
 * one-entry map from the product and parent IDs to success, and on success the returned order is
 * first stored in DataHelper.
 */
package com.q8.flowers.app.presentation.cart

import com.q8.flowers.app.core.data.request.cart.AddToCartRequest
import com.q8.flowers.app.core.data.response.cart.AddToCartResponseV2
import com.q8.flowers.app.core.data.response.cart.toOrderResponse
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.domain.dataSource.CartRemoteDataSource
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.presentation.cart.model.GiftWrapListResponse.GiftWrapModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftWrapperPreviewViewModel(private val cartRemoteDataSource: CartRemoteDataSource) :
    BaseViewModel() {
    /**
     * Results are keyed by (productId, parentId), so a collector can tell which request finished
     * when several are in flight.
     */
    private val _addGiftToCartResult: MutableSharedFlow<Map<Pair<Int, Int>, Boolean>> =
        mutableSharedFlow()

    var isAdapterUpdated: SharedFlow<Boolean> = mutableSharedFlow()

    fun updateGiftWrapListAdapter(
        selectedGiftWrap: GiftWrapModel,
        giftWrapList: List<GiftWrapModel>,
    ) {
        // Only items with a different productId are cleared, and the selected item's isSelected is
        // left as it is. Items are changed in place in the given list.
        val oldGiftWrap = giftWrapList.filter { it.productId != selectedGiftWrap.productId }
        oldGiftWrap.forEach {
            it.isSelected = false
        }
        // True tells observers that the list was modified and should be redrawn.
        isAdapterUpdated.setNewValue( true)
    }

    val addGiftToCartResult: SharedFlow<Map<Pair<Int, Int>, Boolean>> =
        _addGiftToCartResult

    fun addGiftToCart(
        cartRequestModel: AddToCartRequest,
    ) {

        val productKey = Pair(cartRequestModel.productId, cartRequestModel.parentId)

        // The flag is read on every call, so a change applies from the next add.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ADDTOCART_V2)) {
            cartRemoteDataSource.addToCartV2(
                cartRequestModel,
                object : Callback<AddToCartResponseV2> {
                    override fun onResponse(
                        call: Call<AddToCartResponseV2>,
                        response: Response<AddToCartResponseV2>,
                    ) {
                        val data = response.body()
                        // Retrofit returns a null body for non-2xx responses, so a server error is
                        // reported here as false rather than in onFailure.
                        if (data != null) {
                            // The V2 response is converted to the order type, so DataHelper holds
                            // the same shape from either endpoint. It is stored before emitting,
                            // so collectors that read it see the update.
                            DataHelper.setCurrentOrder(data.toOrderResponse())
                            _addGiftToCartResult.setNewValue( mapOf(productKey to true))
                        } else {
                            _addGiftToCartResult.setNewValue( mapOf(productKey to false))
                        }
                    }

                    // Network or parsing errors emit false for the same key, so every request gets
                    // exactly one result.
                    override fun onFailure(call: Call<AddToCartResponseV2>, t: Throwable) {
                        t.printStackTrace()
                        _addGiftToCartResult.setNewValue( mapOf(productKey to false))
                    }
                },
            )
        } else {
            cartRemoteDataSource.addToCart(
                cartRequestModel,
                object : Callback<AddToCartResponse> {
                    override fun onResponse(
                        call: Call<AddToCartResponse>,
                        response: Response<AddToCartResponse>,
                    ) {
                        val data = response.body()
                        if (data != null) {
                            // The legacy response carries the order directly, with no conversion.
                            DataHelper.setCurrentOrder(data.order)
                            _addGiftToCartResult.setNewValue( mapOf(productKey to true))
                        } else {
                            _addGiftToCartResult.setNewValue( mapOf(productKey to false))
                        }
                    }

                    override fun onFailure(call: Call<AddToCartResponse>, t: Throwable) {
                        t.printStackTrace()
                        _addGiftToCartResult.setNewValue( mapOf(productKey to false))
                    }
                },
            )
        }
    }
}

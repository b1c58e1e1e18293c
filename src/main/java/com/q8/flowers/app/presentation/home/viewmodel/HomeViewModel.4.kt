package com.q8.flowers.app.presentation.home.viewmodel

import com.q8.flowers.app.core.data.response.home.BannerResponse
import com.q8.flowers.app.core.data.response.home.ShopByItemResponse
import com.q8.flowers.app.core.data.response.product.CelebrityBannerResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.domain.usecases.home.IHomeUseCase
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.UseCaseResult
import com.q8.flowers.app.util.UserTier
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel(
    private val homeUseCase: IHomeUseCase,
    private val shopByCategory: StateFlow<List<ShopByItemResponse>>,
    private val celebrityGift: SharedFlow<List<CelebrityBannerResponse>>,
    val homeDesigners: SharedFlow<ProductResponse.Product.Category>,
    private val celebrityDesigners: SharedFlow<ProductResponse.Product.Category>,
    private val shopByBrands: SharedFlow<ProductResponse.Product.Category>,
    private val allFlowersBanner: SharedFlow<List<BannerResponse>>,
) : BaseViewModel() {

    /*
     * fetch home designers
     */
    suspend fun fetchHomeDesigners() {
        // On an error, the stack trace is printed and homeDesigners is not updated. Any other
        // result variant is ignored the same way.
        when (val result = homeUseCase.getHomeDesigners()) {
            is UseCaseResult.Success -> {
                setNewValue(homeDesigners, result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * get home celebrity designers
     */
    suspend fun getHomeCelebrityDesigners() {
        // When the flag is off, no request is made and celebrityDesigners is left unchanged.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_ROTANA_CELEBRITY_DESIGNER)) return
        when (val result = homeUseCase.getCelebrityDesigners(1, 1)) {
            is UseCaseResult.Success -> {
                setNewValue(celebrityDesigners, result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * fetch home brands
     */
    suspend fun fetchHomeBrands() {
        when (val result = homeUseCase.getHomeBrands()) {
            is UseCaseResult.Success -> {
                setNewValue(shopByBrands, result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    //STORE COUNTRIES LIST TO DETERMINE OPS CENTER
    private fun fetchCountryList() {
        launch {
            when (val result = homeUseCase.getAllOpsCenterList()) {
                is UseCaseResult.Success -> {

                    val opList = result.data
                    val userTier = Preferences.userObj.userTier

                    // VIP users skip the free-delivery update entirely, so freeDelivery keeps
                    // whatever value it held before this call.
                    if (userTier != UserTier.VIP.value) {
                        val allOpsList = opList.flatMap { it.opsList }
                        // Ops entries from every country are flattened and matched on the stored
                        // operation id. If nothing matches, including when the list is empty,
                        // freeDelivery is set to null.
                        val opObj = allOpsList.find { it.id == Preferences.operationId }
                        if (opObj != null) {
                            setNewValue(freeDelivery, opObj)
                        } else {
                            setNewValue(freeDelivery, null)
                        }
                    }

                    // The country list is stored only after the free-delivery value has been set,
                    // and it is stored for every tier, VIP included.
                    setAndNullify(countryList, result.data)
                }

                is UseCaseResult.Error -> {}
                else -> {}
            }
        }
    }

    /*
     * get all flowers banner
     */
    suspend fun fetchAllFlowersBanner() {
        // Errors are dropped without logging, so allFlowersBanner silently keeps its previous
        // value.
        when (val result = homeUseCase.getBannerList(7)) {
            is UseCaseResult.Success -> {
                setNewValue(allFlowersBanner, result.data)
            }

            is UseCaseResult.Error -> {}
            else -> {}
        }
    }

    /*
     * get static link
     */
    fun fetchStaticLinks() {
        // Failures leave staticLinks unchanged and are not logged.
        launch {
            when (val result = homeUseCase.getStaticLink()) {
                is UseCaseResult.Success -> {
                    setNewValue(staticLinks, result.data)
                }

                is UseCaseResult.Error -> {}
                else -> {}
            }
        }
    }

    /*
     * get flowers category
     */
    fun fetchCategoryByKey() {
        launch {
            // The category is looked up by this exact key string, and the result is published to
            // flowersCategory.
            when (val result = homeUseCase.getCategoryByKey("Flowers")) {
                is UseCaseResult.Success -> {
                    setNewValue(flowersCategory, result.data)
                }

                is UseCaseResult.Error -> {
                    result.exception.printStackTrace()
                }

                else -> {}
            }
        }
    }


    /*
     * fetch shop by list
     */
    suspend fun fetchShopByData() {
        when (val result = homeUseCase.getShopByList()) {
            is UseCaseResult.Success -> {
                setNewValue(shopByCategory, result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }

    /*
     * get celebrity banner
     */
    suspend fun getCelebrityBanner() {
        // When the flag is off, no request is made and celebrityGift is left unchanged.
        if (!FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_ROTANA_CELEBRITY_GIFT)) return
        when (val result = homeUseCase.getCelebrityBannerList()) {
            is UseCaseResult.Success -> {
                setNewValue(celebrityGift, result.data)
            }

            is UseCaseResult.Error -> {
                result.exception.printStackTrace()
            }

            else -> {}
        }
    }
}

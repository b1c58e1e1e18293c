/*
 * Backs the subscription screens: each public request method hands one call to
 * ISubscriptionUserCase, and the result comes back later through a bound callback. Every request
 * passes the inherited disposables together with a method reference such as
 * this::executeGettingSizes. The use case invokes that callback with a UseCaseResponse. A
 * SuccessResponse value is stored in that request's own observable holder through a private
 * setter, while an ErrorResponse only forwards its message to the base class's shared error
 * channel. Views start a request with one method and observe the matching getter, which returns
 * the stored holder object itself.
 */
package com.q8.flowers.app.presentation.subscription

import androidx.lifecycle.MutableLiveData
import com.q8.flowers.app.core.data.request.cart.SubscriptionRequestModel
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.UpdateItemInCartResponse
import com.q8.flowers.app.core.data.response.product.CareProduct
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.SizeResponseModel
import com.q8.flowers.app.core.data.response.product.SubProductCareResponse
import com.q8.flowers.app.core.data.response.product.SubscriptionProduct
import com.q8.flowers.app.core.data.response.product.SubscriptionProductListResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurringResponseModel
import com.q8.flowers.app.domain.model.responseapimodel.ErrorResponse
import com.q8.flowers.app.domain.model.responseapimodel.SuccessResponse
import com.q8.flowers.app.domain.model.responseapimodel.UseCaseResponse
import com.q8.flowers.app.domain.usecases.subscription.ISubscriptionUserCase
import com.q8.flowers.app.presentation.base.BaseViewModel
import com.q8.flowers.app.util.SingleLiveEvent

class SubscriptionViewModel(private val iSubscriptionUserCase: ISubscriptionUserCase) :
    BaseViewModel() {

    /**
     * Each request has its own holder, so results of the same type stay apart. A cart add and a
     * delivery-option save both carry AddToCartResponse, and a quantity update and an item removal
     * both carry UpdateItemInCartResponse, yet each reaches different observers. The getters
     * return these as MutableLiveData, so SingleLiveEvent is a MutableLiveData subtype.
     */
    private var mSizeItems = SingleLiveEvent<ArrayList<SizeResponseModel>>()
    private var mSubscriptionProductListObserver = SingleLiveEvent<SubscriptionProductListResponse>()
    private var mSubscriptionProductObserver = SingleLiveEvent<SubscriptionProduct>()
    /**
     * Unlike the other holders this is a plain MutableLiveData, so standard LiveData behaviour
     * applies: an observer attached after a value was set still receives the latest list.
     */
    private var mSubProductFavoriteListObserver =
        MutableLiveData<ArrayList<SubProductCareResponse>>()
    private var subscriptionCartObserver = SingleLiveEvent<AddToCartResponse>()
    private var subscriptionRecurringtObserver =
        SingleLiveEvent<SubscriptionRecurringResponseModel>()
    private var cartUpdateQuantity = SingleLiveEvent<UpdateItemInCartResponse>()
    private var orderDeliveryDateAvailable =
        SingleLiveEvent<ArrayList<ProductResponse.Product.DeliverySlotOverride>>()
    private var subscriptionTimeSlotAvailable = SingleLiveEvent<TimeSlotsResponse>()
    private var subScriptionDeliveryOption = SingleLiveEvent<AddToCartResponse>()
    private var deletingCartItemObserver = SingleLiveEvent<UpdateItemInCartResponse>()
    private var mSubCareProductListObserver = SingleLiveEvent<ArrayList<CareProduct>>()

    /**
     * Never assigned in this class and null until a caller stores a product here, so every reader
     * must handle null.
     */
    var mSingleProduct: SubscriptionProduct? = null
    /**
     * Like mSingleProduct, only callers write this; it starts as null.
     */
    var mSingleProductSize: SizeResponseModel? = null

    /**
     * Only starts the request; the dates arrive later through executGettingOrderAvailableDate and
     * are read via getOrderDeliveryDateAvailable. disposables, inherited from BaseViewModel, is
     * passed along with every request in this class.
     */
    fun getOrderDeliveryDates(orderId: Int) {
        iSubscriptionUserCase.getOrderDeliveryDateAvailable(
            disposables,
            this::executGettingOrderAvailableDate, orderId
        )
    }

    /**
     * firstCartItemId and orderId are forwarded in that order. The outcome lands in
     * deletingCartItemObserver, not cartUpdateQuantity, even though both hold
     * UpdateItemInCartResponse.
     */
    fun deleteCartItem(firstCartItemId: Int, orderId: Int) {
        iSubscriptionUserCase.deleteCartItem(
            disposables,
            this::executingDeletingCartItem,
            firstCartItemId,
            orderId

        )
    }

    /**
     * The saved result is published on subScriptionDeliveryOption, so observers of
     * getSuccessCartSubscription never receive a delivery-option save as a cart add.
     */
    fun saveSubscriptionDeliveryOption(orderId: Int, itemParameters: OrderDateTimeRequestModel) {
        iSubscriptionUserCase.saveSubscriptionDeliveryOption(
            disposables,
            this::executeSaveingSubscriptionDeliveryOption,
            orderId, itemParameters
        )
    }

    fun getSubscriptionCareProductList(productId: Int) {
        iSubscriptionUserCase.getSubscriptionProductCareList(
            disposables,
            this::executeGettingCareProductList,
            productId
        )
    }


    /**
     * Overloaded with the no-argument getAvailableTimeSlot: this form starts the request, the
     * other returns the holder it fills. The date string is forwarded unparsed, so its format is
     * whatever the use case expects.
     */
    fun getAvailableTimeSlot(orderId: Int, date: String) {
        iSubscriptionUserCase.getAvailableTimeSlot(
            disposables,
            this::executeGettingAvailableTimeSlot,
            orderId, date
        )
    }

    /**
     * Despite the get prefix this changes the cart: it asks for the item's quantity to be set and
     * later publishes the returned UpdateItemInCartResponse on cartUpdateQuantity.
     */
    fun getUpdatedQuantityCart(cartId: Int, orderId: Int, quantity: Int) {
        iSubscriptionUserCase.updateQuantityCart(
            disposables,
            this::executeGettingUpdatedCartQuantity,
            cartId, orderId, quantity
        )
    }

    /**
     * type is passed through with orderId and is not interpreted here; the result arrives via
     * getSubscriptionRecurring().
     */
    fun getSubscriptionRecurring(orderId: Int, type: Int) {
        iSubscriptionUserCase.getSubscriptionRecurring(
            disposables,
            this::executeGettingSubscriptionRecurring,
            orderId, type
        )
    }

    /**
     * The whole request model goes to getCartSubscription unchanged; success is read from
     * getSuccessCartSubscription.
     */
    fun getSubscriptionCart(request: SubscriptionRequestModel) {
        iSubscriptionUserCase.getCartSubscription(
            disposables,
            this::executeGettingCartSubscription,
            request
        )
    }

    /**
     * Overload of the no-argument getSizes: this one fetches sizes for productId, and the other
     * exposes the holder the result is written to.
     */
    fun getSizes(productId: Int) {
        iSubscriptionUserCase.getSizeCustomizeProduct(
            disposables,
            this::executeGettingSizes,
            productId
        )
    }

    /**
     * Assigning value calls LiveData.setValue, which must run on the main thread; this holds for
     * every setter here, so the use case has to invoke these callbacks on that thread.
     */
    private fun setSubScriptionDeliveryOption(value: AddToCartResponse) {
        subScriptionDeliveryOption.value = value
    }

    fun getSubScriptionDeliveryOption(): SingleLiveEvent<AddToCartResponse> {
        return subScriptionDeliveryOption
    }

    private fun setProductCareList(value: ArrayList<CareProduct>) {
        mSubCareProductListObserver.value = value
    }

    fun getProductCareList(): SingleLiveEvent<ArrayList<CareProduct>> {
        return mSubCareProductListObserver
    }

    private fun setTimeSlotsItems(value: TimeSlotsResponse) {
        subscriptionTimeSlotAvailable.value = value
    }

    fun getAvailableTimeSlot(): SingleLiveEvent<TimeSlotsResponse> {
        return subscriptionTimeSlotAvailable
    }

    private fun setSizes(value: ArrayList<SizeResponseModel>) {
        mSizeItems.value = value
    }

    /**
     * Declared as MutableLiveData although the field is a SingleLiveEvent, so callers also get
     * write access to the holder the fetch fills.
     */
    fun getSizes(): MutableLiveData<ArrayList<SizeResponseModel>> {
        return mSizeItems
    }

    /**
     * The result goes to mSubProductFavoriteListObserver, the plain MutableLiveData, so it is
     * replayed to late observers.
     */
    fun getSubscriptionFavoriteProductList(productId: Int) {
        iSubscriptionUserCase.getSubscriptionProductFavoriteList(
            disposables,
            this::executeGettingSubProductFavoriteList,
            productId
        )
    }

    private fun setOrderDeliveryDateAvailable(value: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
        orderDeliveryDateAvailable.value = value
    }

    fun getOrderDeliveryDateAvailable(): SingleLiveEvent<ArrayList<ProductResponse.Product.DeliverySlotOverride>> {
        return orderDeliveryDateAvailable
    }

    private fun setQuantityCart(value: UpdateItemInCartResponse) {
        cartUpdateQuantity.value = value
    }

    fun getQuantityCart(): SingleLiveEvent<UpdateItemInCartResponse> {
        return cartUpdateQuantity
    }

    /**
     * Public, unlike most setters, so outside code can publish a recurrence value without any
     * request; it is also the success path of executeGettingSubscriptionRecurring.
     */
    fun setSubScriptionRecurring(value: SubscriptionRecurringResponseModel) {
        subscriptionRecurringtObserver.value = value
    }

    fun getSubscriptionRecurring(): SingleLiveEvent<SubscriptionRecurringResponseModel> {
        return subscriptionRecurringtObserver
    }

    private fun setSubscriptionProductCare(value: ArrayList<SubProductCareResponse>) {
        mSubProductFavoriteListObserver.value = value
    }

    fun getSubscriptionProductFavoriteResponse(): MutableLiveData<ArrayList<SubProductCareResponse>> {
        return mSubProductFavoriteListObserver
    }

    fun getProductById(productId: Int) {
        iSubscriptionUserCase.getSubscriptionProductById(
            disposables,
            this::executeGettingProductByIdData,
            productId
        )
    }

    fun getSubscriptionProductByIdResponse(): SingleLiveEvent<SubscriptionProduct> {
        return mSubscriptionProductObserver
    }

    /**
     * Public as well; besides serving executeGettingProductByIdData, any caller can push a product
     * to observers of getSubscriptionProductByIdResponse.
     */
    fun setSubscriptionProductById(value: SubscriptionProduct) {
        mSubscriptionProductObserver.value = value
    }

    /**
     * page is forwarded untouched, and each response replaces the previous holder value instead of
     * being appended, so any accumulation across pages is up to the observer.
     */
    fun getSubscriptionProducts(subscriptionType: Int, page: Int) {
        iSubscriptionUserCase.getSubscriptionProducts(
            disposables,
            this::executeGettingProductData,
            subscriptionType, page
        )
    }

    fun getSuccessDeletingCartItem(): SingleLiveEvent<UpdateItemInCartResponse> {
        return deletingCartItemObserver
    }

    /**
     * Same shape as every execute callback below: SuccessResponse goes to the matching setter,
     * ErrorResponse contributes only its message.
     */
    private fun executeGettingSizes(useCaseResponse: UseCaseResponse<ArrayList<SizeResponseModel>>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSizes(useCaseResponse.value)
            }
            is ErrorResponse -> {
                // If the message is null, let skips the call and nothing is emitted at all, so the
                // view receives neither data nor an error for that request.
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun setSuccessCartSubscription(value: AddToCartResponse) {
        subscriptionCartObserver.value = value
    }

    fun getSuccessCartSubscription(): SingleLiveEvent<AddToCartResponse> {
        return subscriptionCartObserver
    }

    /**
     * A success carrying an empty list still reaches setOrderDeliveryDateAvailable and is emitted
     * as an empty list; only the error branch filters anything.
     */
    private fun executGettingOrderAvailableDate(useCaseResponse: UseCaseResponse<ArrayList<ProductResponse.Product.DeliverySlotOverride>>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setOrderDeliveryDateAvailable(useCaseResponse.value)

            }

            is ErrorResponse -> {
                // Every callback reports into this one error channel from BaseViewModel, so the
                // message alone does not show which request failed.
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun executeGettingSubProductFavoriteList(useCaseResponse: UseCaseResponse<ArrayList<SubProductCareResponse>>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSubscriptionProductCare(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun executeGettingProductData(useCaseResponse: UseCaseResponse<SubscriptionProductListResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSubscriptionProducts(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun executeGettingProductByIdData(useCaseResponse: UseCaseResponse<SubscriptionProduct>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSubscriptionProductById(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * A success here confirms the cart add and is kept separate from the delivery-option result in
     * executeSaveingSubscriptionDeliveryOption.
     */
    private fun executeGettingCartSubscription(useCaseResponse: UseCaseResponse<AddToCartResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSuccessCartSubscription(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun executeGettingSubscriptionRecurring(useCaseResponse: UseCaseResponse<SubscriptionRecurringResponseModel>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSubScriptionRecurring(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * The response is stored as returned, so any new quantity or total the view shows comes from
     * this object, not from the quantity that was sent.
     */
    private fun executeGettingUpdatedCartQuantity(useCaseResponse: UseCaseResponse<UpdateItemInCartResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setQuantityCart(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun executeGettingAvailableTimeSlot(useCaseResponse: UseCaseResponse<TimeSlotsResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setTimeSlotsItems(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * Success is published through setCartSuccessDeleting, declared just below, into
     * deletingCartItemObserver.
     */
    private fun executingDeletingCartItem(useCaseResponse: UseCaseResponse<UpdateItemInCartResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setCartSuccessDeleting(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    private fun setCartSuccessDeleting(value: UpdateItemInCartResponse) {
        deletingCartItemObserver.value = value
    }

    private fun executeSaveingSubscriptionDeliveryOption(useCaseResponse: UseCaseResponse<AddToCartResponse>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setSubScriptionDeliveryOption(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * Care products for one product id end up in mSubCareProductListObserver, separate from the
     * favorite list that uses SubProductCareResponse.
     */
    private fun executeGettingCareProductList(useCaseResponse: UseCaseResponse<ArrayList<CareProduct>>) {
        when (useCaseResponse) {
            is SuccessResponse -> {
                setProductCareList(useCaseResponse.value)
            }
            is ErrorResponse -> {
                useCaseResponse.error.message?.let { setErrorMutableLiveData(it) }
            }
        }
    }

    /**
     * Overwrites the holder: if page 2's response arrives after page 1's, observers now see only
     * page 2.
     */
    private fun setSubscriptionProducts(subscriptionProductListResponse: SubscriptionProductListResponse) {
        mSubscriptionProductListObserver.value = subscriptionProductListResponse
    }

    /**
     * Returned as MutableLiveData, so callers can write to this holder as well as observe it.
     */
    fun getSubscriptionProductsResponse(): MutableLiveData<SubscriptionProductListResponse> {
        return mSubscriptionProductListObserver
    }
}

/*
 * Lets the user pick one of their saved addresses, saves it to the current order, and then opens
 * the delivery-date screen. onCreate sets up the toolbar, click listeners and adapter, then starts
 * two separate callbacks. One stores the current order and sets orderLoaded. The other fills
 * myAddressList and the adapter. Tapping a list item copies that address into selectedAddressData
 * and enables the continue button, and continue only saves once orderLoaded is true.
 */
package com.q8.flowers.app.premium.views.order.address

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.q8.flowers.app.R
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.SaveShippingAddressResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremActivityRecipientAddressDetailsBinding
import com.q8.flowers.app.premium.views.adapter.PremAdapterSavedAddressList
import com.q8.flowers.app.premium.views.order.PremiumDeliveryDateVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.LazyThreadSafetyMode

class PremiumRecipientAddressActivity : CoreVC(), PremAdapterSavedAddressList.ItemClickListner,
    View.OnClickListener {

    /**
     * Created in initRV; later calls use safe access so they do nothing while it is null.
     */
    var adapter: PremAdapterSavedAddressList? = null
    /**
     * Stays 0 until a saved address is tapped.
     */
    var addressId: Int = 0
    private val orderRemoteDataSource by inject<OrderRemoteDataSource>()
    private val deliveryRemoteDataSource by inject<DeliveryRemoteDataSource>()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremActivityRecipientAddressDetailsBinding.inflate(layoutInflater) }
    /**
     * Replaced as a whole by each successful getMyAddress body; adapter positions index into it.
     */
    var myAddressList = AddressResponse()
    var orderData = OrderResponse()
    /**
     * An empty AddressItem until a list tap replaces it; submitDeliveryAddress sends whatever it
     * holds.
     */
    var selectedAddressData = AddressItem()
    /**
     * Guards submitDeliveryAddress so a save is never sent with the default orderData.
     */
    private var orderLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initClickListener()
        initRV()
        getOrderDetails()
        getPremiumSavedList()
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text =
            resources.getString(R.string.recipient_details_title)
        // For Arabic, scaleX -1 flips the arrows so they point the right way in a right-to-left
        // layout.
        if (Preferences.isArabic) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
            binding.rightArrowIV.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
            binding.rightArrowIV.rotationX = 1f
        }

        binding.toolbarLayout.frameLayout3.setOnClickListener {
            finishActivity()
        }
    }

    private fun initClickListener() {
        binding.addNewAddressBtn.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
        // setOnClickListener makes the view clickable, so this must come after it to keep continue
        // disabled until an address is tapped.
        binding.continueBtn.isClickable = false
        binding.unKnownAddressLayout.setOnClickListener(this)
    }

    private fun initRV() {
        adapter = PremAdapterSavedAddressList(this, this)
        binding.savedAddressList.adapter = adapter
    }

    /**
     * Positions match myAddressList because the same list was handed to the adapter in
     * updateSavedAddressList.
     */
    override fun onSavedAddressItemClick(position: Int) {
        addressId = myAddressList[position].id
        selectedAddressData = myAddressList[position]

        adapter?.setSelectedPos(position)

        binding.continueBtn.background =
            ContextCompat.getDrawable(this, R.drawable.prem_button_bg)
        binding.continueBtn.isClickable = true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.frameLayout3 -> finishActivity()
            R.id.addNewAddressBtn -> addNewAddress()
            R.id.continueBtn -> submitDeliveryAddress()
            R.id.unKnownAddressLayout -> openUnknownAddress()
        }
    }

    private fun addNewAddress() {
        // UK users go to a form with a blank AddressItem; all other countries go to the map
        // screen.
        if (Preferences.city.countryID == OperationCountry.UK) {
            launch(PremiumAddNewAddressVC.createIntent(this, AddressItem()))
        } else {
            launch(PremiumLocationMapVC.createIntent(this, 1))
        }
    }

    private fun openUnknownAddress() {
        val addressItem = AddressItem()
        // Only addressType is set, to Unknown; the recipient details screen receives this
        // otherwise blank item.
        addressItem.addressType = AddressType.Unknown.value
        launch(PremiumRecipientDetailsVC.createIntent(this, addressItem, 1))
    }

    private fun getOrderDetails() {
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(
                call: Call<OrderResponse>,
                response: Response<OrderResponse>,
            ) {
                // Retrofit gives a null body for non-2xx responses, so orderData keeps its default
                // and orderLoaded stays false; onFailure likewise leaves both untouched.
                response.body()?.let {
                    orderData = it
                    orderLoaded = true
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {

            }
        })
    }

    private fun getPremiumSavedList() {
        deliveryRemoteDataSource.getMyAddress(object : Callback<AddressResponse> {
            override fun onResponse(
                call: Call<AddressResponse>,
                response: Response<AddressResponse>,
            ) {
                // A null body leaves the earlier list and its visibility as they were.
                response.body()?.let {
                    myAddressList = it
                    updateSavedAddressList()
                }
            }

            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {

            }
        })
    }

    private fun updateSavedAddressList() {
        // For example, an empty response hides the saved-address section, while three items show
        // it and pass all three to the adapter.
        if (myAddressList.size > 0) {
            binding.savedAddressContainer.visibility = View.VISIBLE
            adapter?.setDataList(myAddressList)
        } else {
            binding.savedAddressContainer.visibility = View.GONE
        }
    }

    private fun submitDeliveryAddress() {
        // A tap before the order has arrived only starts the fetch again; nothing is saved, and
        // the user must tap again once it lands.
        if (!orderLoaded) {
            getOrderDetails()
            return
        }

        // Uses the loaded order's id and the tapped address.
        deliveryRemoteDataSource.saveOrderAddress(orderData.id, selectedAddressData, -1, object : Callback<SaveShippingAddressResponse> {
            override fun onResponse(call: Call<SaveShippingAddressResponse>, response: Response<SaveShippingAddressResponse>) {
                // Only an exact 200 moves on; another success code such as 201 leaves the user on
                // this screen.
                if(response.code() == 200) {
                    launch(PremiumDeliveryDateVC.createIntent(this@PremiumRecipientAddressActivity, orderData))
                }
            }

            override fun onFailure(call: Call<SaveShippingAddressResponse>, t: Throwable) {

            }
        })
    }
}

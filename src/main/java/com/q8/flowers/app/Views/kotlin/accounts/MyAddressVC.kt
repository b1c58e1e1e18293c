/*
 * Shows the user's saved delivery addresses in a list and lets them open, add or delete one. The
 * list is fetched from the delivery data source on every resume, so the screen reloads after
 * returning from AddressDetailsVC. A skeleton placeholder covers the list until the first fetch
 * answers; updateSavedAddressList then switches between the list and the empty view. Delete goes
 * through a confirmation dialog and a removal request, and a response triggers a fresh fetch.
 * myAddressList is the shared state: adapter callbacks pass row positions that index into it, so
 * it must match the items last given to the adapter.
 */
package com.q8.flowers.app.Views.kotlin.accounts

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.list.SavedAddressAdapterDelegate
import com.q8.flowers.app.Views.kotlin.accounts.model.toSavedAddressItemModel
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.recyclerView.delegate.RecyclerDelegationAdapter
import com.q8.flowers.app.databinding.ActivitySavedAddressVcBinding
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem

import kotlin.LazyThreadSafetyMode

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyAddressVC : CoreVC(), View.OnClickListener {
    private val userRemoteDataSource: UserRemoteDataSource by inject()
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()
    /**
     * Created on first access in onCreate; setContentView and every later view lookup use this
     * same instance.
     */
    private val binding: ActivitySavedAddressVcBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySavedAddressVcBinding.inflate(layoutInflater) }
    /**
     * Both delegate callbacks receive a row position that is used as an index into myAddressList.
     */
    private val adapter: RecyclerDelegationAdapter by lazy {
        RecyclerDelegationAdapter(this).apply {
            addDelegate(SavedAddressAdapterDelegate(this@MyAddressVC,::onSavedAddressItemClick,::onAddressItemDelete))
        }
    }
    var skeletonScreen: SkeletonScreen? = null

    /**
     * Replaced whole on each fetch whose response has a body; it starts empty, so a failed first
     * load shows the empty view.
     */
    var myAddressList = ArrayList<AddressItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar()
        initClickListener()
        initRV()
        // Runs after initRV because the skeleton binds the same RecyclerView and is given adapter
        // to put back when hidden.
        initSkeleton()
    }

    override fun onResume() {
        super.onResume()

        // Fetching here rather than in onCreate means a return from the details screen reloads the
        // list.
        getPremiumSavedList()
    }

    private fun initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.listItem)
            .shimmer(true)
            .angle(10)
            .frozen(true)
            .duration(1200)
            .count(10)
            .color(R.color.cart_button_bg)
            .adapter(adapter)
            .load(R.layout.skeloton_my_address)
            .show()
    }

    private fun initToolbar() {
        binding.customToolbar.titleTV.text = resources.getString(R.string.saved_address)
    }

    private fun initClickListener() {
        binding.addNewAddressBtn.setOnClickListener(this)
        binding.customToolbar.backArrow.setOnClickListener(this)
    }

    private fun initRV() {
        binding.listItem.adapter = adapter
    }

    private fun onSavedAddressItemClick(position: Int) {
        val item = myAddressList[position]
        // Row clicks pass the existing item and true; the add button below passes a blank
        // AddressItem and false.
        launch(AddressDetailsVC.createIntent(this, item, true))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backArrow -> {
                finishActivity()
            }
            R.id.addNewAddressBtn -> {
                launch(AddressDetailsVC.createIntent(this, AddressItem(), false))
            }
        }
    }

    private fun getPremiumSavedList() {
        deliveryRemoteDataSource.getMyAddress(object : Callback<AddressResponse> {
            override fun onResponse(call: Call<AddressResponse>, response: Response<AddressResponse>) {
                // Hidden before the body check, so a null body still removes the placeholder but
                // leaves the list and views as they were.
                skeletonScreen?.hide()
                response.body()?.let{
                    myAddressList = it as ArrayList<AddressItem>
                    updateSavedAddressList()
                }
            }

            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {
                skeletonScreen?.hide()
                // The list keeps its earlier contents, so the views are redrawn from the last
                // successful fetch.
                updateSavedAddressList()
            }
        })
    }

    private fun removeMySavedAddress(addressId: Int) {
        // Hidden again in both callbacks, so it never stays up after the request ends.
        showProgress()
        userRemoteDataSource.removeMySavedAddress(addressId, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideProgress()
                // Any response, including an error status, refetches the whole list instead of
                // removing the row locally.
                getPremiumSavedList()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
            }
        })
    }

    private fun updateSavedAddressList() {
        // Both branches pass the list to the adapter, so an empty result also clears any old rows.
        if (myAddressList.size > 0) {
            binding.nestedScrollView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            adapter.setItems(myAddressList.map { it.toSavedAddressItemModel() })
        } else {
            binding.nestedScrollView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            adapter.setItems(myAddressList.map { it.toSavedAddressItemModel() })
        }
    }

    private fun onAddressItemDelete(position: Int) {
        val title = resources.getString(R.string.saved_address)
        val message = resources.getString(R.string.confirm_delete_address)
        confirmPopup(message, title, position)
    }

    private fun confirmPopup(message: String, title: String, position: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the dialog closes only through the OK or cancel button.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.premium_logout_popup)
        val titleTV = dialog.findViewById<View>(R.id.titleTV) as TextView
        val title1TV = dialog.findViewById<View>(R.id.title1TV) as TextView
        val okBtn = dialog.findViewById<View>(R.id.okBtn) as TextView
        val cancelBtn = dialog.findViewById<View>(R.id.cancelBtn) as TextView
        title1TV.text = message
        titleTV.text = title
        okBtn.text = resources.getString(R.string.delete)
        okBtn.setOnClickListener {
            // The position is captured when the dialog opens, but the id is read from
            // myAddressList when OK is tapped.
            removeMySavedAddress(myAddressList[position].id)
            dialog.dismiss()
        }

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}

/*
 * Shows the user's saved delivery addresses in a list, fetching them on create and again on every
 * resume, so changes made in the pages it opens appear on return. The fetched AddressResponse is
 * held in myAddressList, which feeds the adapter and is also where tapped or deleted rows are
 * looked up by position. A skeleton placeholder covers the list until a response arrives. Deleting
 * goes through a confirmation dialog, then a remove request, then a fresh fetch that redraws
 * either the list or the empty message.
 */
package com.q8.flowers.app.premium.views.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.q8.flowers.app.R
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumActivitySavedAddressBinding
import com.q8.flowers.app.premium.views.adapter.AdapterUserSavedAddressList
import com.q8.flowers.app.premium.views.order.address.PremiumAddNewAddressVC
import com.q8.flowers.app.premium.views.order.address.PremiumLocationMapVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse

import okhttp3.ResponseBody

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumSavedAddressVC : CoreVC(),
    AdapterUserSavedAddressList.ItemClickListner,
    AdapterUserSavedAddressList.ItemDeleteClickListener,
    View.OnClickListener {

    var adapter: AdapterUserSavedAddressList? = null
    private val userRemoteDataSource by inject<UserRemoteDataSource>()
    private val deliveryRemoteDataSource by inject<DeliveryRemoteDataSource>()
    /**
     * Inflated on first access, which is setContentView in onCreate; unsynchronized lazy is enough
     * because only lifecycle and UI callbacks touch it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumActivitySavedAddressBinding.inflate(layoutInflater) }
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Starts empty so size checks and position lookups never see null before the first response.
     */
    var myAddressList = AddressResponse()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        initClickListener()
        initRV()
        // initRV must run before initSkeleton, since the skeleton is given the adapter and would
        // otherwise receive null.
        initSkeleton()
        getPremiumSavedList()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, so on first start two fetches go out and
        // whichever answers redraws the list.
        getPremiumSavedList()
    }

    private fun initSkeleton() {
        // Shows ten placeholder rows from the skeleton layout in place of the real adapter; frozen
        // stops scrolling while they show, and hide() puts the real adapter back.
        skeletonScreen = Skeleton.bind(binding.savedAddressList)
            .shimmer(true)
            .angle(10)
            .frozen(true)
            .duration(1200)
            .count(10)
            .color(R.color.premium_section_color)
            .adapter(adapter)
            .load(R.layout.skeloton_premium_my_addressr)
            .show()
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text =
            resources.getString(R.string.saved_address)

        // Arabic is right-to-left, so the back arrow is mirrored horizontally.
        if (Preferences.isArabic) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
        }
    }

    private fun initClickListener() {
        binding.addNewAddressBtn.setOnClickListener (this)
        binding.toolbarLayout.frameLayout3.setOnClickListener (this)
    }

    private fun initRV() {
        adapter = AdapterUserSavedAddressList(this, this, this)
        binding.savedAddressList.adapter = adapter
    }

    override fun onSavedAddressItemClick(position: Int) {
        adapter?.setSelectedPos(position)
        // Position indexes myAddressList directly, which relies on the adapter holding the same
        // list in the same order.
        var selectedMyAddressItem = myAddressList[position]
        launch(
            PremiumAddNewAddressVC.createIntent(
                this,
                selectedMyAddressItem,
                true
            )
        )
    }

    override fun onClick(view: View?) {
        // One listener serves both buttons and is dispatched by view id; any other id does
        // nothing.
        when (view?.id) {
            R.id.frameLayout3 -> {
                finishActivity()
            }
            R.id.addNewAddressBtn -> {
                launch(PremiumLocationMapVC.createIntent(this, 4))
            }
        }
    }

    private fun getPremiumSavedList()  {
        deliveryRemoteDataSource.getMyAddress(object : Callback<AddressResponse> {
            override fun onResponse(
                call: Call<AddressResponse>,
                response: Response<AddressResponse>
            ) {
                // Retrofit calls onResponse for any HTTP status, so the skeleton goes away even
                // when the body is null, and the list then keeps its previous content.
                skeletonScreen?.hide()
               if(response.body() != null){
                   myAddressList = response.body()!!
                   updateSavedAddressList()
               }
            }
            override fun onFailure(call: Call<AddressResponse>, t: Throwable) {

            }
        })
    }

    private fun removeMySavedAddress(addr_id: Int) {
        showProgress()
        userRemoteDataSource.removeMySavedAddress(addr_id, object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                hideProgress()
                // The list is fetched again whatever status the server returned, so the screen
                // shows the server's current state rather than removing the row locally.
                getPremiumSavedList()
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
            }
        })
    }

    private fun updateSavedAddressList() {
        // On an empty list the adapter is not updated, so any old rows stay in it but sit hidden
        // inside the gone container.
        if (myAddressList.size > 0) {
            binding.savedAddressContainer.visibility = View.VISIBLE
            binding.errorTxt.visibility = View.GONE
            adapter?.setDataList(myAddressList)
        } else {
            binding.errorTxt.visibility = View.VISIBLE
            binding.savedAddressContainer.visibility = View.GONE
        }
    }

    override fun onAddressItemDelete(position: Int) {

        var titleTxt =  resources.getString(R.string.saved_address)
        var msgTxt =  resources.getString(R.string.confirm_delete_address)
        // Only the position is passed on; the address id is read when the user confirms.
        confirmPopup(msgTxt, titleTxt, position)
    }


    private fun confirmPopup(msgTxt: String, titleTxt: String, position: Int) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so only the two buttons can close it.
        dialog.setCancelable(false)
        // Reuses the logout popup layout and relabels its confirm button as delete.
        dialog.setContentView(R.layout.premium_logout_popup)

        val titleTV: TextView = dialog.findViewById<View>(R.id.titleTV) as TextView
        val title1TV: TextView = dialog.findViewById<View>(R.id.title1TV) as TextView
        val yesBtn: TextView = dialog.findViewById<View>(R.id.okBtn) as TextView
        val noBtn: TextView = dialog.findViewById<View>(R.id.cancelBtn) as TextView
        title1TV.text = msgTxt
        titleTV.text = titleTxt
        yesBtn.text = resources.getString(R.string.delete)
        yesBtn.setOnClickListener {
            // Looks up the id in the current myAddressList at tap time, so a refresh that finished
            // while the dialog was open changes which entry the position refers to.
            val addressId = myAddressList[position].id
            removeMySavedAddress(addressId)
            dialog.dismiss()
        }
        noBtn.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}

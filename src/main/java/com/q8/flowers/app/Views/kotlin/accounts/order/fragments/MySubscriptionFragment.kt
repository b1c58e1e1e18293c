/*
 * Lists the signed-in user's owned subscriptions in a swipe-to-refresh list and shows a selected
 * subscription's details in a bottom sheet. onViewCreated first attaches the adapter, then fetches
 * the list through the injected SubscriptionRemoteDataSource and installs the refresh listener. A
 * successful response replaces subscriptionList and pushes it to the adapter. A missing body, a
 * network failure or an empty list shows the error layout with the no-subscription message
 * instead. Tapping a row looks up that row's id in subscriptionList, fetches its details and opens
 * them in a CustomBottomSheetMySubscriptionDetails sheet.
 */
package com.q8.flowers.app.Views.kotlin.accounts.order.fragments

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.subscriptions.AdapterMySubscription
import com.q8.flowers.app.core.data.response.subscription.SingleSubscriptionResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionModelResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionResponse
import com.q8.flowers.app.core.domain.dataSource.SubscriptionRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreFragment
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerViewDelegate
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetMySubscriptionDetails
import com.q8.flowers.app.databinding.FragmentMySubscriptionBinding
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.util.extentions.launch
import com.q8.flowers.app.util.viewBinding
import java.util.ArrayList
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MySubscriptionFragment : CoreFragment(R.layout.fragment_my_subscription), RecyclerViewDelegate {

    var adapterMySubscription: AdapterMySubscription? = null
    /**
     * Replaced as a whole by each successful fetch. Row indexes passed to didSelectItemAt are
     * resolved against this list, so it must match what the adapter was last given.
     */
    var subscriptionList: ArrayList<SubscriptionModelResponse> = ArrayList()

    private val subscriptionRemoteDataSource: SubscriptionRemoteDataSource by inject()
    private val binding by viewBinding(FragmentMySubscriptionBinding::bind)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter has to exist before the fetch, because updateSubList hands the result to
        // adapterMySubscription and does nothing if it is null.
        setListData()
        getSubscriptionList()
        refreshData()

        // The button in the empty or error layout sends the user to the home screen.
        binding.errorLayoutSub.orderBtn.setOnClickListener{
            goToProductPage()
        }

    }


    //swipeRefresh
    private  fun refreshData()
    {

           // The request is asynchronous, so the spinner is cleared straight after the call is
           // started, not when the response arrives.
           binding.mySubRefreshView.setOnRefreshListener {
              getSubscriptionList()
              if (binding.mySubRefreshView.isRefreshing) {
                  binding.mySubRefreshView.isRefreshing = false
              }


        }

    }

    //set data
    private fun setListData() {
        adapterMySubscription = AdapterMySubscription(activity)
        adapterMySubscription!!.setRecyclerView(binding.mySubOrderRV)
        adapterMySubscription!!.setRecyclerViewDelegate(this)
        binding.mySubOrderRV.adapter = adapterMySubscription
    }


    //Api Services ...
    private fun getSubscriptionList() {
        subscriptionRemoteDataSource.getOwnedSubscriptionsList(object :
            Callback<SubscriptionResponse> {
            override fun onResponse(
                call: Call<SubscriptionResponse>,
                response: Response<SubscriptionResponse>
            ) {
                launch {
                    stopIndicator()
                    // A response without a body, such as an error status, yields null here and
                    // takes the else branch.
                    val subscriptionModelList = response.body()?.subscriptionModelList
                    if (subscriptionModelList != null) {
                        subscriptionList = subscriptionModelList
                        updateSubList()

                    } else {
                        // Hides the list and shows the error layout when there is no subscription
                        // data.
                        binding.mySubOrderRV.visibility = View.GONE
                        binding.errorLayoutSub.root.visibility = View.VISIBLE
                        binding.errorLayoutSub.descriptionTV.text = resources.getString(R.string.no_subscription_msg)
                    }
                }
            }

            override fun onFailure(call: Call<SubscriptionResponse>, t: Throwable) {
                launch {
                    stopIndicator()
                    // On failure the refresh spinner is cleared too, covering a refresh whose
                    // request errors out.
                    binding.mySubRefreshView.isRefreshing = false
                    binding.mySubOrderRV.visibility = View.GONE
                    binding.errorLayoutSub.root.visibility = View.VISIBLE
                    binding.errorLayoutSub.descriptionTV.text = resources.getString(R.string.no_subscription_msg)
                }
            }
        })
    }



    private fun updateSubList() {

        // Does nothing if the fragment has no activity. Otherwise the adapter and visibility
        // updates run on the UI thread.
        activity?.runOnUiThread {
            adapterMySubscription?.setDataList(subscriptionList)
            // An empty but present list also ends on the error layout, the same as a missing body.
            if (subscriptionList.size > 0) {
                binding.errorLayoutSub.root.visibility = View.GONE
                binding.mySubOrderRV.visibility = View.VISIBLE
            } else {
                binding.errorLayoutSub.root.visibility = View.VISIBLE
                binding.mySubOrderRV.visibility = View.GONE
                binding.errorLayoutSub.descriptionTV.text = resources.getString(R.string.no_subscription_msg)
            }
        }

    }

    //RecycleView delegate @ override on single subscription selection
    override fun didSelectItemAt(index: Int) {
        // The tapped index maps to the subscription id in the currently held list.
        val subscriptionId = subscriptionList.get(index).id
        getSubOrder(subscriptionId)

    }


    //call Subscription details
    private fun getSubOrder(subId: Int)
    {
        // The loading indicator is stopped in both callbacks, so it clears on success and on
        // failure alike.
        startIndicator()
        subscriptionRemoteDataSource.getOwnedSubscriptionDetails(subId, object :
            Callback<SingleSubscriptionResponse> {
            override fun onResponse(
                call: Call<SingleSubscriptionResponse>,
                response: Response<SingleSubscriptionResponse>
            ) {
               // The indicator is stopped before the body check, so it also clears when nothing is
               // opened.
               stopIndicator()
                // A response without a body, or one arriving after the fragment is detached, opens nothing.
                if (response.body() != null && isAdded) {
                    openSubDetailsPopup(response.body()!!,subId)
                }

            }

            override fun onFailure(call: Call<SingleSubscriptionResponse>, t: Throwable) {
                stopIndicator()
            }
        })
    }


    //open subscription details bottom sheet ...
    private fun openSubDetailsPopup(
        singleSubscriptionResponse: SingleSubscriptionResponse,
        subscriptionId: Int?
    ) {

            val subDetailsSheetDialog: BottomSheetDialogFragment =
                CustomBottomSheetMySubscriptionDetails()
            val bundle = Bundle()
            // The sheet title is the localized Subscription_no label, a colon and the id, for
            // example label + ": 42".
            bundle.putString("PRO_NAME",resources.getString(R.string.Subscription_no) + ": " + subscriptionId)
            // The detail list is passed as a Serializable under SUB_KEY for the bottom sheet to
            // read.
            bundle.putSerializable("SUB_KEY", singleSubscriptionResponse.singleSubList)
            subDetailsSheetDialog.arguments = bundle
            // The sheet is shown only while an activity and its fragment manager are available.
            activity?.supportFragmentManager?.let {
                subDetailsSheetDialog.show(
                    it,
                    subDetailsSheetDialog.tag)
            }

    }


    //navigate to product page general ..
    private fun goToProductPage() {
        // Opens HomeScreen, where the user can browse products to order.
        Launch(HomeScreen::class.java)
    }

}

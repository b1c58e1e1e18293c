/*
 * Shows the user's orders in a paged list, loading each page through OrderRemoteDataSource and
 * appending its rows to the adapter's current list. fetchFirstPage resets the paging state, clears
 * the list and loads page one. Pull-to-refresh, a positive rating result and a hide reply all
 * reload through it. More pages load when scrolling stops at the bottom, or when page one leaves
 * empty space below its rows. A swipe or delete tap opens a confirm dialog that leads to
 * hideOrder. Recipient messages come back through a view model whose emissions open a bottom
 * sheet.
 */
package com.q8.flowers.app.Views.kotlin.accounts.order.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.Adapters.AdapterMyOrderList
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ThankYou.ThankYouActivity
import com.q8.flowers.app.core.data.response.order.MyOrderResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.SwipeToDeleteCallback
import com.q8.flowers.app.databinding.FragmentMyOrderBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.orderRating.OrderRatingBottomSheetFragment
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageBottomSheetFragment
import com.q8.flowers.app.presentation.recipientmessage.RecipientMessageViewModel
import com.q8.flowers.app.presentation.recipientmessage.model.RecipientMessageResponse
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.observe
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.viewBinding
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyOrderFragment : BaseFragment(R.layout.fragment_my_order) {

    private val orderRemoteDataSource: OrderRemoteDataSource by inject()

    private val binding by viewBinding(FragmentMyOrderBinding::bind)

    private val recipientMessageViewModel: RecipientMessageViewModel by viewModel()

    /**
     * Paging state is overwritten from every list response; rowCount is the server's total row
     * count and stops further page requests once the adapter holds that many rows.
     */
    var currentPage = 1
    var pageCount = 1
    var rowCount = 1
    /**
     * Raised on every first-page reload; each request captures it, so a reply from an older reload
     * is dropped instead of being appended to the fresh list.
     */
    private var listRequestId = 0

    /**
     * Returns null when no adapter is set or it is another type; callers use safe calls and then
     * do nothing.
     */
    private fun getOrderListAdapter(): AdapterMyOrderList? {
        return binding.myOrderRV.adapter as? AdapterMyOrderList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before fetchFirstPage, because the fetch submits rows to the adapter created
        // here.
        initRecyclerView()
        setupRefreshListener()
        binding.errorLayout.orderBtn.setOnClickListener {
            goToProductPage()
        }
        observeRecipientMessageViewModel()
        fetchFirstPage()
    }

    private fun fetchFirstPage() {
        currentPage = 1
        pageCount = 1
        rowCount = 1
        listRequestId++
        // The list must be cleared first because each response is appended to the current list.
        // Without this, reloaded pages would show twice. Null clears it at once; an empty list
        // would be diffed in the background and could land after the first page's answer.
        getOrderListAdapter()?.submitList(null)
        fetchOrderData(true)
        // The refresh spinner is turned off at once; the activity's progress overlay from
        // fetchOrderData shows the loading instead.
        if (binding.myOrderRefreshView.isRefreshing) {
            binding.myOrderRefreshView.isRefreshing = false
        }
    }

    private fun setupRefreshListener() = with(binding) {

        myOrderRefreshView.setOnRefreshListener {
            fetchFirstPage()
        }

    }

    private fun initRecyclerView() {

        // The rating sheet is shown in childFragmentManager, so its result arrives here; the list
        // reloads from page one only when IS_RATED is true.
        childFragmentManager.setFragmentResultListener("OrderRatingBottomSheet", viewLifecycleOwner) { requestKey, result ->
            if (requestKey == "OrderRatingBottomSheet") {
                val isRated = result.getBoolean("IS_RATED")
                if (isRated) {
                    fetchFirstPage()
                }
            }
        }

        binding.myOrderRV.adapter = AdapterMyOrderList(
            object : AdapterMyOrderList.OnItemClicklistner {
                override fun onItemClick(orderResponse: OrderResponse) {
                    // The tapped order is handed to ThankYouActivity through DataHelper; the
                    // intent itself carries no extras.
                    DataHelper.setLastOrder(orderResponse)
                    val intent = ThankYouActivity.createIntent(requireContext())
                    startActivity(intent)
                }

                override fun onDeleteOrder(orderId: Int) {
                    openHideConfirmPopup(orderId)
                }

            },
            object : AdapterMyOrderList.OnViewMessageListener {
                override fun onViewMessageClick(orderId: Int) {
                    fetchRecipientMessageData(orderId)
                    // The analytics event is sent right after the message request starts, before
                    // any reply.
                    AnalyticsManager.Segment.trackRecipientMessageHistoryViewed(
                        context = requireContext(),
                        analyticsUserSettings = requireContext().requestAnalyticsUserSettings(),
                        isFeatureEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                    )
                }
            },
            isRatingEnabled = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MY_ORDERS_SCREEN_ORDER_RATING),
            onRateOrderClicked = { orderId, recipientName ->
                val orderRatingBottomSheetFragment = OrderRatingBottomSheetFragment.createInstance(recipientName, orderId)
                orderRatingBottomSheetFragment.showDialog(childFragmentManager, "rating")
            }
        )

        val swipeToDeleteCallback = object : SwipeToDeleteCallback(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                getOrderListAdapter()?.currentList?.get(position)?.let {
                    val orderId = it.id
                    // Rows whose id is null or not positive don't open the confirm dialog.
                    if (orderId != null && orderId > 0) {
                        openHideConfirmPopup(orderId)
                    }
                }
            }
        }

        // Swipe direction follows the language: right when Arabic is on, left otherwise.
        if (Preferences.isArabic) {
            swipeToDeleteCallback.setDefaultSwipeDirs(ItemTouchHelper.RIGHT)
        } else {
            swipeToDeleteCallback.setDefaultSwipeDirs(ItemTouchHelper.LEFT)
        }
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(binding.myOrderRV)
        binding.myOrderRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Pull-to-refresh is enabled only while the first item is fully visible, so
                // pulling down mid-list scrolls instead of reloading.
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                if (manager != null) {
                    val isFirstItemPosition = manager?.findFirstCompletelyVisibleItemPosition() == 0
                    binding.myOrderRefreshView.isEnabled = isFirstItemPosition
                }

                // Example: 10 rows shown, rowCount 25, last visible position 9, currentPage 1,
                // pageCount 3; all checks pass, so currentPage becomes 2 and page two is fetched.
                // Once itemCount reaches rowCount, no more requests are sent.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) {
                        manager.scrollToPosition(manager.findLastVisibleItemPosition())
                        if (manager.itemCount < rowCount) {
                            if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
                                if (currentPage < pageCount) {
                                    currentPage += 1
                                    fetchOrderData(true)
                                }
                            }
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled also runs after layout passes, so on page one this checks whether the
                // loaded rows leave blank space below them.
                if (currentPage == 1) {
                    if (getOrderListAdapter()?.currentList?.isNotEmpty() == true) {
                        // ** Check for empty space **
                        checkForEmptySpace()
                    }
                }
            }
        })
    }

    /**
     * isLoadingNeed only controls showing the overlay; every reply that is not dropped still calls
     * hideProgress.
     */
    private fun fetchOrderData(isLoadingNeed: Boolean = false) {
        if (isLoadingNeed) {
            (requireActivity() as? CoreVC)?.showProgress()
        }
        val requestId = listRequestId
        orderRemoteDataSource.myOrderList(currentPage, object : Callback<MyOrderResponse> {
            override fun onResponse(call: Call<MyOrderResponse>, response: Response<MyOrderResponse>) {
                // Replies that arrive after the view is destroyed, or that belong to a superseded
                // reload, are ignored, since the binding and the list no longer match them.
                if (view == null || requestId != listRequestId) return
                val orderResponse = response.body()
                if (orderResponse != null) {

                    // currentPage is replaced by the server's value, so the page counter follows
                    // what the server says it returned.
                    currentPage = orderResponse.currentPage
                    pageCount = orderResponse.pageCount
                    rowCount = orderResponse.rowCount
                    // The empty state appears only when nothing is loaded and this page is empty;
                    // an empty later page keeps the rows already shown.
                    if (getOrderListAdapter()?.currentList?.isEmpty() == true && orderResponse.orderData.isEmpty()) {
                        binding.errorLayout.root.visibility = View.VISIBLE
                        binding.myOrderRV.visibility = View.GONE
                    } else {
                        getOrderListAdapter()?.apply {
                            // Appends by submitting a new combined list, which the adapter diffs
                            // against the old one.
                            submitList(currentList + orderResponse.orderData)
                        }
                        binding.errorLayout.root.visibility = View.GONE
                        binding.myOrderRV.visibility = View.VISIBLE
                    }
                } else {
                    // Retrofit gives a null body for unsuccessful replies, so such a reply shows
                    // the error layout even when rows were already loaded.
                    binding.errorLayout.root.visibility = View.VISIBLE
                    binding.myOrderRV.visibility = View.GONE
                }
                (requireActivity() as? CoreVC)?.hideProgress()
            }

            override fun onFailure(call: Call<MyOrderResponse>, t: Throwable) {
                if (view == null || requestId != listRequestId) return
                (requireActivity() as? CoreVC)?.hideProgress()
                // A network failure shows the error layout only when nothing is loaded; rows
                // already shown stay visible.
                if (getOrderListAdapter()?.currentList?.isEmpty() == true) {
                    binding.errorLayout.root.visibility = View.VISIBLE
                    binding.myOrderRV.visibility = View.GONE
                }
            }
        }
        )
    }

    private fun checkForEmptySpace() {
        // Posted so the measurement runs after the current layout pass.
        binding.myOrderRV.post {
            val layoutManager = binding.myOrderRV.layoutManager as LinearLayoutManager
            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            var height = 0
            if (lastVisiblePosition >= 0) {
                // getChildAt indexes attached child views, and this loop adds up their heights
                // from the first child to the last fully visible one.
                for (i in 0..lastVisiblePosition) {
                    height += binding.myOrderRV.layoutManager?.getChildAt(i)?.measuredHeight ?: 0
                }
            }
            // Example: list 1200 px tall with three 300 px rows gives 900 < 1200; with pageCount
            // 3, currentPage becomes 2 and page two loads without the overlay. This can fire only
            // while currentPage is 1.
            if (binding.myOrderRV.measuredHeight > height && currentPage == 1 && currentPage < pageCount) {
                currentPage++
                fetchOrderData()
            }
        }
    }

    private fun openHideConfirmPopup(id: Int) {
        val dialog = Dialog(requireContext())
        dialog.setCancelable(true)
        // Redrawing all rows on cancel brings a swiped row back into place, since the swipe never
        // removed it.
        dialog.setOnCancelListener { getOrderListAdapter()?.notifyDataSetChanged() }
        dialog.setContentView(R.layout.popup_hide_order)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.popupCancelBtn).setOnClickListener {
            getOrderListAdapter()?.notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.popupOkBtn).setOnClickListener {
            // Dismissed right away; the list reloads only when the hide request gets a reply.
            hideOrder(id)
            dialog.dismiss()
        }
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }

    private fun hideOrder(id: Int) {
        orderRemoteDataSource.hideMyOrder(id, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Retrofit calls onResponse for any HTTP reply, so the list reloads whatever
                // status comes back; a network failure leaves the list as it is.
                fetchFirstPage()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

            }
        })
    }

    private fun fetchRecipientMessageData(orderId: Int) {
        // The order id is sent as a string.
        recipientMessageViewModel.fetchRecipientMessage(orderId.toString())
    }

    private fun observeRecipientMessageViewModel() {
        (requireActivity() as? CoreVC)?.hideProgress()
        // Each value the view model emits opens a new recipient message sheet.
        observe(recipientMessageViewModel.recipientMessageResponse) { recipientMessageData ->
            openRecipientMessage(recipientMessageData)
        }
    }

    private fun openRecipientMessage(recipientMessageResponse: RecipientMessageResponse) {
        lifecycleScope.launch {
            // The block waits until the fragment is at least STARTED before showing the sheet, so
            // a message that arrives while the screen is stopped is shown when it returns.
            withStarted {
                val recipientMessageBottomSheetFragment = RecipientMessageBottomSheetFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(ConstantMember.IS_FROM_MY_ORDER, true)
                        putParcelable(ConstantMember.RECIPIENT_MESSAGE, recipientMessageResponse)
                    }
                    // With isCancelable false, the back key or a tap outside doesn't close the
                    // sheet.
                    isCancelable = false
                }
                recipientMessageBottomSheetFragment.showDialog(childFragmentManager, "Recipient Message")
            }
        }
    }

    private fun goToProductPage() {
        // HomeScreen is started with NEW_TASK and CLEAR_TOP plus the OPEN_ALL_FLOWERS extra, and
        // the current activity is then finished.
        val intent = Intent(requireActivity(), HomeScreen::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("OPEN_ALL_FLOWERS", true)
        }
        startActivity(intent)
        requireActivity().finish()
    }

}

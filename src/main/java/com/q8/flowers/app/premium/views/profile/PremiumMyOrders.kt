/*
 * Shows the signed-in user's orders in a list, with a shimmer skeleton while loading, and lets the
 * user open an order that isn't cancelled or swipe one away to hide it. onCreate sets up the
 * toolbar, list and skeleton, then fetches page pageNo; each response replaces dataList, and
 * updateList pushes it to the adapter and switches between the list and the empty-state layout. A
 * swipe maps the row to an order id, getItemPos turns that id into itemPos, and a confirm dialog
 * then calls hideOrder and removes the row. Every hide result triggers a refetch.
 */
package com.q8.flowers.app.premium.views.profile

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.order.MyOrderResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.kotlin.SwipeToDeleteCallback
import com.q8.flowers.app.databinding.PremiumActivityMyOrderBinding
import com.q8.flowers.app.models.api.OrderStatus
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterMyOrderList
import com.q8.flowers.app.premium.views.home.PremiumHomeVC
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC
import okhttp3.ResponseBody
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumMyOrders : CoreVC(), PremiumAdapterMyOrderList.OnItemClicklistner,
    PremiumAdapterMyOrderList.OnRemoveItemClicklistner {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use runs on
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumActivityMyOrderBinding.inflate(layoutInflater) }
    @OptIn(KoinInternalApi::class)
    private val orderRemoteDataSource: OrderRemoteDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }
    var adapter: PremiumAdapterMyOrderList? = null
    var skeletonScreen: SkeletonScreen? = null
    /**
     * Each successful fetch replaces this list outright rather than appending to it.
     */
    var dataList: ArrayList<OrderResponse> = ArrayList()
    /**
     * Holds -1 until getItemPos finds a match.
     */
    var itemPos: Int = -1
    /**
     * Not changed in this class, so every fetch asks for the same page.
     */
    var pageNo: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // initRV must run before initSkeleton, because the skeleton binds to the adapter it
        // creates.
        initRV()
        initSkeleton()
        fetchOrderData(true)
        binding.errorLayout.orderNowBtn.setOnClickListener {
            launch(PremiumHomeVC::class.java)
        }
        binding.toolbarLayout.frameLayout3.setOnClickListener {
            finishActivity()
        }
        refreshData()

    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.settings_my_orders)
        // Arabic mirrors the back arrow horizontally to suit right-to-left layout.
        if (Preferences.isArabic()) {
            binding.toolbarLayout.backArrowDark.scaleX = -1F
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1F
        }
    }

    private fun refreshData() {
        binding.myOrderRefreshLayout.setOnRefreshListener {
            initSkeleton()
            fetchOrderData(true)
            // The spinner is stopped at once, so the skeleton alone shows loading until the
            // response arrives.
            if (binding.myOrderRefreshLayout.isRefreshing) {
                binding.myOrderRefreshLayout.isRefreshing = false
            }
        }
    }


    private fun initRV() {
        adapter = PremiumAdapterMyOrderList(this, this, this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myOrderList.layoutManager = layoutManager
        binding.myOrderList.itemAnimator = DefaultItemAnimator()
        val dividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(this, R.drawable.premium_divider)?.let {
            dividerItemDecoration.setDrawable(
                it
            )
        }
        binding.myOrderList.addItemDecoration(dividerItemDecoration)
        binding.myOrderList.adapter = adapter
        // onSwiped turns the adapter position into an order id, and getItemPos turns that id back
        // into a dataList index.
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                getItemPos(dataList[viewHolder.adapterPosition].id)
                if (itemPos > -1) {
                    openHideConfirmPopup(itemPos)
                }
            }
        }
        // The swipe direction follows reading direction: right for Arabic, left otherwise.
        if (Preferences.isArabic()) {
            swipeHandler.setDefaultSwipeDirs(ItemTouchHelper.RIGHT)
        } else {
            swipeHandler.setDefaultSwipeDirs(ItemTouchHelper.LEFT)
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.myOrderList)
    }

    /**
     * Removes the row from local data only, with no server call, then resends the list with a
     * fresh animation index.
     */
    override fun onRemove(pos: Int) {
        dataList.removeAt(pos)
        adapter?.setDataList(dataList, getAnimationIndex())
    }

    /**
     * Rebuilt on every refresh with 10 placeholder rows over the real adapter; hide() restores
     * that adapter.
     */
    private fun initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.myOrderList)
            .shimmer(true)
            .angle(10)
            .frozen(true)
            .duration(1200)
            .count(10)
            .color(R.color.premium_section_color)
            .adapter(adapter)
            .load(R.layout.skeloton_premium_my_order)
            .show()
    }

    override fun onItemClick(pos: Int) {
        if (dataList[pos].status != OrderStatus.Canceled.value) {
            launch(
                PremiumThankYouVC.createIntent(
                    context = this,
                    order = dataList[pos],
                    fromCheckout = false
                )
            )
        }
    }

    private fun fetchOrderData(isLoadingNeed: Boolean) {
        orderRemoteDataSource.myOrderList(
            pageNo, callback = object : Callback<MyOrderResponse> {
                override fun onResponse(
                    call: Call<MyOrderResponse>,
                    response: Response<MyOrderResponse>
                ) {
                    skeletonScreen?.hide()
                    // A null body leaves dataList and the visible layouts unchanged, with only the
                    // skeleton hidden.
                    if (response.body() != null) {
                        dataList = response.body()!!.orderData
                        updateList()
                    }
                }

                // On failure the current dataList is shown again, so a failed first load ends on
                // the empty-state layout.
                override fun onFailure(call: Call<MyOrderResponse>, t: Throwable) {
                    skeletonScreen?.hide()
                    updateList()
                }
            })
    }

    private fun updateList() {
        // runOnUiThread makes sure the views change on the main thread, whichever thread delivers
        // the callback.
        runOnUiThread {

            adapter!!.setDataList(dataList, getAnimationIndex())
            // An empty list hides the RecyclerView and shows the error layout with its order-now
            // button.
            if (dataList.size > 0) {
                binding.errorLayout.root.visibility = View.GONE
                binding.myOrderList.visibility = View.VISIBLE
            } else {
                binding.errorLayout.root.visibility = View.VISIBLE
                binding.myOrderList.visibility = View.GONE
            }
        }
    }

    /**
     * A linear scan where the first match wins, so with duplicate ids the earliest index is used.
     */
    fun getItemPos(id: Int) {
        for (i in dataList.indices) {
            if (dataList[i].id == id) {
                itemPos = i
                break
            }
        }
    }

    /**
     * Returns the index of the first order with cStep 4 or a cancelled status, or -1 if there is
     * none. For example, statuses pending, pending, canceled give 2.
     */
    private fun getAnimationIndex(): Int {
        var index = -1
        for (i in 0 until dataList.size) {
            if (dataList[i].cStep == 4 || dataList[i].status == OrderStatus.Canceled.value) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Cancelling, or tapping the negative button, resends the unchanged list with index -1 and
     * removes nothing.
     */
    internal fun openHideConfirmPopup(pos: Int) {
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            adapter?.setDataList(dataList, -1)
        }
        dialog.setContentView(R.layout.premium_popup_hide_order)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val negativeBtn = dialog.findViewById(R.id.popupCancelBtn) as TextView
        val positiveBtn = dialog.findViewById(R.id.popupOkBtn) as TextView
        negativeBtn.setOnClickListener {
            dialog.dismiss()
            adapter?.setDataList(dataList, -1)
        }

        // hideOrder is called first so that dataList[pos].id is read before the adapter removes
        // the row at pos.
        positiveBtn.setOnClickListener {
            hideOrder(pos)
            (binding.myOrderList.adapter as PremiumAdapterMyOrderList).removeItem(pos)
            dialog.dismiss()
        }

        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }

    /**
     * Both success and failure refetch the list, so the screen ends up matching what the server
     * now returns.
     */
    private fun hideOrder(pos: Int) {
        orderRemoteDataSource.hideMyOrder(dataList[pos].id, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                fetchOrderData(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                fetchOrderData(false)
            }

        })
    }
}

/*
 * Drives a step-by-step subscription setup for the first cart item of DataHelper.currentOrder: the
 * user picks fixed or ongoing, then a frequency, then (fixed only) a delivery-count row, then a
 * first delivery date and a time slot, and finally submits. Every tap arrives through onItemClick,
 * which records the choice in fields and adapter selection indexes, hides later steps and asks the
 * activity-scoped SubscriptionViewModel for the next data. Observers registered in onViewCreated
 * refill the field lists behind the adapters and reveal the next section, while tvTitleOne and
 * tvDescriptionOne are rewritten to describe the current step. Quantity changes also go through
 * the view model and can reload the recurring data while the quantityClickFlag keeps the user's
 * earlier choices. Submitting saves the options, makes the returned order current and opens an
 * address screen, going through login first when signed out.
 */
package com.q8.flowers.app.presentation.subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.OnItemClickListener
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.delivery.AddToCartResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.TimeSlotsResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionDeliveryResponse
import com.q8.flowers.app.core.data.response.subscription.SubscriptionRecurring
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.databinding.FragmentSubscriptionDetailsBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.premium.customviews.PremiumCalendarView
import com.q8.flowers.app.presentation.address.AddressScreen
import com.q8.flowers.app.presentation.address.AddressVariants
import com.q8.flowers.app.presentation.address.RecipientDetailsActivity
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.subscription.adapter.SubScriptionDetailsDurationsAdapter
import com.q8.flowers.app.presentation.subscription.adapter.SubscriptionDetailsDateAdapter
import com.q8.flowers.app.presentation.subscription.adapter.SubscriptionDetailsDeliveryPriceAdapter
import com.q8.flowers.app.presentation.subscription.adapter.SubscriptionDetailsTimeAdapter
import com.q8.flowers.app.presentation.subscription.adapter.SubscriptionoptionDetailsAdapter
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.setCalendarView
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the click listener for all five adapters, told apart by the clicked cell's view id,
 * and as the listener for dates chosen in PremiumCalendarView.
 */
class SubscriptionDetailsFragment : BaseFragment(), OnItemClickListener, PremiumCalendarView.onPassSelectedDateListener {
    /**
     * Valid only between onCreateView and onDestroyView. mBinding is null outside that window, so
     * the !! throws a NullPointerException there.
     */
    internal val binding
        get() = mBinding!!
    private var mBinding: FragmentSubscriptionDetailsBinding? = null

    /**
     * Set only from a tapped delivery-count row and 0 until then. setSummary uses it as a number
     * of deliveries, and the request sends it as deliveries.
     */
    private var mDeliveriesId = 0
    /**
     * 0 means no time slot is chosen. Every reset of the time step writes 0 back here, and a slot
     * tap stores the slot's id.
     */
    private var mItemSlotId = 0
    /**
     * The chosen frequency row's id. The request sends it as recurringDays, and setSummary uses it
     * as the day gap between deliveries.
     */
    private var mRecurringId = 0

    /**
     * Koin's activityViewModel scopes this to the host activity, so it and its LiveData outlive
     * this fragment's view.
     */
    val mCartSubscriptionViewModel: SubscriptionViewModel by activityViewModel()

    /**
     * Epoch seconds as text, from a date row's dateUnix or from getSelectedDateUnix.
     * callSaveSubscriptionApi converts it with toLong, and it is only reached after a date and
     * then a slot have been chosen.
     */
    private var mDateUnix = ""
    /**
     * Starts at 1. fillInitializeData replaces it with the cart quantity, and each quantity
     * response replaces it with the server's value.
     */
    private var mQuantity = 1
    /**
     * Holds the label text of the tapped option, not an index. viewDeliveryPriceOrDateSection
     * compares it with the fixed-title resource string.
     */
    private var mIsFixedOrOnGoing = ""

    /**
    load data using arrayList .
     */
    val mItemsOptions = arrayListOf<String>()
    /**
     * This list and the next three are emptied and refilled in place by the observers, which then
     * call notifyDataSetChanged on the adapter that was built with the same list.
     */
    val mDeliveryTimeSlot = arrayListOf<TimeSlotsResponse.AvailableSlot>()
    val mRecurringItems = arrayListOf<SubscriptionRecurring>()
    val mDeliveryItems = arrayListOf<SubscriptionDeliveryResponse>()
    /**
     * Rows for the first-delivery date step. A row whose picker flag is true opens the calendar
     * instead of carrying a fixed date.
     */
    val mOrderDeliveryDateAvailable = arrayListOf<ProductResponse.Product.DeliverySlotOverride>()


    /**
     * 1 is fixed and 2 is ongoing. It is sent as recurringType, picks the summary wording and
     * decides whether the delivery-count text joins the duration label.
     */
    private var mTypeFixOrOnGoinng = 1

    /**
     * Loaded once in onViewCreated and reused as the layout animation of each list as it is
     * revealed. It must be set before any section is shown.
     */
    private lateinit var anim: LayoutAnimationController
    /**
     * The calendar pick formatted as "EEE, dd", handed to the date adapter for its picker cell.
     */
    private var mSelectedDateFromCalenderString = ""
    /**
     * For list rows this is titleString's text; for calendar picks it is dd/MM/yyyy. setSummary
     * passes it through addDaysToDate, which expects dd/MM/yyyy.
     */
    private var mDateSelected = ""
    private var mDurationSelected = ""
    private var mOrderData = OrderResponse()
    /**
     * Read from the fragment arguments in onCreateView. The value "custom_favorite_flower_list"
     * switches the product header to the favourites layout.
     */
    private var mFromWhereComingFalg = ""
    /**
     * Set to "Clicked" by the quantity buttons once frequencies are loaded. The recurring observer
     * then keeps the current frequency list and section state, and resets the flag to "NotClicked"
     * at the end of each emission.
     */
    private var quantityClickFlag = "NotClicked"

    /**
     * Holds a currency-formatted price string, not a number. The fixed summary shows it as the
     * one-time payment.
     */
    private var mPriceDouble = ""

    /**
     * These four positions are -1 when nothing is chosen. After a quantity reload,
     * updateDeliveryFromUpdateQuantity reads them to restore the selections and the header text.
     */
    private var mPositionClcikSelectedItemDeliveryPrice = -1
    private var mPositionClcikSelectedItemDeliveryDuration = -1
    private var mPositionClickSelectedFirstDeliveryDate = -1
    private var mPositionClickSelectedTimeSlot = -1
    /**
     * The "for N deliveries" phrase built by checkNumbersOfDeliveriesLocalization. A count below 1
     * leaves the previous value in place.
     */
    private var mDurationText = ""
    /**
     * Created along with the fragment instance. The delivery-option observer launches login
     * through it and reads the returned ActivityResult.
     */
    private var loginLauncherActivity: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)

    /**
     * All five adapters are lateinit and are created in onViewCreated before setRecyclerViews
     * attaches them and before any observer or click can touch them.
     */
    private lateinit var adapterDuration: SubScriptionDetailsDurationsAdapter
    private lateinit var adapterTimeSlot: SubscriptionDetailsTimeAdapter
    private lateinit var adapterDate: SubscriptionDetailsDateAdapter
    private lateinit var adapterDeliveryPrice: SubscriptionDetailsDeliveryPriceAdapter
    private lateinit var adapterOption: SubscriptionoptionDetailsAdapter

    /**
     * The initRecyclerViewItems() method
     * initializes the  Adapters and items that loaded in ArrayList
     */
    private fun initRecyclerViewItems(
        durationItems: ArrayList<SubscriptionRecurring>,
        timeSlotsItem: ArrayList<TimeSlotsResponse.AvailableSlot>,
        optionItems: ArrayList<ProductResponse.Product.DeliverySlotOverride>,
        priceDeliveryItems: ArrayList<SubscriptionDeliveryResponse>
    ) {
        // Each adapter gets the fragment as its click listener. The observers later mutate the
        // same field lists passed here and then notify the adapter.
        adapterDuration =
            SubScriptionDetailsDurationsAdapter(durationItems, requireContext(), this)
        adapterTimeSlot =
            SubscriptionDetailsTimeAdapter(timeSlotsItem, requireContext(), this)
        adapterDate =
            SubscriptionDetailsDateAdapter(optionItems, requireContext(), this)
        adapterDeliveryPrice = SubscriptionDetailsDeliveryPriceAdapter(
            priceDeliveryItems, requireContext(), this
        )
    }


    /**
     * The adapter's position 0 is the fixed option and 1 is ongoing, matching the order fillData
     * adds them and the position test in onItemClick.
     */
    private fun initOptionItems(optionItems: ArrayList<String>) {
        adapterOption =
            SubscriptionoptionDetailsAdapter(optionItems, requireContext(), this)
    }

    /**
     * Builds the screen in order: back-key handling, header, option labels, swipe, adapters,
     * product data, then wiring. Observers are registered after the first requests are made, and
     * LiveData still delivers its latest value to each new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view has to be focusable and focused, or the key listener below never receives the
        // back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // Back key returns to the previous screen
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only ACTION_UP pops the back stack, so one press pops once. The matching
                // ACTION_DOWN falls through and returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                    Navigation.findNavController(view).popBackStack()
                    return true
                }
                return false
            }
        })
        anim = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation_display_items_recyclerview
        )

        // Clears any running animation before starting the fade-in, so the title restarts cleanly
        // when the view is recreated.
        binding.tvHowWouldYouLikeTitle.clearAnimation()
        binding.tvHowWouldYouLikeTitle.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.appear
            )
        )

        fillHeaderData()
        // Must run before initOptionItems so the option adapter is built with both labels.
        fillData()
        initOptionItems(mItemsOptions)
        initSwipLayout()
        initRecyclerViewItems(
            mRecurringItems, mDeliveryTimeSlot,
            mOrderDeliveryDateAvailable, mDeliveryItems
        )
        // Runs before the quantity check below because it loads mQuantity from the cart.
        fillInitializeData(mFromWhereComingFalg)
        setRecyclerViews()
        // The minus button is usable only above 1; at 1 it is disabled and greyed.
        if (mQuantity > 1) {
            binding.tvDecreaseCount.isEnabled = true
            binding.tvDecreaseCount.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.atoll_dark_trequas)
            )
        } else {
            binding.tvDecreaseCount.isEnabled = false
            binding.tvDecreaseCount.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.inactive_grey)
            )
        }
        // The answer arrives through getOrderDeliveryDateAvailable, whose observer fills the date
        // list.
        mCartSubscriptionViewModel.getOrderDeliveryDates(
            DataHelper.currentOrder.id
        )
        binding.tvDecreaseCount.setOnClickListener {
            // The flag is set only once frequencies exist, so a quantity change made before any
            // option is picked reloads nothing special.
            if (!mRecurringItems.isEmpty()) {
                quantityClickFlag = "Clicked"
            }
            // Both buttons stay disabled until the getQuantityCart observer re-enables them, so a
            // second tap cannot start another update while one is pending.
            if (mQuantity > 1) {
                binding.tvDecreaseCount.isEnabled = false
                binding.tvIncreaseCount.isEnabled = false
                mQuantity -= 1
                binding.spinKit.visibility = View.VISIBLE
                // The screen always works on the first cart line, cart[0].
                mCartSubscriptionViewModel.getUpdatedQuantityCart(
                    DataHelper.currentOrder.cart[0].id,
                    DataHelper.currentOrder.id,
                    mQuantity
                )
                // Example: going from 2 to 1 greys the minus button here. It is re-enabled on
                // response, but the mQuantity > 1 check above keeps it from acting.
                if (mQuantity == 1) {
                    binding.tvDecreaseCount.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.inactive_grey)
                    )
                }
            }
        }
        // No upper bound is checked here; the server's reply sets the shown quantity.
        binding.tvIncreaseCount.setOnClickListener {
            if (!mRecurringItems.isEmpty()) {
                quantityClickFlag = "Clicked"
            }
            binding.tvDecreaseCount.isEnabled = false
            binding.tvIncreaseCount.isEnabled = false
            // Going from 1 to 2 makes the minus button usable again, so its colour switches to
            // active before the request.
            if (mQuantity == 1) {
                binding.tvDecreaseCount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.atoll_dark_trequas
                    )
                )
            }
            mQuantity += 1
            binding.spinKit.visibility = View.VISIBLE
            if (DataHelper.currentOrder.cart.isNotEmpty()) {
                mCartSubscriptionViewModel.getUpdatedQuantityCart(
                    DataHelper.currentOrder.cart[0].id,
                    DataHelper.currentOrder.id,
                    mQuantity
                )
            }
        }
        // One emission carries both the frequency rows (recurring) and the delivery-count rows
        // (deliveries). It answers an option tap or a quantity reload.
        mCartSubscriptionViewModel.getSubscriptionRecurring().observe(viewLifecycleOwner) {
            binding.spinKit.visibility = View.GONE
            // Only a fresh load replaces the frequency list; a quantity reload keeps it, so
            // mPositionClcikSelectedItemDeliveryDuration still points at the same row.
            if (quantityClickFlag == "NotClicked")
            {
                mRecurringItems.clear()
                mRecurringItems.addAll(it.recurring)
                adapterDuration.notifyDataSetChanged()
            }
            // deliveries may be null, and then the delivery-count list keeps its old content.
            if (it.deliveries != null) {
                mDeliveryItems.clear()
                mDeliveryItems.addAll(it.deliveries)
                // When a delivery-count row is chosen, its price is re-read at the same position
                // from the new list, so the summary shows the latest value.
                if (mPositionClcikSelectedItemDeliveryPrice > -1){
                mPriceDouble = Utilities.PriceWithCurrency(
                    requireContext(),
                    mDeliveryItems[mPositionClcikSelectedItemDeliveryPrice].price
                )
                    setTimeSlot()
                }
                adapterDeliveryPrice.notifyDataSetChanged()
            }
            if (quantityClickFlag == "NotClicked")
            {
            // Shows the frequency step only after an option is chosen, and only for fresh loads.
            // viewDurationSection clears the frequency selection, which a quantity reload must
            // keep.
            if (adapterOption.mSelectedItemDurationPosition != -1) {
                viewDurationSection()
            }
            }
             // An option tap sets this position to -1 first, so only a reload after a frequency
             // was chosen restores the selections here.
             if (mPositionClcikSelectedItemDeliveryDuration > -1){
             updateDeliveryFromUpdateQuantity()
             }
            quantityClickFlag = "NotClicked"

        }
        // Answer to a quantity change: re-enables both buttons and adopts the server's quantity
        // and order.
        mCartSubscriptionViewModel.getQuantityCart().observe(viewLifecycleOwner) {
            binding.tvDecreaseCount.isEnabled = true
            binding.tvIncreaseCount.isEnabled = true
            mQuantity = it.orderData.cart[0].qty
            binding.tvCountNumber.text =
                mQuantity.toString()
            // The returned order becomes current, so later reads of cart and id use it.
            it?.orderData?.let { it1 ->
                DataHelper.currentOrder = it1
            }
            setSubTotalOrder(
                it.orderData.cart[0].price,
                it.orderData.cart[0].qty
            )
            // The recurring data is reloaded only when both lists hold data. Otherwise the flag is
            // cleared here, since no recurring emission will come to clear it.
            val fixedTypeDataIsPresent  =  mRecurringItems.isNotEmpty()
            val onGoingTypeDataIsPresent = mDeliveryItems.isNotEmpty()
            if (fixedTypeDataIsPresent && onGoingTypeDataIsPresent){
                mCartSubscriptionViewModel.getSubscriptionRecurring(
                    DataHelper.currentOrder.id, mTypeFixOrOnGoinng
                )
            } else {
                quantityClickFlag = "NotClicked"
            }
            binding.spinKit.visibility = View.GONE
        }
        // Refills the first-delivery date rows. Selections are kept as indexes in the adapter, not
        // in the list.
        mCartSubscriptionViewModel.getOrderDeliveryDateAvailable().observe(
            viewLifecycleOwner
        )
        {
            mOrderDeliveryDateAvailable.clear()
            mOrderDeliveryDateAvailable.addAll(it)
            adapterDate.notifyDataSetChanged()
        }
        // Answer to a date choice, whether from a list row or the calendar: fills the time-slot
        // list and reveals it.
        mCartSubscriptionViewModel.getAvailableTimeSlot().observe(viewLifecycleOwner) {
            binding.tvTitleOne.text =
                resources.getString(R.string.summary_subscription_title)
            val dateAdded = mDeliveriesId * mRecurringId
            if (Preferences.isArabic()) {
                mDateSelected = addDaysToDate(mDateSelected, 0)
            }
            val dateSelected = addDaysToDate(mDateSelected, dateAdded)
            setTimeSlot()
            binding.spinKit.visibility = View.GONE
            // Any earlier time slot selection was already cleared by the date tap or by
            // onItemClick's reset, so a fresh list shows nothing selected.
            mDeliveryTimeSlot.clear()
            mDeliveryTimeSlot.addAll(it.availableSlotsList)
            adapterTimeSlot.notifyDataSetChanged()
            binding.tvSelectTime.clearAnimation()
            binding.tvSelectTime.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.appear
                )
            )
            binding.rvAvailableTimeSlots.layoutAnimation = anim
            // Posted so that the visibility change and the scroll run after the current pass,
            // letting the scroll reach the newly shown list.
            view.post {
                binding.tvSelectTime.visibility = View.VISIBLE
                binding.rvAvailableTimeSlots.visibility = View.VISIBLE
                scrollDown()
            }
        }
        // The button is enabled only after a time slot is tapped. Every reset of the date or time
        // step disables it again.
        binding.tvSubmitSubscriptionRequest.setOnClickListener {
            callSaveSubscriptionApi()
        }

        // Answer to the save: makes the returned order current, then goes to the address step.
        mCartSubscriptionViewModel.getSubScriptionDeliveryOption().observe(viewLifecycleOwner) {
            binding.spinKit.visibility = View.GONE
            setOrderData(it)
            if (Preferences.isLoggedIn()) {
                navigateToRecipientAddress()
            } else {
                // Signed-out users log in first. The callback moves on only on RESULT_OK with a
                // logged-in session; otherwise the user stays on this screen.
                loginLauncherActivity.launch(
                    LoginActivity.createIntent(
                        requireContext()
                    )
                ) { result ->
                    if (result != null && result.resultCode == Activity.RESULT_OK){
                        if (Preferences.isLoggedIn()) {
                            navigateToRecipientAddress()
                        }
                    }
                }
            }
        }
        // Any view-model error hides the spinner and shows an alert. Pending selections stay as
        // they were.
        mCartSubscriptionViewModel.errorMutableLiveData.observe(viewLifecycleOwner) {
            binding.spinKit.visibility = View.GONE
            showErrorAlert(it)
        }
        // Runs only while a context is attached. The third argument passes whether the analytics
        // feature flag is on.
        context?.let {
            AnalyticsManager.Segment.trackScreenView(
                it,
                "Subscription Details Fragment",
                FeatureFlagEnabler.isFeatureEnabled(
                    FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
                )
            )
        }
    }

    /**
     * The address screen is picked by a remote integer flag. Only the OLD_ADDRESS value opens
     * AddressScreen; any other value opens RecipientDetailsActivity.
     */
    private fun navigateToRecipientAddress() {
        val isNewAddress =
            FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS)
        if (isNewAddress == AddressVariants.OLD_ADDRESS.value) {
            launch(
                AddressScreen.createIntent(requireContext())
            )
        } else {
            launch(
                RecipientDetailsActivity.createIntent(requireContext())
            )
        }
    }

    /**
     * Sends the chosen slot, first date, delivery count, frequency id and type for the current
     * order. The result comes back through getSubScriptionDeliveryOption.
     */
    private fun callSaveSubscriptionApi() {
        binding.spinKit.visibility = View.VISIBLE
        mCartSubscriptionViewModel.saveSubscriptionDeliveryOption(
            DataHelper.currentOrder.id, OrderDateTimeRequestModel(
                deliverySlot = mItemSlotId,
                deliveryDate = mDateUnix.toLong(),
                deliveries = mDeliveriesId,
                recurringDays = mRecurringId,
                recurringType = mTypeFixOrOnGoinng,
            )
        )
    }

    /**
     * Writes the final summary once a time slot is chosen. The fixed wording adds the last
     * delivery date and the one-time price; the ongoing wording repeats the frequency until
     * canceled.
     */
    private fun setSummary() {
        binding.tvTitleOne.text =
            resources.getString(R.string.summary_subscription_title)
        // The two ids are used as counts: the last delivery comes one interval fewer than the count
        // after the first. For example, 4 and 7 give a last delivery 21 days after the first.
        val dateAdded = (mDeliveriesId - 1) * mRecurringId
        // For Arabic, the date text is passed through addDaysToDate with 0 days, so the shown
        // first date is rewritten as dd/MM/yyyy of the parsed value.
        if (Preferences.isArabic()) {
            mDateSelected = addDaysToDate(mDateSelected, 0)
        }
        val dateSelected = addDaysToDate(mDateSelected, dateAdded)
        // Example for fixed: with mDeliveriesId 4 and mRecurringId 7, dateSelected lies 21 days
        // after mDateSelected, shown next to mPriceDouble.
        if (mTypeFixOrOnGoinng == 1) {
            binding.tvDescriptionOne.text =
                resources.getString(R.string.summary_subscription_body_day) + " " + mDateSelected + " " +
                        resources.getString(R.string.summary_subscription_body_period) + " " +
                        mDurationSelected + " . " +
                        resources.getString(R.string.your_last_delivery_will_be_on) + " " + dateSelected + " . " +
                        resources.getString(R.string.you_will_be_charged_a_one_time_payment_of) + " " +
                        mPriceDouble + " " + resources.getString(R.string.for_your_subscription)
        } else {
            binding.tvDescriptionOne.text =
                resources.getString(R.string.summary_subscription_body_day) + " " + mDateSelected + " " +
                        resources.getString(R.string.summary_subscription_body_period) + " " +
                        mDurationSelected + " . " +
                        resources.getString(R.string.you_will_be_charged_today_and_every) + " " +
                        mDurationSelected + " " + resources.getString(R.string.until_canceled)
        }
    }

    /**
     * Header prompt for the time step. Callers use it when a date is chosen but no slot is.
     */
    private fun setTimeSlot() {
        binding.tvTitleOne.text = resources.getString(R.string.time_slot_title)
        binding.tvDescriptionOne.text = resources.getString(R.string.time_slot_description)
    }

    /**
     * Lets the product card be swiped to reveal giftButtonLayout, which deletes the item. Arabic
     * drags from the left edge and other languages from the right, with the opposite swipe
     * disabled.
     */
    private fun initSwipLayout() {
        binding.slDeleteLayout.showMode = SwipeLayout.ShowMode.PullOut
        if (Preferences.isArabic()) {
            binding.slDeleteLayout.addDrag(
                SwipeLayout.DragEdge.Left,
                binding.giftButtonLayout
            )
            binding.slDeleteLayout.isRightSwipeEnabled = false
        } else {
            binding.slDeleteLayout.addDrag(
                SwipeLayout.DragEdge.Right,
                binding.giftButtonLayout
            )
            binding.slDeleteLayout.isLeftSwipeEnabled = false
        }

        binding.giftButtonLayout.setOnClickListener {
            binding.spinKit.visibility = View.VISIBLE
            val deleteResult = mCartSubscriptionViewModel.getSuccessDeletingCartItem()
            // LiveData replays its last value to a new observer. Keeping that value lets the
            // handler below ignore it and react only to this tap's response.
            val staleResponse = deleteResult.value
            // Drops observers left by earlier taps, so repeated taps do not stack handlers that
            // each navigate back.
            deleteResult.removeObservers(viewLifecycleOwner)
            mCartSubscriptionViewModel.deleteCartItem(
                DataHelper.currentOrder.cart[0].id,
                DataHelper.currentOrder.id
            )
            // On the fresh response, the returned order becomes current and the screen goes back
            // through the activity's back dispatcher.
            mCartSubscriptionViewModel.getSuccessDeletingCartItem().observe(
                viewLifecycleOwner,
                { response ->
                    if (response === staleResponse) return@observe
                    binding.spinKit.visibility = View.GONE
                    DataHelper.currentOrder = response.orderData
                    requireActivity().onBackPressedDispatcher.onBackPressed()
            })
        }

    }

    private fun setOrderData(response: AddToCartResponse?) {
        // A null response or null order leaves mOrderData unchanged. The order, priced for the
        // plan now, is the current one the checkout shows.
        response?.order.let {
            if(it != null) {
                mOrderData = it
                DataHelper.currentOrder = it
            }
        }
    }

    /**
     * Fills the product card from cart[0]. With an empty cart the card fields and quantity are
     * left untouched, but the two option intro texts at the end are still set.
     */
    private fun fillInitializeData(flagFromWhereComing: String) {
        if (DataHelper.currentOrder.cart.isNotEmpty()) {
            mQuantity = DataHelper.currentOrder.cart[0].qty
            binding.tvCountNumber.text =
                DataHelper.currentOrder.cart[0].qty.toString()
            // The favourites entry shows "your subscription", the size name and any extra items.
            // Every other origin shows the product name and SKU and hides the favourites lines.
            if (flagFromWhereComing == "custom_favorite_flower_list") {
                binding.tvSubscriptionDetails.text =
                    requireContext().getString(R.string.your_subscription)
                binding.tvSubscriptionSizeDetails.text =
                    DataHelper.currentOrder.cart[0].sizeName
                binding.tvSubscriptionItemsDetails.visibility = View.VISIBLE
                binding.tvSubscriptionItemsDetails.visibility = View.VISIBLE
                // Extra items are shown only when the value is non-null and non-empty; otherwise
                // both favourites lines are hidden.
                if (DataHelper.currentOrder.cart[0].extraItemsDetails != null && DataHelper.currentOrder
                        .cart[0].extraItemsDetails.isNotNullOrEmpty()
                ) {
                    binding.tvSubscriptionFavoritesDetails.visibility = View.VISIBLE
                    binding.tvSubscriptionItemsDetails.visibility = View.VISIBLE
                    binding.tvSubscriptionItemsDetails.text =
                        DataHelper.currentOrder.cart[0].extraItemsDetails
                    binding.tvSubscriptionItemsDetails.visibility = View.VISIBLE
                } else {
                    hideFavoriteSection()
                }
            } else {
                binding.tvSubscriptionDetails.text =
                    DataHelper.currentOrder.cart[0].name
                binding.tvSubscriptionSizeDetails.text =
                    DataHelper.currentOrder.cart[0].sku
                hideFavoriteSection()
            }
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                requireActivity(),
                ImageUtility.getBannerImagePlaceholder(),
                DataHelper.currentOrder.cart[0].image,
                binding.ivSubscriptionDetails
            )
            setSubTotalOrder(
                DataHelper.currentOrder.cart[0].price,
                DataHelper.currentOrder.cart[0].qty
            )
        }

        // Intro texts for the two options. viewDurationSection later hides the second pair and
        // rewrites the first.
        binding.tvTitleOne.text = resources.getString(R.string.fixed_subscription)
        binding.tvDescriptionOne.text =
            resources.getString(R.string.schedule_your_flowers_deliveries)
        binding.tvTitleTwo.text = resources.getString(R.string.ongoing_subscription)
        binding.tvDescriptionTwo.text =
            resources.getString(R.string.pay_as_you_go_and_cancel_anytime)
    }

    /**
     * Shows price times quantity as currency followed by the delivery label. Example: 12.5 with
     * quantity 3 formats 37.5.
     */
    fun setSubTotalOrder(itemPrice: Double, quantity: Int) {

        val chargeDelivery = requireContext().resources.getString(R.string.delivery_item)
        val text = Utilities.PriceWithCurrency(
            requireContext(),
            itemPrice * quantity
        ) + " " + chargeDelivery

        binding.tvChargeForDelivery.text = text
    }

    /**
     * INVISIBLE keeps the lines' space in the layout, unlike GONE.
     */
    private fun hideFavoriteSection() {
        binding.tvSubscriptionFavoritesDetails.visibility = View.INVISIBLE
        binding.tvSubscriptionItemsDetails.visibility = View.INVISIBLE
    }

    /**
     * The activity is cast to MainActivity to reach its toolbar; any other host fails the cast
     * with ClassCastException.
     */
    private fun fillHeaderData() {
        (requireActivity() as MainActivity).binding.customToolbar.root.visibility = View.VISIBLE
        (requireActivity() as MainActivity).binding.customToolbar.titleTV.text =
            resources.getString(R.string.subscription_details)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentSubscriptionDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        // The origin flag is read under the key exactly as written. A missing key or null value
        // leaves mFromWhereComingFalg empty, which selects the non-favourites header.
        arguments?.let {
            if (it.containsKey("from_where come_to_subscription_details")) {
                it.getString("from_where come_to_subscription_details")?.let { value ->
                    mFromWhereComingFalg = value
                }
            }
        }
        return binding.root
    }

    private fun fillData() {
        // Cleared first because the fields outlive the view. Recreating the view would otherwise
        // add the two labels again.
        mItemsOptions.clear()
        //added first option
        mItemsOptions.add(
            requireContext().resources
                .getString(R.string.fixed_subscription_details_title)
        )
        //added second option
        mItemsOptions.add(
            requireContext().resources
                .getString(R.string.on_going_title)
        )

    }

    /**
     * Dropping the binding releases the views. Any later access through binding throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * All five lists scroll horizontally, and each gets the adapter built in
     * initRecyclerViewItems.
     */
    private fun setRecyclerViews() {
        binding.rvDurationDeliverFlower.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterDuration
        }
        binding.rvAvailableTimeSlots.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterTimeSlot
        }
        binding.rvDateFirstDeliverFlower.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterDate
        }
        binding.rvFirstOption.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterOption
        }
        binding.rvWhenWouldYouLikeYourFirstOrder.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(false)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterDeliveryPrice
        }
    }

    /**
     * Dispatches on the clicked cell's id. Any id not matched below, from the duration adapter, is
     * treated as a frequency tap.
     */
    override fun onItemClick(view: View, position: Int) {
        // Date tap: clears any chosen slot and disables submit until a slot for the new date is
        // picked.
        if (view.id == R.id.cl_container_all_views_date) {
            mItemSlotId = 0
            mPositionClickSelectedTimeSlot = -1
            mPositionClickSelectedFirstDeliveryDate= position
            binding.tvSubmitSubscriptionRequest.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.inactive_grey
                )
            )
            binding.tvSubmitSubscriptionRequest.isEnabled = false
            adapterDate.mSelectedItemDatePosition = position
            adapterDate.selectItemDate(position)
            // An ordinary row carries its own date and requests slots at once. A picker row opens
            // the calendar, and the date comes back through onPassSelectedDate.
            if (!mOrderDeliveryDateAvailable[position].picker) {
                adapterDate.mIndexForPicker = -1
                adapterDate.mStringDatePicker = ""
                mDateUnix = mOrderDeliveryDateAvailable[position].dateUnix.toString()
                mDateSelected = mOrderDeliveryDateAvailable[position].titleString(
                    Preferences.isArabic()
                )
                binding.spinKit.visibility = View.VISIBLE
                mCartSubscriptionViewModel.getAvailableTimeSlot(
                    DataHelper.currentOrder.id,
                    mDateUnix
                )

            } else {
                adapterDate.mIndexForPicker = position
                setCalendarView(this)
            }
            adapterTimeSlot.mSelectedItemDatePosition = -1
            adapterTimeSlot.notifyDataSetChanged()
            scrollDown()

        } else if (view.id == R.id.cl_container_all_views_time) {
            binding.tvSubmitSubscriptionRequest.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.atoll_dark_trequas
                )
            )
            binding.tvSubmitSubscriptionRequest.isEnabled = true
            mItemSlotId = mDeliveryTimeSlot[position].id
            mPositionClickSelectedTimeSlot = position
            adapterTimeSlot.mSelectedItemDatePosition = position
            adapterTimeSlot.notifyDataSetChanged()
            setSummary()
            scrollDown()
        } else if (view.id == R.id.cl_container_all_views_option) {
            // Set to -1 so the recurring observer does not run the quantity-restore path for this
            // fresh load.
            mPositionClcikSelectedItemDeliveryDuration = -1
            adapterOption.mSelectedItemDurationPosition = position
            adapterOption.selectItemOption(position)
            if (mIsFixedOrOnGoing != mItemsOptions[position]) {
                mIsFixedOrOnGoing = mItemsOptions[position]
            }
            hideAllSections()
            if (position == 0) {
                mTypeFixOrOnGoinng = 1
                ConstantMember.mTypeFixOrOnGoingText = requireContext().resources
                    .getString(R.string.fixed_subscription_details_title)
            } else {
                mTypeFixOrOnGoinng = 2
                ConstantMember.mTypeFixOrOnGoingText = requireContext().resources
                    .getString(R.string.on_going_title)
            }
            binding.spinKit.visibility = View.VISIBLE
            mCartSubscriptionViewModel.getSubscriptionRecurring(
                DataHelper.currentOrder.id, mTypeFixOrOnGoinng
            )

        } else if (view.id == R.id.cl_price_delivery_view_container) {
            // This is the fixed flow's delivery-count row. Its id becomes the deliveries count, told
            // in the shared duration label, and its price appears in the summary.
            mPositionClcikSelectedItemDeliveryPrice = position
            mDeliveriesId = mDeliveryItems[position].id
            // Example: id 4 makes mDurationText "for 4" with the multiple-times text.
            // mDurationSelected is the frequency title chosen earlier.
            checkNumbersOfDeliveriesLocalization(mDeliveriesId)
            ConstantMember.mSelectDuration =
                requireContext().getString(R.string.delivered_every) + " " + mDurationSelected + " " + mDurationText
            mPriceDouble = Utilities.PriceWithCurrency(
                requireContext(),
                mDeliveryItems[position].price
            )
            adapterDeliveryPrice.mSelectedItemDeliveryPricePosition = position
            adapterDeliveryPrice.selectItemPriceDelivery(position)
            binding.rvDateFirstDeliverFlower.layoutAnimation = anim
            binding.tvWhenShouldFirstDeliveryTitle.clearAnimation()
            binding.tvWhenShouldFirstDeliveryTitle.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.appear
                )
            )
            // Reveals the date step with no date chosen and hides the time step, so the user picks
            // the date again.
            showDateSection()
            resetDate()
            scrollDown()
            hideTimeSection()

        } else {
            mPositionClcikSelectedItemDeliveryDuration = position
            clickDurationItem()

        }
    }

    /**
     * The fixed type adds the chosen delivery-count text to the shared duration label. Ongoing shows
     * only the frequency. Later steps are cleared so the date and time are chosen again.
     */
    private fun clickDurationItem() {
        if (mTypeFixOrOnGoinng == 1) {
            checkNumbersOfDeliveriesLocalization(mDeliveriesId)
            ConstantMember.mSelectDuration =
                requireContext().getString(R.string.delivered_every) + " " +
                        mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title + " " +
                        mDurationText
        } else {
            ConstantMember.mSelectDuration =
                requireContext().getString(R.string.delivered_every) + " " +
                        mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title
        }
        // The id is used as the day gap in setSummary and sent as recurringDays.
        mRecurringId = mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].id
        adapterDuration.selectItemDuration(mPositionClcikSelectedItemDeliveryDuration)
        mDurationSelected = mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title
        // Fixed shows the delivery-count list next; ongoing goes straight to the date list.
        viewDeliveryPriceOrDateSection()
        resetDate()
        hideTimeSection()
    }

    /**
     * Replays a frequency choice after a quantity reload. Unlike clickDurationItem, it keeps the
     * delivery-count, date and slot choices and only restores the header text. The caller makes
     * sure the frequency position is above -1.
     */
    private fun updateDeliveryFromUpdateQuantity() {
        if (mTypeFixOrOnGoinng == 1) {
            checkNumbersOfDeliveriesLocalization(mDeliveriesId)
            ConstantMember.mSelectDuration =
                requireContext().getString(R.string.delivered_every) + " " +
                        mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title + " " +
                        mDurationText
        } else {
            ConstantMember.mSelectDuration =
                requireContext().getString(R.string.delivered_every) + " " +
                        mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title
        }
        mRecurringId = mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].id
        adapterDuration.selectItemDuration(mPositionClcikSelectedItemDeliveryDuration)
        mDurationSelected = mRecurringItems[mPositionClcikSelectedItemDeliveryDuration].title
        // A position of -1 shows the delivery-count list with nothing selected.
        viewDeliveryPriceAndSelectItem(mPositionClcikSelectedItemDeliveryPrice)
    // The header shows the furthest step reached: the date prompt when only a delivery-count row
    // is chosen, the time prompt once a date is chosen, and the summary once a slot is chosen too.
    if (mPositionClcikSelectedItemDeliveryPrice > -1){
        showDateSection()
        if (mPositionClickSelectedFirstDeliveryDate > -1
            && mPositionClickSelectedTimeSlot == -1){
            setTimeSlot()
        }else if ( mPositionClickSelectedFirstDeliveryDate > -1
            && mPositionClickSelectedTimeSlot > -1){
            setSummary()
        }
    }

    }
    /**
     * Reveals the first-delivery date step and sets its header. Any selection kept in the date
     * adapter is left alone.
     */
    private fun showDateSection()
    {
        binding.tvWhenShouldFirstDeliveryTitle.visibility = View.VISIBLE
        binding.rvDateFirstDeliverFlower.visibility = View.VISIBLE
        binding.tvTitleOne.text       = resources.getString(R.string.first_delivery_date_title)
        binding.tvDescriptionOne.text = resources.getString(R.string.first_delivery_date_body)
    }
    /**
     * Picks the singular, dual or plural string for counts 1, 2 and above 2. For 0 or a negative
     * count, mDurationText keeps its previous value.
     */
    private fun checkNumbersOfDeliveriesLocalization(deliveryCount: Int) {
        if (deliveryCount == 1) {
            mDurationText = requireContext().resources.getString(R.string.for_text) + " " +
                    deliveryCount + " " + requireContext().resources
                .getString(R.string.delivery_one_time_text)
        } else if (deliveryCount == 2) {
            mDurationText = requireContext().resources.getString(R.string.for_text) + " " +
                    deliveryCount + " " + requireContext().resources
                .getString(R.string.deliveries_two_times_text)
        } else if (deliveryCount > 2) {
            mDurationText = requireContext().resources.getString(R.string.for_text) + " " +
                    deliveryCount + " " + requireContext().resources
                .getString(R.string.deliveries_multiple_times_text)
        }
    }

    /**
     * Clears both the list selection and the calendar cell text, so a date must be picked again.
     */
    private fun resetDate() {
        adapterDate.mSelectedItemDatePosition = -1
        adapterDate.mIndexForPicker = -1
        mPositionClickSelectedFirstDeliveryDate = -1
        adapterDate.mStringDatePicker = ""
        adapterDate.notifyDataSetChanged()
    }

    /**
     * Reveals the frequency list with nothing selected and hides the second option's intro texts,
     * since the step header now lives in the first pair.
     */
    private fun viewDurationSection() {
        binding.rvDurationDeliverFlower.layoutAnimation = anim
        binding.tvHowOftenTitle.clearAnimation()
        binding.tvHowOftenTitle.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.appear
            )
        )
        binding.tvHowOftenTitle.visibility = View.VISIBLE
        binding.rvDurationDeliverFlower.visibility = View.VISIBLE
        adapterDuration.mSelectedItemDurationPosition = -1
        adapterDuration.notifyDataSetChanged()
        binding.tvTitleOne.text =
            resources.getString(R.string.frequency_of_your_flower_deliveries_title)
        binding.tvDescriptionOne.text =
            resources.getString(R.string.frequency_of_your_flower_deliveries_body)
        binding.tvTitleTwo.visibility = View.GONE
        binding.tvDescriptionTwo.visibility = View.GONE
        scrollDown()

    }
    /**
     * Same reveal as the fixed branch of viewDeliveryPriceOrDateSection, but it restores the given
     * selection instead of clearing it.
     */
    private fun viewDeliveryPriceAndSelectItem(positionDeliverySelectPosition:Int)
    {
        binding.rvWhenWouldYouLikeYourFirstOrder.layoutAnimation = anim
        binding.tvWhenWouldYouLikeYourFirstOrderTitle.clearAnimation()
        binding.tvWhenWouldYouLikeYourFirstOrderTitle.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.appear
            )
        )

        binding.tvWhenWouldYouLikeYourFirstOrderTitle.visibility =
            View.VISIBLE
        binding.rvWhenWouldYouLikeYourFirstOrder.visibility = View.VISIBLE

        // hide delivery section
        binding.tvWhenShouldFirstDeliveryTitle.visibility = View.GONE
        binding.rvDateFirstDeliverFlower.visibility = View.GONE

        adapterDeliveryPrice.mSelectedItemDeliveryPricePosition = positionDeliverySelectPosition
        adapterDeliveryPrice.notifyDataSetChanged()
        binding.tvTitleOne.text = resources.getString(R.string.time_period_title)
        binding.tvDescriptionOne.text = resources.getString(R.string.time_period_body)
    }

    /**
     * Chooses the next step by comparing the stored option label with the fixed-title resource.
     * This works because mItemsOptions was filled from that same resource.
     */
    private fun viewDeliveryPriceOrDateSection() {
        val stringResourceOption1 = requireContext().resources
            .getString(R.string.fixed_subscription_details_title)
        if (mIsFixedOrOnGoing == stringResourceOption1) {
            binding.rvWhenWouldYouLikeYourFirstOrder.layoutAnimation = anim
            binding.tvWhenWouldYouLikeYourFirstOrderTitle.clearAnimation()
            binding.tvWhenWouldYouLikeYourFirstOrderTitle.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.appear
                )
            )

            binding.tvWhenWouldYouLikeYourFirstOrderTitle.visibility =
                View.VISIBLE
            binding.rvWhenWouldYouLikeYourFirstOrder.visibility = View.VISIBLE

            // hide delivery section
            binding.tvWhenShouldFirstDeliveryTitle.visibility = View.GONE
            binding.rvDateFirstDeliverFlower.visibility = View.GONE

            //All Items Not Selected To make user select again when display
            adapterDeliveryPrice.mSelectedItemDeliveryPricePosition = -1
            adapterDeliveryPrice.notifyDataSetChanged()
            binding.tvTitleOne.text = resources.getString(R.string.time_period_title)
            binding.tvDescriptionOne.text = resources.getString(R.string.time_period_body)

        } else {

            binding.rvDateFirstDeliverFlower.layoutAnimation = anim
            binding.tvWhenShouldFirstDeliveryTitle.clearAnimation()
            binding.tvWhenShouldFirstDeliveryTitle.startAnimation(
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.appear
                )
            )
            binding.tvWhenShouldFirstDeliveryTitle.visibility = View.VISIBLE
            binding.rvDateFirstDeliverFlower.visibility = View.VISIBLE

            // hide delivery section
            binding.tvWhenWouldYouLikeYourFirstOrderTitle.visibility = View.GONE
            binding.rvWhenWouldYouLikeYourFirstOrder.visibility = View.GONE

            //All Items Not Selected To make user select again when display
            adapterDate.mSelectedItemDatePosition = -1
            adapterDate.notifyDataSetChanged()
            binding.tvTitleOne.text = resources.getString(R.string.first_delivery_date_title)
            binding.tvDescriptionOne.text =
                resources.getString(R.string.first_delivery_date_body)
        }
        scrollDown()
    }

    /**
     * Posted so the scroll runs after pending layout, once newly shown sections have their size.
     */
    private fun scrollDown() {
        binding.nsvScrollContainerAllView.post(Runnable {
            binding.nsvScrollContainerAllView.fullScroll(
                View.FOCUS_DOWN
            )
        })
    }

    /**
     * Clears every selection and hides every step after the option list, then disables submit. The
     * frequency list itself stays visible.
     */
    private fun hideAllSections() {
        adapterDuration.mSelectedItemDurationPosition = -1
        adapterDuration.notifyDataSetChanged()
        adapterDeliveryPrice.mSelectedItemDeliveryPricePosition = -1
        adapterDeliveryPrice.notifyDataSetChanged()
        adapterDate.mSelectedItemDatePosition = -1
        adapterDate.notifyDataSetChanged()
        adapterTimeSlot.mSelectedItemDatePosition = -1
        adapterTimeSlot.notifyDataSetChanged()
        binding.tvWhenWouldYouLikeYourFirstOrderTitle.visibility = View.GONE
        binding.rvWhenWouldYouLikeYourFirstOrder.visibility = View.GONE
        binding.tvWhenShouldFirstDeliveryTitle.visibility = View.GONE
        binding.rvDateFirstDeliverFlower.visibility = View.GONE
        binding.tvSelectTime.visibility = View.GONE
        binding.rvAvailableTimeSlots.visibility = View.GONE
        mItemSlotId = 0
        mPositionClickSelectedTimeSlot = -1
        binding.tvSubmitSubscriptionRequest.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.inactive_grey
            )
        )
        binding.tvSubmitSubscriptionRequest.isEnabled = false
    }

    /**
     * Receives the calendar pick as dd/MM/yyyy. It requests slots for that day, stores the text
     * for the summary and gives the picker cell an "EEE, dd" label.
     */
    override fun onPassSelectedDate(selectedDateStr: String) {
        binding.spinKit.visibility = View.VISIBLE
        mDateUnix = getSelectedDateUnix(selectedDateStr)
        mCartSubscriptionViewModel.getAvailableTimeSlot(
            DataHelper.currentOrder.id,
            mDateUnix
        )
        // SimpleDateFormat uses the device's default locale and time zone, both here and in
        // getSelectedDateUnix.
        val selectedDate = SimpleDateFormat("dd/MM/yyyy").parse(selectedDateStr)
        mDateSelected = selectedDateStr
        val format = SimpleDateFormat("EEE, dd")
        selectedDate?.let {
            mSelectedDateFromCalenderString = format.format(it)
            adapterDate.mStringDatePicker = mSelectedDateFromCalenderString
            adapterDate.notifyDataSetChanged()
        }

    }

    /**
     * Parses dd/MM/yyyy, adds the days (rolling over month and year as needed) and formats back.
     * If parsing fails, the trace is printed and the calendar keeps the current time, so the days
     * are added to today.
     */
    private fun addDaysToDate(date: String, days: Int): String {
        val format = SimpleDateFormat("dd/MM/yyyy")
        val c = Calendar.getInstance()
        try {
            c.time = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        c.add(Calendar.DATE, days)
        return SimpleDateFormat("dd/MM/yyyy").format(c.time)
    }
    /**
     * Clears the slot selection, hides the time step and disables submit. Callers use it whenever
     * an earlier choice changes.
     */
    private fun hideTimeSection(){
        adapterTimeSlot.mSelectedItemDatePosition = -1
        adapterTimeSlot.notifyDataSetChanged()
        binding.tvSelectTime.visibility = View.GONE
        binding.rvAvailableTimeSlots.visibility = View.GONE
        binding.tvSubmitSubscriptionRequest.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.inactive_grey
            )
        )
        binding.tvSubmitSubscriptionRequest.isEnabled = false
        mItemSlotId = 0
        mPositionClickSelectedTimeSlot = -1
    }

    /**
     * Returns the start of the given day in the default time zone, as epoch seconds. Milliseconds
     * are divided by 1000, and text that does not match dd/MM/yyyy throws ParseException to the
     * caller.
     */
    @Throws(ParseException::class)
    private fun getSelectedDateUnix(dateString: String): String {
        val mDate = SimpleDateFormat("dd/MM/yyyy").parse(dateString) as Date
        val timeStamp = mDate.time / 1000
        return timeStamp.toString()
    }
}

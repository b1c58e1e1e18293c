/*
 * Collects a recipient's name, phone and delivery address for the current order, then sends it
 * either straight to checkout or through the address-submit flow. onCreate sets the layout and
 * registers the shipping-address observer before setUI, so that a fetched address can still fill
 * the form. It then asks for saved addresses and available delivery dates through AddressViewModel
 * intents. The contact, area, country, postal-code and map pickers each write into the shared
 * recipientAddress, which continueBtnClick validates and onAddressValidationSucceeded completes.
 * Delivery dates arrive through updateAvailableDate and reach callers of getDatesList through a
 * mutex that starts locked.
 */
package com.q8.flowers.app.presentation.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Adapters.AdapterSavedAddressList
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.Views.kotlin.operation.PostalCodeVC
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.request.order.OrderDateTimeRequestModel
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.OrderType
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetPopUpDateTimeSlot
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.data.remote.api.AddressApiHelper
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.address.intent.AddressIntent
import com.q8.flowers.app.presentation.address.viewmodel.AddressViewModel
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getContactNameAndNumber
import com.q8.flowers.app.util.extentions.getStringDate
import com.q8.flowers.app.util.extentions.isContainsOnlySpecialCharacter
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.setDrawableStartFromUrl
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AddressScreen : CoreVC(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady; because it is lateinit, reading it before getMapAsync delivers
     * the map throws.
     */
    private lateinit var map: GoogleMap
    /**
     * Set in initMap from the layout's R.id.map fragment; the cast fails if that id holds another
     * fragment type.
     */
    private lateinit var mapFragment: SupportMapFragment

    /**
     * Each view below is looked up lazily on first use, so none may be read before setContentView
     * runs in onCreate.
     */
    private val backArrow: ImageView by lazy {
        findViewById(R.id.backArrow)
    }

    private val countryIV by lazy {
        findViewById<ImageView>(R.id.countryIV)
    }

    private val contactIcon by lazy {
        findViewById<ImageView>(R.id.contact_item_iv)
    }

    private val titleTV: TextView by lazy {
        findViewById(R.id.titleTV)
    }

    private val countryNameTV: TextView by lazy {
        findViewById(R.id.countryNameTV)
    }

    private val searchPostCodeTV: TextView by lazy {
        findViewById(R.id.searchPostCodeTV)
    }

    internal val savedAddressTitleTv: TextView by lazy {
        findViewById(R.id.saved_address_title_tv)
    }

    private val dropMapTitleTV: TextView by lazy {
        findViewById(R.id.dropTitleTV)
    }

    private val btnContinueAddress: TextView by lazy {
        findViewById(R.id.btnContinueAddress)
    }

    internal val recipientNameET: AppCompatEditText by lazy {
        findViewById(R.id.input_recipient_name)
    }

    private val recipientCountryCodeET: AppCompatEditText by lazy {
        findViewById(R.id.txtRecCountryCode)
    }

    internal val recipientPhoneET: AppCompatEditText by lazy {
        findViewById(R.id.txtRecipentPhone)
    }

    private val manualEntryForPostalCodeET: AppCompatEditText by lazy {
        findViewById(R.id.etManualEntryForPostalCode)
    }

    private val tilManualEntryForPostalCode: TextInputLayout by lazy {
        findViewById(R.id.tilManualEntryForPostalCode)
    }

    private val tilManualEntryForArea: TextInputLayout by lazy {
        findViewById(R.id.tilManualEntryForArea)
    }

    private val manualEntryForAreaET: AppCompatEditText by lazy {
        findViewById(R.id.etManualEntryForArea)
    }

    private val manualEntryForAddressET: AppCompatEditText by lazy {
        findViewById(R.id.etManualEntryForAddressOne)
    }
    private val manualEntryForExtraAddressET: AppCompatEditText by lazy {
        findViewById(R.id.txtExtra)
    }

    private val addressParentLayout by lazy {
        findViewById<LinearLayout>(R.id.addressParentLayout)
    }

    private val searchPostalCodeLayout: LinearLayout by lazy {
        findViewById(R.id.searchPostalCodeLayout)
    }

    internal val mapAndAddressLayout: LinearLayout by lazy {
        findViewById(R.id.mapAndAddressLayout)
    }

    private val unKnownAddressLayout: LinearLayout by lazy {
        findViewById(R.id.unKnownAddressLayout)
    }

    private val scrollViewContainer: LinearLayout by lazy {
        findViewById(R.id.scrollViewContainer)
    }

    internal val savedAddressRV: RecyclerView by lazy {
        findViewById(R.id.savedAddressList)
    }

    private val subMapCardView: CardView by lazy {
        findViewById(R.id.subMapView)
    }

    internal val unknownAddressContainer: ConstraintLayout by lazy {
        findViewById(R.id.unknown_address_container_cl)
    }

    private val unknownAddressDisclaimerContainer: ConstraintLayout by lazy {
        findViewById(R.id.unknownAddressDisclaimerContainer)
    }


    private val keepIdentifySecretCL: ConstraintLayout by lazy {
        findViewById(R.id.keepIdentifysceret)
    }

    private val keepIdentifyInformationContainerCl: ConstraintLayout by lazy {
        findViewById(R.id.keep_identify_information_container_cl)
    }

    private val unknownAddressCB: CheckBox by lazy {
        findViewById(R.id.do_know_address_cb)
    }

    private val keepIdentitySecretCB: CheckBox by lazy {
        findViewById(R.id.keepIdentitySceretCb)
    }

    private val addressNestedSV by lazy {
        findViewById<NestedScrollView>(R.id.addressNestedSV)
    }

    /**
     * Created while the activity is constructed, ahead of onCreate; openMyContactList uses it to
     * ask for the Contacts permission.
     */
    private val permissionManager = PermissionManagerForActivity.from(this)

    /**
     * Both sources come from Koin and are handed to the AddressViewModel factory below.
     */
    private val addressApiHelper: AddressApiHelper by inject()
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()

    // Starts locked; released once the available dates have been received
    private val dateListReceivedMutex = Mutex(true)

    /**
     * Built on first access with a factory that receives this activity and the two injected
     * sources. ViewModelProvider returns the same instance for this activity's store on later
     * reads.
     */
    private val addressDetailViewModel: AddressViewModel by lazy {
        ViewModelProvider(
            this,
            AddressViewModel.Factory(
                this,
                addressApiHelper,
                deliveryRemoteDataSource
            )
        )[AddressViewModel::class.java]
    }

    /**
     * Obtained through Koin; observeViewModel listens to its closed-time dialog events to save a
     * chosen date.
     */
    val mCheckOutViewModel: CheckOutViewModel by viewModel()

    /**
     * Filled only by updateAvailableDate and read by getDatesList; callers get this same list
     * object, not a copy.
     */
    private val datesList = ArrayList<ProductResponse.Product.DeliverySlotOverride>()

    /**
     * Launches the postal-code and map pickers with a result lambda per call, as used in
     * openPostCode and openMapActivity.
     */
    private var startForResultActivity: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)
    /**
     * Shared draft of the recipient's address. setUI, the pickers and validation all write into
     * it, and openMapActivity replaces it wholesale.
     */
    internal var recipientAddress: AddressResponse.AddressItem = AddressResponse.AddressItem()

    /**
     * A null result, such as from a cancelled picker, leaves the area field unchanged.
     */
    private val areaPickerLauncher =
        registerForActivityResult(AreaVCSelectionContract()) { result ->
            if (result != null)
                onAreaSelected(result)
        }

    /**
     * Uses the same null handling: only a chosen country reaches onCountrySelection.
     */
    private val countryVCLauncher =
        registerForActivityResult(CountryVCContract()) { result ->
            if (result != null) {
                onCountrySelection(result)
            }
        }

    /**
     * Set true in setSavedAddressList when a saved address matches the order's addressId; nothing
     * here sets it back to false. While true, the postal code and manual address checks are
     * skipped and the unknown-address option stays hidden.
     */
    var isSavedAddress = false


    companion object {
        /**
         * Builds a plain explicit intent; the screen reads its order from DataHelper.currentOrder
         * rather than from extras.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, AddressScreen::class.java)
    }

    /**
     * Assigned in initActivityLauncher during onCreate; openMyContactList relies on that having
     * run.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>

    private val orderViewModel: OrderViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any lazy view is read; titleTV on the next line is the first.
        setContentView(R.layout.activity_address_screen)
        titleTV.text = resources.getString(R.string.recipient_details_title)
        initMap()
        // Registered before setUI because setUI may call fetchShippingAddress, whose answer only
        // reaches the form through this observer.
        handleShippingAddressObserver()
        // setUI sets the checkbox states before attaching their listeners, so restoring a state
        // fires no analytics.
        setUI(DataHelper.currentOrder)
        // Must run here, because activity result registration is only allowed before the activity
        // reaches STARTED.
        initActivityLauncher()

        contactIcon.setOnClickListener {
            // This blocks repeat taps while the picker opens. The result callback in
            // initActivityLauncher, or a denied Contacts permission, turns it back on.
            contactIcon.isEnabled=false
            openMyContactList()
        }

        // Both requests go out as intents; their answers come back through the state collector set
        // up in observeViewModel.
        fetchSavedAddress()
        fetchAvailableDates()

        backArrow.setOnClickListener {
            finishActivity()
        }

        manualEntryForAreaET.setOnClickListener {
            goToArea()
        }

        searchPostalCodeLayout.setOnClickListener {
            openPostCode()
        }

        recipientCountryCodeET.setOnClickListener {
            openCountryList()
        }

        subMapCardView.setOnClickListener {
            openMapActivity()
        }

        btnContinueAddress.setOnClickListener {
            continueBtnClick()
        }

        // Tapping the surrounding row flips the checkbox, which fires its change listener just as
        // a direct tap would.
        keepIdentifySecretCL.setOnClickListener {
            keepIdentitySecretCB.isChecked = !keepIdentitySecretCB.isChecked
        }

        unknownAddressContainer.setOnClickListener {
            unknownAddressCB.isChecked = !unknownAddressCB.isChecked
        }
    }

    /**
     * Moves the unknown-address block to the index the address block holds, so it sits right above
     * it. For example, with the unknown block at index 4 and the address block at 2, the unknown
     * block is removed from 4 and inserted at 2, which pushes the address block to 3.
     */
    private fun setUnknownAddressPosition() {
        val unknownAddressLayoutPosition = scrollViewContainer.indexOfChild(unKnownAddressLayout)
        val addressParentPosition = scrollViewContainer.indexOfChild(addressParentLayout)

        //remove and add
        scrollViewContainer.removeViewAt(unknownAddressLayoutPosition)
        scrollViewContainer.addView(unKnownAddressLayout, addressParentPosition)
    }


    /**
     * Checks fields in a fixed order and stops at the first failure, marking that field or showing
     * a snackbar; only the final branches carry on to completion.
     */
    private fun continueBtnClick() {

        // Clears address errors left by an earlier attempt. Name and phone errors are not reset
        // here, because their text watchers in setUI clear them once text is typed.
        manualEntryForPostalCodeET.error = null
        manualEntryForAddressET.error = null
        manualEntryForAreaET.error = null
        searchPostCodeTV.error = null

        when {
            recipientNameET.text.toString().isEmpty() -> {
                recipientNameET.error = resources.getString(R.string.required)
                addressNestedSV.scrollTo(0, 0)
            }

            recipientPhoneET.text.toString().isEmpty() -> {
                recipientPhoneET.error = resources.getString(R.string.required)
                addressNestedSV.scrollTo(0, 0)
            }

            // Country id 8 requires a postal code
            !isSavedAddress && Preferences.city.countryID == OperationCountry.UK && manualEntryForPostalCodeET.text.toString()
                .isEmpty() && !unknownAddressCB.isChecked -> {

                // Both the search row and the manual field get the error, since checkCountryUK
                // shows both for this country.
                searchPostCodeTV.error = resources.getString(R.string.required)
                manualEntryForPostalCodeET.error = resources.getString(R.string.required)
                showErrorSnackBar(
                    resources.getString(R.string.search_or_add_postalcode)
                )
                addressNestedSV.scrollTo(0, 0)
            }

            // Manual address checks apply only when no saved address is selected and the address
            // is not marked unknown, either by the loaded address or by the checkbox.
            !(isSavedAddress || recipientAddress.isUnKnownAddress || unknownAddressCB.isChecked) -> {
                when {
                    // The area is required only outside the UK, which matches checkCountryUK
                    // hiding the area field there.
                    manualEntryForAreaET.text.toString().isEmpty() && Preferences.city.countryID != OperationCountry.UK -> {
                        manualEntryForAreaET.error = resources.getString(R.string.required)
                    }

                    manualEntryForAddressET.text.toString().trim().isEmpty() -> {
                        manualEntryForAddressET.error = resources.getString(R.string.required)
                    }

                    // For example, "abcd" (4 characters) shows the first validation message, while
                    // "abcde" moves on to the special-character check.
                    manualEntryForAddressET.text.toString().length < 5 -> {
                        showErrorSnackBar(
                            resources.getString(R.string.address_validation_error_1)
                        )
                    }

                    isContainsOnlySpecialCharacter(manualEntryForAddressET.text.toString().trim()) -> {
                        showErrorSnackBar(
                            resources.getString(R.string.address_validation_error_2)
                        )
                    }

                    else -> {
                        // The typed lines are trimmed before storing. The id becomes -1 for a
                        // manual entry, replacing any id copied from a loaded shipping address.
                        recipientAddress.addressLineOne = manualEntryForAddressET.text.toString().trim()
                        recipientAddress.addressLineTwo = manualEntryForExtraAddressET.text.toString().trim()
                        recipientAddress.id = -1
                        onAddressValidationSucceeded()
                        AnalyticsManager.Segment.trackEnterManualAddress(
                            this,
                            "Address",
                            requestAnalyticsUserSettings(),
                            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                    }
                }
            }

            else -> {
                // Saved or unknown addresses need no manual fields, so they go straight to
                // completion.
                onAddressValidationSucceeded()
            }
        }
    }

    /**
     * Name and phone are copied last, so they override whatever a picker or loaded address left in
     * recipientAddress. Subscription orders go straight to checkout; all other orders first submit
     * the address through the view model.
     */
    private fun onAddressValidationSucceeded() {
        recipientAddress.recipientName = recipientNameET.text.toString()
        recipientAddress.recipientPhone = recipientPhoneET.text.toString()
        if (DataHelper.currentOrder.type == OrderType.UserSubscription.value) {
            goToCheckoutScreen()
        } else {
            submitAddress()
        }
    }

    /**
     * Sets the initial checkbox state from the order's shipping address type. Unknown checks the
     * box and hides the address block; any other type clears it. A missing shipping address leaves
     * the type as House.
     */
    private fun setUnknownAddressSwitch(orderData: OrderResponse) {
        // The block is reordered only under this flag, and before any state is applied.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.UN_KNOWN_CHECK_PLACEMENT_AB_TEST)) setUnknownAddressPosition()

        val shippingAddress=orderData.shippingAddress
        recipientAddress.addressType = shippingAddress?.type ?: AddressType.House.value
        if(shippingAddress!=null && shippingAddress.type == AddressType.Unknown.value){
            unknownAddressCB.isChecked=true
            addressParentLayout.visibility = View.GONE
        }else{
            unknownAddressCB.isChecked=false
            addressParentLayout.visibility = View.VISIBLE

        }
        setVisibilityOfUnknownDisclaimer()

        // Attached after the isChecked assignment above, so restoring state sends no analytics
        // event. Each toggle switches the submitted address type between Unknown and House.
        unknownAddressCB.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsManager.Segment.trackUnknownAddressSelection(
                this,
                DataHelper.currentOrder.id,
                isChecked,
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            if (isChecked) {
                addressParentLayout.visibility = View.GONE
                recipientAddress.addressType = AddressType.Unknown.value
            } else {
                addressParentLayout.visibility = View.VISIBLE
                recipientAddress.addressType = AddressType.House.value
            }
            setVisibilityOfUnknownDisclaimer()
        }
    }

    /**
     * The disclaimer's visibility just follows the checkbox; callers run this after each change to
     * the checkbox or its container.
     */
    internal fun setVisibilityOfUnknownDisclaimer() {
        unknownAddressDisclaimerContainer.setVisibleWithCondition(unknownAddressCB.isChecked)
    }

    /**
     * Only attaches the listener; the checkbox keeps its layout default here.
     * submitShareNameRequest later sends the inverse of its state.
     */
    private fun setKeepIdentitySecretSwitch() {
        keepIdentitySecretCB.setOnCheckedChangeListener { _, isChecked ->
            AnalyticsManager.Segment.trackKeepIdentitySecret(
                this,
                DataHelper.currentOrder.id,
                isChecked,
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            if (isChecked) {
                keepIdentifyInformationContainerCl.visibility = View.VISIBLE
            } else {
                keepIdentifyInformationContainerCl.visibility = View.GONE
            }

        }
    }

    /**
     * Order matters here. The type is reset to House before setUnknownAddressSwitch may override
     * it from the order, and the text watchers are added last, so filling the fields from the
     * order here does not run them.
     */
    private fun setUI(orderData: OrderResponse) {

        recipientAddress.addressType = AddressType.House.value
        setUnknownAddressSwitch(orderData)

        setKeepIdentitySecretSwitch()

        val country = Preferences.city
        // Switches between the postal-code layout and the map-and-area layout by country.
        checkCountryUK(country.countryID)
        countryNameTV.text = country.titleString

        // Without a nested country object, the recipient country id, country id and dial code all
        // stay unset.
        country.country?.let {
            recipientCountryCodeET.setDrawableStartFromUrl(
                recipientCountryCodeET, it.flagFullPath
            )
            // recipientCountryId is the dial-code country and can later change through
            // onCountrySelection, while countryID takes the id of Preferences.city itself.
            recipientAddress.recipientCountryId = it.id
            recipientAddress.countryID = country.id
            recipientCountryCodeET.setText(it.code)
        }

        GlideHelper.showImageRequestOptions(
            this,
            ImageUtility.bannerImagePlaceholder, Preferences.countryFlag,
            countryIV
        )

        // With the new order API, a stored shipping address whose id is above zero fills the form
        // at once. A null or zero id calls fetchShippingAddress instead, and its result arrives
        // through handleShippingAddressObserver. Without the flag, any shipping address on
        // orderData is used as it is.
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_ORDER_API))
            DataHelper.currentOrder.shippingAddress?.takeIf { (it.id ?: 0) > 0 }?.let {
                setShippingAddressDataForUI(it)
            } ?: fetchShippingAddress()
        else
            orderData.shippingAddress?.let {
                setShippingAddressDataForUI(it)
            }

        AnalyticsManager.Segment.trackCheckOutStepViewed(
            applicationContext,
            orderData.id,
            1,
            "",
            "",
            ConstantMember.STEP_NAME_VALUE_ADDRESS,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        recipientNameET.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    recipientNameET.error = null
                }

            }
        })
        recipientPhoneET.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    recipientPhoneET.error = null
                }
                // When the recipient phone equals the user's own phone, the unknown-address option
                // is unchecked and hidden. Unchecking fires its listener, which shows the address
                // block and sets the type back to House.
                if (isRecipientPhoneIsSameAsUser(s.toString())) {
                    unknownAddressCB.isChecked = false
                    unknownAddressContainer.visibility = View.GONE
                    unknownAddressDisclaimerContainer.visibility = View.GONE
                } else {
                    // Otherwise the option comes back, except while a saved address is selected.
                    if (isSavedAddress) {
                        unknownAddressContainer.visibility = View.GONE
                    } else {
                        unknownAddressContainer.visibility = View.VISIBLE
                    }
                    setVisibilityOfUnknownDisclaimer()
                }

            }
        })

    }

    /**
     * Copies the order's address into recipientAddress first, then fills the form from that copy.
     * If setUI has already attached the watchers, setting the phone text also runs its watcher.
     */
    private fun setShippingAddressDataForUI(shippingAddress: OrderResponse.ShippingAddress) {
        mapToAddressItem(shippingAddress, recipientAddress)

        shippingAddress.recipientPhone?.let {
            if (isRecipientPhoneIsSameAsUser(it)) {
                unknownAddressContainer.visibility = View.GONE
                unknownAddressDisclaimerContainer.visibility = View.GONE
            }
        }

        manualEntryForAreaET.setText(recipientAddress.recipientArea)
        recipientNameET.setText(recipientAddress.recipientName)
        recipientPhoneET.setText(recipientAddress.recipientPhone)
        manualEntryForAddressET.setText(recipientAddress.addressLineOne)
        manualEntryForExtraAddressET.setText(recipientAddress.addressLineTwo)
    }

    /**
     * The answer is published on shippingAddressData, which handleShippingAddressObserver
     * observes.
     */
    private fun fetchShippingAddress() {
        orderViewModel.getShippingAddress()
    }

    private fun handleShippingAddressObserver() {
        // Observation is bound to this activity's lifecycle, and null values are ignored.
        orderViewModel.shippingAddressData.observe(this) {
            it?.let {
                setShippingAddressDataForUI(it)
            }
        }
    }

    /**
     * UK addresses are found by postal code, so the map and area entry are hidden there. Elsewhere
     * the map and area are shown and the postal-code search is hidden.
     */
    private fun checkCountryUK(countryId: Int) {
        if (countryId == OperationCountry.UK) {
            dropMapTitleTV.visibility = View.GONE
            subMapCardView.visibility = View.GONE
            tilManualEntryForArea.visibility = View.GONE
            searchPostalCodeLayout.visibility = View.VISIBLE
            tilManualEntryForPostalCode.visibility = View.VISIBLE
        } else {
            dropMapTitleTV.visibility = View.VISIBLE
            subMapCardView.visibility = View.VISIBLE
            tilManualEntryForArea.visibility = View.VISIBLE
            searchPostalCodeLayout.visibility = View.GONE
            tilManualEntryForPostalCode.visibility = View.GONE
        }
    }

    /**
     * getMapAsync calls onMapReady later, once the map is ready.
     */
    private fun initMap() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * The icon is re-enabled on every result, including a cancel, which undoes the disable in the
     * click listener. Only RESULT_OK with a data URI reaches selectAndHandleContact.
     */
    private fun initActivityLauncher() {
        launcherActivity = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                contactIcon.isEnabled=true
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    val contactData = data?.data
                    contactData?.let { contactUri ->
                        selectAndHandleContact(contactUri)
                    }
                }
            })
    }


    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed.
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            addressDetailViewModel.state.collect(AddressViewStateCollector(this@AddressScreen))
        }

        // A date picked in the closed-time dialog is saved only when its dateString is present and
        // not empty.
        mCheckOutViewModel.getTimeClosedDialog().observe(this) {
            it.dateString?.let { dateString ->
                if (dateString.isNotEmpty()) {
                    saveTheDate(
                        DataHelper.currentOrder.id,
                        OrderDateTimeRequestModel(it.timeId, dateString, it.code)
                    )
                }
            }
        }
    }

    /**
     * Suspends on the mutex, which starts locked, until updateAvailableDate unlocks it; withLock
     * then holds it briefly and returns datesList. The callback runs only once dates have arrived,
     * never if they do not, and is dropped if lifecycleScope is cancelled.
     */
    fun getDatesList(onDatesListReady: (datesList: ArrayList<ProductResponse.Product.DeliverySlotOverride>) -> Unit) {

        lifecycleScope.launch {
            val list = dateListReceivedMutex.withLock {
                datesList
            }
            onDatesListReady(list)
        }
    }

    /**
     * Shows progress, then sends the order id with the chosen time id, date string and code to the
     * view model.
     */
    private fun saveTheDate(
        orderId: Int,
        orderDateTimeRequestModel: OrderDateTimeRequestModel,
    ) {
        showProgress()
        lifecycleScope.launch {
            addressDetailViewModel.addressIntent.send(
                AddressIntent.SaveTheDate(
                    orderId,
                    orderDateTimeRequestModel
                )
            )
        }
    }

    /**
     * Makes sure a Today entry leads the list and picks the default selection. For example, given
     * [tomorrow, day after] with no Today id, a Today entry is inserted at index 0, giving three
     * items, and the tomorrow entry is selected. If the list already has Today, that entry is
     * selected instead. The passed list is changed in place. An empty list copies nothing but
     * still releases the mutex.
     */
    internal fun updateAvailableDate(listOfDates: java.util.ArrayList<ProductResponse.Product.DeliverySlotOverride>) {

        if (listOfDates.isNotEmpty()) {

            // The current time goes through getStringDate twice: first with a full date-time
            // pattern, then into a day/month/year string for the inserted entry.
            val currentDate = Calendar.getInstance().time.toString().getStringDate(
                "yyyy-MM-dd'T'HH:mm:ssZZZ"
            )
            var currentDateString = currentDate.getStringDate("dd/MM/yyyy")
            val isTodayExist = listOfDates.any { delivery -> delivery.id == ConstantMember.TODAY_FALG_ID }
            if (!isTodayExist) {
                listOfDates.add(
                    0,
                    ProductResponse.Product.DeliverySlotOverride(
                        false,
                        currentDate,
                        currentDateString,
                        ConstantMember.TODAY_FALG_ID,
                        "Today",
                        "\u0627\u0644\u064a\u0648\u0645",
                        false,
                        false,
                        true
                    )
                )
                // Nothing is preselected when no entry carries TOMORROW_FLAG_ID.
                listOfDates.firstOrNull { it.id == ConstantMember.TOMORROW_FLAG_ID }?.isSelected = true
            } else {
                listOfDates.first { it.id == ConstantMember.TODAY_FALG_ID }.isSelected = true
            }

            // The copy is made on the calling thread before the unlock below, so waiters always
            // receive the filled list.
            datesList.clear()
            datesList.addAll(listOfDates)

            // Unlocking only when locked keeps a second call from throwing, since unlocking an
            // unlocked Mutex raises IllegalStateException.
            if (dateListReceivedMutex.isLocked) dateListReceivedMutex.unlock()
        } else if (dateListReceivedMutex.isLocked) dateListReceivedMutex.unlock()
    }

    /**
     * Setting the phone runs its watcher, which hides the unknown-address option if the contact's
     * number is the user's own.
     */
    private fun selectAndHandleContact(contactData: Uri) {
        val (name, phoneNumber) = contentResolver.getContactNameAndNumber(contactData)
        recipientNameET.setText(name)
        recipientPhoneET.setText(phoneNumber)
    }

    /**
     * Scroll gestures are turned off on the preview; any tap on it opens the full map picker
     * instead.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.isTrafficEnabled = true
        map.isIndoorEnabled = true
        map.isBuildingsEnabled = true
        map.uiSettings.isZoomControlsEnabled = true
        map.uiSettings.isScrollGesturesEnabled = false

        val country = Preferences.city
        if (country.lat.isNotNullOrEmpty() && country.lng.isNotNullOrEmpty()) {
            if (country.lat != null && country.lng != null) {
                val latLng = LatLng(country.lat!!.toDouble(), country.lng!!.toDouble())
                val cameraPosition: CameraPosition = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16f)
                    .build()
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }

        map.setOnMapClickListener {
            openMapActivity()
        }

    }

    /**
     * Asks for the Contacts permission with a rationale dialog. If granted, it opens the system
     * contact picker through launcherActivity; if refused, it re-enables the icon, because no
     * result callback will come.
     */
    private fun openMyContactList() {

        permissionManager.request(Permission.Contacts)
            .rationale(
                resources.getString(R.string.allow_push_permission),
                resources.getString(R.string.push_permission_rationale_alert_title),
                resources.getString(R.string.deny_push),
                resources.getString(R.string.allow_push),
            )
            .checkPermission { isGranted ->
                if (isGranted) {
                    val contact = Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                    this.launcherActivity.launch(contact)
                    ActivityTransitionHelper.Builder(this).performHorizontalSlide()
                } else {
                    contactIcon.isEnabled=true
                }
            }
    }

    /**
     * Shows the saved list only when it has items, and marks any item whose id equals the order's
     * shipping addressId as selected. For example, with addressId 12 and items 10, 12 and 15, only
     * item 12 is selected. A match sets isSavedAddress, which hides the map-and-address block and
     * the unknown option.
     */
    internal fun setSavedAddressList(savedAddressList: ArrayList<AddressResponse.AddressItem>?) {

        if (savedAddressList.isNotNullOrEmpty()) {
            savedAddressRV.visibility = View.VISIBLE
            savedAddressTitleTv.visibility = View.VISIBLE

            val address = DataHelper.currentOrder.shippingAddress
            savedAddressList?.forEach { item ->
                if (address != null && address.addressId != null && item.id == address.addressId) {
                    item.isSelected = true
                    isSavedAddress = true
                }
            }

            if (isSavedAddress) {
                mapAndAddressLayout.visibility = View.GONE
                unknownAddressContainer.visibility = View.GONE
            } else {
                mapAndAddressLayout.visibility = View.VISIBLE
                unknownAddressContainer.visibility = View.VISIBLE
            }

            // A new adapter is made on each call, wired to a SavedAddressClickListener for this
            // screen.
            val savedAddressListAdapter by lazy {
                AdapterSavedAddressList(
                    SavedAddressClickListener(this)
                )
            }

            savedAddressRV.adapter = savedAddressListAdapter
            savedAddressListAdapter.dataList = savedAddressList!!
            savedAddressListAdapter.notifyDataSetChanged()

        } else {
            savedAddressRV.visibility = View.GONE
            savedAddressTitleTv.visibility = View.GONE
        }
    }

    private fun goToArea() {
        areaPickerLauncher.launch(null)
    }

    /**
     * Stores the area's id and the whole area object on recipientAddress, and shows the area's
     * name.
     */
    private fun onAreaSelected(result: AreaObj?) {
        result?.let {
            manualEntryForAreaET.setText(it.getNameString())
            recipientAddress.areaID = it.id
            recipientAddress.areaObj = it

            AnalyticsManager.Segment.trackAddressAreaSelected(
                this,
                DataHelper.currentOrder.id,
                it.id,
                it.getNameString(),
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    /**
     * Passes the current search text and a new-address flag to the postal-code screen. On
     * RESULT_OK, a parcelled postcode fills both the search label and the manual field and sets
     * recipientAddress.postalCode; a missing one runs openPostCodeFallback in a coroutine. An
     * exception is shown as a long toast only if it has a message.
     */
    private fun openPostCode() {
        val intent = Intent(this, PostalCodeVC::class.java)
        intent.putExtra("POST_CODE", searchPostCodeTV.text.toString())
        intent.putExtra(ConstantMember.IS_NEW_ADDRESS_KEY, true)
        startForResultActivity.launch(intent) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK) {
                try {
                    val post = result.data?.getParcelableExtra<PostalCodeItemResponse>(
                        ConstantMember.POSTCODE_FROM_POSTAL_CODE_LIST
                    )

                    if (post == null) {
                        lifecycleScope.launch {
                            this@AddressScreen.openPostCodeFallback(context = this@AddressScreen, activity = this@AddressScreen)
                        }
                    } else {
                        searchPostCodeTV.text = post.description
                        manualEntryForPostalCodeET.setText(post.description)
                        recipientAddress.postalCode = post.description.toString()

                    }
                } catch (e: Exception) {
                    e.message?.let {
                        Toast.makeText(this, it, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    private fun openCountryList() {
        countryVCLauncher.launch(null)
    }

    /**
     * Changes only the recipient dial code and flag; an empty flag path clears all compound
     * drawables so no old flag remains. Analytics record the change from the city's country code,
     * not from the previously chosen code.
     */
    private fun onCountrySelection(selectedCountry: Country?) {
        selectedCountry?.let {
            recipientAddress.recipientCountryId = it.id
            recipientCountryCodeET.setText(it.code)
            if (it.flagFullPath.isNotNullOrEmpty()) {
                recipientCountryCodeET.setDrawableStartFromUrl(
                    recipientCountryCodeET, it.flagFullPath
                )
            }else{
                recipientCountryCodeET.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            }

            val code = Preferences.city.country
            if (code != null) {
                AnalyticsManager.Segment.trackCountryCodeChange(
                    this,
                    code.code,
                    it.code,
                    requestAnalyticsUserSettings(),
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
            }
        }
    }

    /**
     * The picker returns the address as JSON under ADDRESS_SELECT_LOCATION_KEY. It becomes the new
     * recipientAddress with type House and keeps only the current recipientCountryId; other
     * fields, such as a postal code or area set earlier, are replaced by the picked item's values.
     */
    private fun openMapActivity() {
        val intent = Intent(this, SelectMyLocationActivity::class.java)
        intent.putExtra(ConstantMember.IS_NEW_ADDRESS_KEY, true)
        startForResultActivity.launch(intent) { result ->
            if (result != null && result.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data!!.extras?.let { extras ->
                    val selectedMapLocationAddressItem =
                        Converter.fromJSON(
                            extras.getString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY),
                            AddressResponse.AddressItem::class.java
                        )
                    selectedMapLocationAddressItem.addressType = AddressType.House.value
                    unknownAddressContainer.setVisibleWithCondition(
                        !isRecipientPhoneIsSameAsUser(recipientPhoneET.text.toString())
                    )
                    setVisibilityOfUnknownDisclaimer()
                    // Copied before the swap on the next line; otherwise the picked item would
                    // lose the dial-code country.
                    selectedMapLocationAddressItem.recipientCountryId = recipientAddress.recipientCountryId
                    recipientAddress = selectedMapLocationAddressItem
                    manualEntryForAreaET.setText(selectedMapLocationAddressItem.areaObj?.getNameString())
                    manualEntryForAddressET.setText(recipientAddress.addressLineOne)
                    manualEntryForExtraAddressET.setText(recipientAddress.addressLineTwo)
                }
            }
        }
    }

    /**
     * The result comes back through the state flow collected in observeViewModel.
     */
    private fun fetchSavedAddress() {
        lifecycleScope.launch {
            addressDetailViewModel.addressIntent.send(AddressIntent.GetSavedAddress)
        }
    }

    private fun fetchAvailableDates() {
        showProgress()
        lifecycleScope.launch {
            addressDetailViewModel.addressIntent.send(AddressIntent.GetAvailableDates(DataHelper.currentOrder.id))
        }
    }

    /**
     * Sends whether the name may be shared as the inverse of the keep-identity checkbox, so a
     * checked box sends false.
     */
    private fun submitShareNameRequest() {
        lifecycleScope.launch {
            addressDetailViewModel.addressIntent.send(
                AddressIntent.SubmitShareNameRequest(
                    DataHelper.currentOrder.id,
                    !keepIdentitySecretCB.isChecked
                )
            )
        }
    }

    /**
     * submitShareNameRequest starts its own coroutine, so this code does not order that send
     * against the address send. The address request is built from recipientAddress, with -1 as its
     * second argument.
     */
    private fun submitAddress() {
        showProgress()
        lifecycleScope.launch {
            submitShareNameRequest()
            val submitAddressRequestModel: SubmitAddressRequestModel =
                SubmitAddressRequestModel.getSubmitAddressRequestModel(recipientAddress, -1)
            addressDetailViewModel.addressIntent.send(
                AddressIntent.SubmitOrderAddress(
                    DataHelper.currentOrder.id,
                    submitAddressRequestModel
                )
            )
        }
    }

    /**
     * Copies field by field. A null shipping address leaves the item untouched, and a null
     * addressId becomes id 0.
     */
    private fun mapToAddressItem(
        shippingAddress: OrderResponse.ShippingAddress?,
        addressItem: AddressResponse.AddressItem,
    ) {
        shippingAddress?.let {
            addressItem.recipientName = it.recipientName
            addressItem.recipientPhone = it.recipientPhone
            addressItem.id = it.addressId ?: 0
            addressItem.addressType = it.type
            addressItem.countryID = it.countryId
            addressItem.postalCode = it.postalCode
            addressItem.addressLineOne = it.addressLineOne
            addressItem.addressLineTwo = it.addressLineTwo
            addressItem.areaID = it.areaId
            addressItem.lat = it.lat
            addressItem.lng = it.lng
            addressItem.recipientArea = it.area
        }
    }

    /**
     * Saves the order state, records the continue tap, and hides progress before starting
     * checkout.
     */
    internal fun goToCheckoutScreen() {
        orderViewModel.saveState(DataHelper.currentOrder)
        AnalyticsManager.Segment.trackButtonClicked(
            this,
            "Continue recipient details",
            "Address",
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Firebase.fireContinueAddressTapped(
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this
        )
        hideProgress()
        launch(CheckoutActivity.createIntent(this))
    }

    /**
     * Hands the order id and the dates to the bottom sheet through its arguments bundle under
     * fixed keys, then shows it with a fixed tag.
     */
    internal fun openDeliveryDatePopup(listOfDates: java.util.ArrayList<ProductResponse.Product.DeliverySlotOverride>, orderId: Int) {
        val customBottomSheetPopUpDateTimeSlot = CustomBottomSheetPopUpDateTimeSlot(
            true,
            ConstantMember.ADDRESS_PAGE_VALUE
        )
        val bundle = bundleOf(
            "updateDateTimeDelivery" to orderId,
            "listDateDeliverySolts" to listOfDates,
        )
        customBottomSheetPopUpDateTimeSlot.arguments = bundle
        customBottomSheetPopUpDateTimeSlot.showDialog(
            supportFragmentManager,
            "DATE_TIME_DELIVERY_PICKER_ADDRESS_NEW"
        )
    }

    /**
     * Compares with exact string equality against the stored user phone, so any difference in
     * formatting or spacing counts as a different number.
     */
    private fun isRecipientPhoneIsSameAsUser(recipientPhone: String) =
        recipientPhone == Preferences.userObj.phone

}

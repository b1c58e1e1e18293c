/*
 * Collects the recipient and delivery address for the current order, then submits it and hands off
 * to checkout or to a delivery date and time picker. Three async sources feed one mutable
 * recipientAddress: saved addresses, available delivery dates and, in the time-slot variant, the
 * fastest slot. All three arrive through view model subscriptions. Dates are gated by a mutex that
 * starts locked, so any caller of getDatesList waits until the dates response has been handled.
 * The continue button validates the fields in a fixed order. It then either goes straight to
 * checkout, for subscription orders, or submits the address and reacts to the order the server
 * returns.
 */
package com.q8.flowers.app.presentation.address

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.delivery.AddressType
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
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
import com.q8.flowers.app.databinding.ActivityDeliveryDetailsBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.adapter.AdapterRecipientSavedAddress
import com.q8.flowers.app.presentation.address.adapter.AdapterRecipientSlots
import com.q8.flowers.app.presentation.address.data.remote.request.DeliverySlotRequest
import com.q8.flowers.app.presentation.address.data.remote.request.SubmitAddressRequestModel
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.presentation.address.data.remote.response.FastestDeliverySlot
import com.q8.flowers.app.presentation.address.viewmodel.RecipientDetailsViewModel
import com.q8.flowers.app.presentation.cart.GiftWrapVariants
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.checkout.CheckoutActivity
import com.q8.flowers.app.presentation.order.OrderViewModel
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getContactNameAndNumber
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.getStringDate
import com.q8.flowers.app.util.extentions.isContainsOnlySpecialCharacter
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.setVisibleWithCondition
import com.q8.flowers.app.util.extentions.subscribe
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipientDetailsActivity : CoreVC() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view reference
     * in this activity goes through this one instance.
     */
    private val binding: ActivityDeliveryDetailsBinding by lazy {
        ActivityDeliveryDetailsBinding.inflate(layoutInflater)
    }
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the callback is supplied per launch in openMapActivity.
     */
    private var startForResultActivity: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)
    private val permissionManager =
        PermissionManagerForActivity.from(this)
    /**
     * Filled only by updateAvailableDate and read through getDatesList once the mutex below is
     * released.
     */
    private val datesList = arrayListOf<ProductResponse.Product.DeliverySlotOverride>()
    /**
     * getDatesList suspends on this lock until updateAvailableDate unlocks it. After that single
     * unlock, every later withLock passes straight through.
     */
    private val dateListReceivedMutex = Mutex(true) // Initially locked
    /**
     * Assigned in onCreate by initActivityLauncherForRecipientContact, before any click listener
     * that launches it is attached.
     */
    private lateinit var launcherActivity: ActivityResultLauncher<Intent>
    val mCheckOutViewModel: CheckOutViewModel by viewModel()
    private val recipientDetailViewModel: RecipientDetailsViewModel by viewModel()
    /**
     * True while a saved address card is selected. It lets continueBtnClick skip the manual
     * address checks, and it keeps the manual address layout hidden.
     */
    var isSavedAddress = false

    /**
     * Replaced wholesale by the map result and by a saved-address click, and otherwise filled
     * field by field; submitAddress sends whatever it holds at that moment.
     */
    private var recipientAddress = AddressItem()
    /**
     * A null result from the area picker is ignored, so the previously chosen area stays.
     */
    private val areaPickerLauncher = registerForActivityResult(
        AreaVCSelectionContract()
    ) { obj ->
        obj?.let {
            onAreaSelected(it)
        }
    }

    /**
     * As with the area picker, a null country result leaves the current country code and flag
     * unchanged.
     */
    private val countryVCLauncher = registerForActivityResult(CountryVCContract()) { country ->
        country?.let { onCountrySelection(it) }
    }
    /**
     * In the time-slot variant this holds the fastest slot followed by the "choose another date"
     * entry. Its isSelected flags decide which slot is submitted after the address.
     */
    private val slotsList: ArrayList<FastestDeliverySlot> = arrayListOf()
    /**
     * Read once when the activity is constructed. Comparing it with NEW_ADDRESS_WITH_TIME_SLOTS
     * switches this screen between the plain address flow and the flow with time slots and
     * analytics step names.
     */
    private val addressVariant = FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ADDRESS_VARIANTS)
    private val orderViewModel: OrderViewModel by viewModel()

    companion object {
        fun createIntent(context: Context) = Intent(context, RecipientDetailsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Cities in the UK use AddressScreen; this screen launches it and finishes itself.
        if (Preferences.city.countryID == OperationCountry.UK) {
            launch(AddressScreen.createIntent(this))
            finishActivity()
        }
        // Fills the fields from DataHelper.currentOrder before the fetches below start, so server
        // responses land on an already populated screen.
        setUI(DataHelper.currentOrder)
        initActivityLauncherForRecipientContact()
        // Both requests report back only through the subscriptions in observeViewModel.
        fetchSavedAddress()
        fetchAvailableDates()
        binding.customToolbar.backArrow.setOnClickListener { finishActivity() }
        // The icon is disabled so a second tap cannot launch the picker again; the contact
        // launcher's callback, or a denied permission, re-enables it.
        binding.contactIcon.setOnClickListener { binding.contactIcon.isEnabled = false ;openMyContactList() }
        binding.areaEt.setOnClickListener { goToArea() }
        binding.recipientCountryCodeLayout.setOnClickListener { openCountryList() }
        binding.subMapView.setOnClickListener { openMapActivity() }
        binding.btnContinue.setOnClickListener { continueBtnClick() }
        // The progress shown here is hidden by the fastestDeliverySlot or apiError subscriber,
        // whichever fires.
        if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) {
            showProgress()
            fetchFastestTimeSlot()
        }
    }

    private fun setUI(orderData: OrderResponse) {
        // The step name reported depends on the variant, matching the names used in
        // goToCheckoutScreen and continueBtnClick.
        fireTrackCheckOutStepViewed(if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) ConstantMember.STEP_NAME_VALUE_RECIPIENT_DETAILS else ConstantMember.ADDRESS_PAGE_VALUE)

        binding.customToolbar.titleTV.text = resources.getString(R.string.delivery_details_title)

        val city = Preferences.city
        city.country?.let { country ->
            GlideHelper.showImageRequestOptions(
                this,
                ImageUtility.bannerImagePlaceholder,
                country.flagFullPath,
                binding.countryIV
            )
            // The recipient phone country starts as the user's city country. The address countryID
            // takes the city id itself, not the country id.
            recipientAddress.recipientCountryId = country.id
            recipientAddress.countryID = city.id
            binding.countryCodeTV.text = country.code
        }

        // Load shipping address data - for new order API from the current order or via ViewModel, for old API from orderData
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.USE_NEW_ORDER_API)) {
            val shippingAddress = DataHelper.currentOrder.shippingAddress
            // A null, zero or negative id counts as no stored address, and the address is then
            // fetched below.
            if (shippingAddress?.id?.let { it > 0 } == true) {
                setShippingAddressDataForUI(shippingAddress)
            } else {
                // Fetch from ViewModel if not available
                orderViewModel.getShippingAddress()
                // Reached only when the stored order has no positive shipping id. The UI is filled
                // only when the fetched address has no positive addressId but does have a positive
                // id, mirroring the check above.
                orderViewModel.shippingAddressData.observe(this) { shippingAddress ->
                    // Nothing to do when the address already has a positive addressId
                    if (shippingAddress?.addressId?.let { it > 0 } != true) {
                        if (shippingAddress?.id?.let { it > 0 } == true) {
                            setShippingAddressDataForUI(shippingAddress)
                        }
                        // The name and phone spinners end here on the fetch path; focusing either
                        // field also hides them.
                        binding.recipientNameProgressBar.visibility = View.GONE
                        binding.recipientPhoneProgressBar.visibility = View.GONE
                    }
                }
            }
        } else {
            // Old API: Load from orderData
            orderData.shippingAddress?.let {
                setShippingAddressDataForUI(it)
            }
        }

        // This registers the toggle listener before the phone watcher below exists, so a toggle
        // change made by the watcher runs that listener first.
        setCollectAddressUI(orderData)
        
        binding.recipientNameET.addTextChangedListener(object : AfterTextChangedListener() {
    override fun afterTextChanged(s: Editable?) {
        // Clears the required error once any text is typed; an empty field keeps whatever error it
        // has.
        if (s.toString().isNotEmpty())
            binding.recipientNameET.error = null
    }
        })


        binding.recipientPhoneET.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty())
                    binding.recipientPhoneET.error = null
                // Sending to the user's own phone forces a known house address. The toggle change
                // runs the listener from setCollectAddressUI, and the visibility lines after it
                // then override the listener's layout choices.
                if (isRecipientPhoneIsSameAsUser(s.toString())) {
                    binding.toggleSwitch.isChecked = false
                    recipientAddress.addressType = AddressType.House.value
                    binding.collectAddressLayout.visibility = View.GONE
                    binding.addressLayout.visibility = if (isSavedAddress) View.GONE else View.VISIBLE
                    binding.savedAddressLayout.visibility = View.VISIBLE
                } else {
                    // For any other phone the unknown-address option is offered again, but the
                    // toggle state is left as it was.
                    binding.collectAddressLayout.visibility = View.VISIBLE
                }
            }
        })


        // Focusing either field hides both spinners, so a slow address fetch never blocks typing.
        binding.recipientNameET.setOnFocusChangeListener { view, hasFocus ->
            if (binding.recipientNameProgressBar.isVisible && hasFocus) {
                binding.recipientNameProgressBar.visibility = View.GONE
            }
            if (binding.recipientPhoneProgressBar.isVisible && hasFocus) {
                binding.recipientPhoneProgressBar.visibility = View.GONE

            }
        }

        binding.recipientPhoneET.setOnFocusChangeListener { view, hasFocus ->
            if (binding.recipientPhoneProgressBar.isVisible && hasFocus) {
                binding.recipientPhoneProgressBar.visibility = View.GONE

            }

            if (binding.recipientNameProgressBar.isVisible && hasFocus) {
                binding.recipientNameProgressBar.visibility = View.GONE

            }
        }


        // This checkbox also feeds submitShareNameRequest, which sends its inverse as the
        // share-name flag.
        binding.keepIdentitySceretCb.setOnCheckedChangeListener { _, isChecked ->
            binding.keepIdentityDisclaimerLayout.visibility =
                if (isChecked) View.VISIBLE else View.GONE

            AnalyticsManager.Segment.trackKeepIdentitySecret(
                this,
                DataHelper.currentOrder.id,
                isChecked, requestAnalyticsUserSettings(this)
                , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }
    /**
     * Sets the toggle from the stored address type, then wires the toggle to switch between the
     * manual, saved and unknown address modes.
     */
    private fun setCollectAddressUI(orderData: OrderResponse) {
        if (orderData.shippingAddress == null) {
            // The passed order is DataHelper.currentOrder when called from onCreate. That order
            // gains an empty shipping address here, so later reads of it are non-null.
            orderData.shippingAddress = OrderResponse.ShippingAddress()
        }
        orderData.shippingAddress?.let {
            val viewVisibility = if (it.type != AddressType.Unknown.value) View.VISIBLE else View.GONE
            // The initial state is set before the listener below is attached, so it fires no
            // analytics and does not touch the saved address list.
            binding.toggleSwitch.isChecked = it.type == AddressType.Unknown.value
            binding.addressLayout.visibility = viewVisibility
        }
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.addressLayout.visibility = if (isChecked) View.GONE else View.VISIBLE
            // Turning on unknown address clears any saved-address selection, both the card flag
            // and isSavedAddress. The submitted address can then no longer be the saved one.
            if (isChecked) {
                binding.savedAddressLayout.visibility = View.GONE
                val adapter = binding.recipientSavedAddressRV.adapter as? AdapterRecipientSavedAddress
                adapter?.dataList?.firstOrNull { saveAddress -> saveAddress.isSelected }
                    ?.let {
                        it.isSelected = false
                        isSavedAddress = false
                    }
                (binding.recipientSavedAddressRV.adapter as? AdapterRecipientSavedAddress)?.notifyDataSetChanged()
            } else {
                val adapter = binding.recipientSavedAddressRV.adapter as? AdapterRecipientSavedAddress
                // Turning the toggle off shows the saved address list only when the adapter has
                // items. With no adapter yet, the list counts as empty.
                if (adapter?.dataList.isNullOrEmpty()) {
                    binding.savedAddressLayout.visibility = View.GONE
                } else {
                    binding.savedAddressLayout.visibility = View.VISIBLE
                }
            }
            // Every toggle change rewrites the address type, so the last toggle state wins over
            // any type set earlier.
            recipientAddress.addressType =
                if (isChecked) AddressType.Unknown.value else AddressType.House.value
            AnalyticsManager.Segment.trackUnknownAddressSelection(
                this,
                DataHelper.currentOrder.id,
                isChecked, requestAnalyticsUserSettings(this)
                , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }
    /**
     * Copies the order's shipping address into recipientAddress. The text fields are filled only
     * when the address carries a recipient phone.
     */
    private fun setShippingAddressDataForUI(shippingAddress: OrderResponse.ShippingAddress) {
        shippingAddress.mapToAddressItem(recipientAddress)
        shippingAddress.recipientPhone?.let { recipientPhone ->
            if (isRecipientPhoneIsSameAsUser(recipientPhone)) {
                binding.collectAddressLayout.visibility = View.GONE
            }

            binding.areaEt.setText(recipientAddress.recipientArea)
            binding.recipientNameET.setText(recipientAddress.recipientName)
            binding.recipientPhoneET.setText(recipientAddress.recipientPhone)
            binding.addressOneTV.setText(recipientAddress.addressLineOne)
            binding.addressTwoTV.setText(recipientAddress.addressLineTwo)
        }
    }

    /**
     * Copies the shipping address into addressItem and does nothing when the receiver is null. The
     * id takes the first positive value, for example addressId 0 and id 57 give 57, while
     * addressId null and id -1 give 0.
     */
    private fun OrderResponse.ShippingAddress?.mapToAddressItem(addressItem: AddressItem) {
        if (this != null) {
            addressItem.apply {
                recipientName = this@mapToAddressItem.recipientName
                recipientPhone = this@mapToAddressItem.recipientPhone
                // Prefer a positive addressId, then a positive id
                id = this@mapToAddressItem.addressId?.takeIf { it > 0 } 
                    ?: this@mapToAddressItem.id?.takeIf { it > 0 } 
                    ?: 0
                addressType = this@mapToAddressItem.type
                countryID = this@mapToAddressItem.countryId
                postalCode = this@mapToAddressItem.postalCode
                addressLineOne = this@mapToAddressItem.addressLineOne
                addressLineTwo = this@mapToAddressItem.addressLineTwo
                areaID = this@mapToAddressItem.areaId
                lat = this@mapToAddressItem.lat
                lng = this@mapToAddressItem.lng
                recipientArea = this@mapToAddressItem.area
            }
        }
    }

    /**
     * This is exact string equality, so the same number written with and without a country prefix
     * does not match. With no stored user phone the result is false.
     */
    private fun isRecipientPhoneIsSameAsUser(phone: String): Boolean {
       return Preferences.userObj.phone?.let {
           phone == it
       }?: false
    }

    private fun initActivityLauncherForRecipientContact(){
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            binding.contactIcon.isEnabled = true
            // The icon is re-enabled before the result is checked, so cancelling the picker also
            // frees it.
            if (result.resultCode == RESULT_OK) {
                result.data?.data?.let { uri ->
                    selectAndHandleContact(
                        uri
                    )
                }
            }

        }
    }

    /**
     * The extension returns the name first and the number second. Setting the phone text runs the
     * phone watcher, which may switch off the unknown-address option.
     */
    private fun selectAndHandleContact(uri: Uri) {
        val contactNameAndNumber = contentResolver.getContactNameAndNumber(uri)
        binding.recipientNameET.setText(contactNameAndNumber.first)
        binding.recipientPhoneET.setText(contactNameAndNumber.second)
    }

    /**
     * The rationale dialog strings passed here are shown when the system asks for the Contacts
     * permission again after an earlier refusal.
     */
    private fun openMyContactList(){
       permissionManager
            .request(Permission.Contacts).rationale(
                resources.getString(R.string.allow_push_permission),
                resources.getString(R.string.push_permission_rationale_alert_title),
                resources.getString(R.string.deny_push),
                resources.getString(R.string.allow_push)
            ).checkPermission { granted ->
                if (granted) {
                    // Launched only after the Contacts permission is granted; a denial only
                    // re-enables the contact icon below.
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    launcherActivity.launch(intent)
                    // The slide transition is applied right after the picker launch.
                    ActivityTransitionHelper.Builder(this).performHorizontalSlide()
                } else {
                    binding.contactIcon.isEnabled = true
                }
            }
    }

    private fun goToArea() {
        // The null input opens the picker with no preselected area; the result arrives in
        // onAreaSelected.
        areaPickerLauncher.launch(null)
    }

    private fun onAreaSelected(result: AreaObj) {
        // Only the area id and object are stored. The area name shown in the field is what
        // continueBtnClick checks for emptiness.
        binding.areaEt.setText(result.getNameString())
        recipientAddress.areaID = result.id
        recipientAddress.areaObj = result
        result.let {
            AnalyticsManager.Segment.trackAddressAreaSelected(
                this,
                DataHelper.currentOrder.id,
                    it.id,
                    it.getNameString()
                , requestAnalyticsUserSettings(this)
                , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }

    private fun openCountryList() {
        countryVCLauncher.launch(null)
    }

    private fun onCountrySelection(selectedCountry: Country) {
        // Only the recipient phone country changes; the address countryID set in setUI stays as
        // the city id.
        recipientAddress.recipientCountryId = selectedCountry.id
        binding.countryCodeTV.text = selectedCountry.code
        GlideHelper.showImageRequestOptions(
            this,
            ImageUtility.bannerImagePlaceholder,
            selectedCountry.flagFullPath,
            binding.countryIV
        )
        // The event reports the city's country code as the old value, whatever code was picked
        // before, and it is skipped when the city has no country.
        Preferences.city.country?.let {
            AnalyticsManager.Segment.trackCountryCodeChange(
                this,
                    it.code,
                    selectedCountry.code
                , requestAnalyticsUserSettings(this)
                , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        }
    }
    private fun openMapActivity() {
        // The extra tells the map screen that it is picking a new address. The result comes back
        // as JSON under ADDRESS_SELECT_LOCATION_KEY.
        val intent = Intent(this, SelectMyLocationActivity::class.java)
        intent.putExtra(ConstantMember.IS_NEW_ADDRESS_KEY, true)
        startForResultActivity.launch(intent) { result ->
            if (result != null && result.resultCode == RESULT_OK && result.data != null) {
                // Both a missing bundle and a cancelled result leave the screen unchanged.
                result.data!!.extras?.let { bundle ->
                    val item = Converter.fromJSON(
                        bundle.getString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY),
                        AddressItem::class.java
                    )
                    // The unknown-address option stays hidden when the recipient phone typed so
                    // far is the user's own.
                    binding.collectAddressLayout.setVisibleWithCondition(!isRecipientPhoneIsSameAsUser( binding.recipientPhoneET.text.toString()))
                    item.areaObj?.let {
                        binding.areaEt.setText(it.getNameString())
                        binding.mapAreaText.text = it.getNameString()
                        binding.addMapLocationTV.text =
                            resources.getString(R.string.change_map_location)
                    }

                    // The whole address object is replaced by the map result, which carries no
                    // recipient phone country, so the one set earlier is kept. Name and phone are
                    // not lost because onAddressValidationSucceeded copies them from the fields.
                    item.recipientCountryId = recipientAddress.recipientCountryId
                    recipientAddress = item
                    // A map location is a concrete address, so the type is set to house. The
                    // toggle change below then runs the toggle listener, which sets house again
                    // and shows the manual address layout.
                    recipientAddress.addressType = AddressType.House.value
                    binding.toggleSwitch.isChecked = false
                    binding.addressOneTV.setText(item.addressLineOne)
                    binding.addressTwoTV.setText(item.addressLineTwo)
                }
            }
        }
    }

    /**
     * Only the first failing check in the chain below reports an error, so the user sees one
     * problem per tap.
     */
    private fun continueBtnClick() {
        binding.addressOneTV.error = null
        binding.areaEt.error = null

        when {
            binding.recipientNameET.text.toString().isEmpty() -> {
                binding.recipientNameET.error = resources.getString(R.string.required)
            }

            binding.recipientPhoneET.text.toString().isEmpty() -> {
                binding.recipientPhoneET.error = resources.getString(R.string.required)
            }

            // Manual address checks apply only when neither a saved address nor an unknown address
            // is chosen; otherwise the next branch accepts straight away.
            !isSavedAddress && !recipientAddress.isUnKnownAddress -> {
                when {
                    // The area is not required in the UK.
                    binding.areaEt.text.toString().isEmpty() && Preferences.city.countryID != OperationCountry.UK -> {
                        binding.areaEt.error = resources.getString(R.string.required)
                    }

                    binding.addressOneTV.text.toString().trim().isEmpty() -> {
                        binding.addressOneTV.error = resources.getString(R.string.required)
                    }

                    // The length is measured on the untrimmed text. For example "12" has length 2
                    // and shows the snackbar.
                    binding.addressOneTV.text.toString().length < 5 -> {
                        showErrorSnackBar(
                            resources.getString(R.string.address_validation_error_1)
                        )
                    }

                    isContainsOnlySpecialCharacter(binding.addressOneTV.text.toString().trim()) -> {
                        showErrorSnackBar(
                            resources.getString(R.string.address_validation_error_2)
                        )
                    }

                    else -> {
                        recipientAddress.addressLineOne = binding.addressOneTV.text.toString().trim()
                        recipientAddress.addressLineTwo = binding.addressTwoTV.text.toString().trim()
                        // An id of -1 marks a manually entered address, unlike a saved address,
                        // which keeps its own id.
                        recipientAddress.id = -1
                        AnalyticsManager.Segment.trackEnterManualAddress(
                            this
                            ,
                            if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) ConstantMember.STEP_NAME_VALUE_RECIPIENT_DETAILS else "Address"
                            , requestAnalyticsUserSettings(this)
                            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                        onAddressValidationSucceeded()
                    }
                }
            }

            else -> {
                onAddressValidationSucceeded()
            }
        }
    }

    private fun onAddressValidationSucceeded() {
        // The name and phone always come from the fields. They therefore survive the whole-object
        // replacements made by the map and saved-address paths.
        recipientAddress.recipientName = binding.recipientNameET.text.toString()
        recipientAddress.recipientPhone = binding.recipientPhoneET.text.toString()

        // Subscription orders skip the address submission and go straight to checkout.
        if (DataHelper.currentOrder.type == OrderType.UserSubscription.value) {
            goToCheckoutScreen()
            return
        }
        submitAddress()
    }

    /**
     * Reached from the subscription path and from both slot-save subscriptions. It persists the
     * order state, reports analytics, opens checkout and hides any progress still shown.
     */
    private fun goToCheckoutScreen() {
        
        orderViewModel.saveState(DataHelper.currentOrder)
        AnalyticsManager.Segment.trackButtonClicked(
            this
            , "Continue recipient details"
            ,if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) ConstantMember.STEP_NAME_VALUE_RECIPIENT_DETAILS else "Address"
            , requestAnalyticsUserSettings(this)
            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Firebase.fireContinueAddressTapped(
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER)
            , this
        )
        fireTrackCheckOutStepCompleted(if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) ConstantMember.STEP_NAME_VALUE_RECIPIENT_DETAILS else ConstantMember.STEP_NAME_VALUE_ADDRESS)
        launch(CheckoutActivity.createIntent(this))
        hideProgress()

    }

    /**
     * Each subscription below maps one view model stream to a UI step. Together they chain address
     * submission into slot submission and then checkout.
     */
    override fun observeViewModel() {

        subscribe(recipientDetailViewModel.recipientSavedAddressResponse) {
            // The cast requires the emitted list to be an ArrayList at runtime, because
            // setSavedAddressList sorts it in place.
            setSavedAddressList(it as ArrayList<AddressItem>)
        }

        subscribe(recipientDetailViewModel.availableDatesResponse) {
            updateAvailableDate(it)
        }

        subscribe(recipientDetailViewModel.submitOrderAddressResponse) {
            // A response without an order does nothing, so the progress from submitAddress keeps
            // showing.
            it.order?.let { order ->
                DataHelper.currentOrder = order
                if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value){
                    // In the time-slot variant a selected slot is saved right away, and its
                    // response leads to checkout through saveDeliverySlotsResponse.
                    if (slotsList.isNotEmpty() && slotsList.any { fastestSlot -> fastestSlot.isSelected }){
                        slotsList.firstOrNull { fastestSlot -> fastestSlot.isSelected }?.let { slot ->
                            recipientDetailViewModel.submitDeliverySlot(
                                DataHelper.currentOrder.id,
                                DeliverySlotRequest(
                                    slot.date,
                                    slot.id,
                                    slot.name
                                )
                            )
                        }
                        // Returning here keeps the progress shown until the slot response or an
                        // API error arrives.
                        return@subscribe
                    }
                }
                hideProgress()
                // Without a chosen slot, the date picker opens once the dates response has
                // released the mutex, possibly after a wait.
                getDatesList { dates -> openDeliveryDatePopup(dates, DataHelper.currentOrder.id) }
            }
        }

        subscribe(recipientDetailViewModel.saveDeliverySlotsResponse) {
            // The order returned with the saved slot replaces the current order before checkout
            // reads it.
            DataHelper.currentOrder = it.order
            goToCheckoutScreen()
        }

        subscribe(recipientDetailViewModel.saveSlotSuccess) {
            if (addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value) {
              fireDeliverySlotSelectionEvent()
            }
            goToCheckoutScreen()
        }

        subscribe(recipientDetailViewModel.recipientSavedAddressError) {
            // On a saved-address error the screen falls back to manual entry only.
            binding.savedAddressLayout.visibility = View.GONE

        }

        subscribe(recipientDetailViewModel.apiError) {
            hideProgress()
            // Progress is hidden even when there is no message to show.
            if (it.isNotNullOrEmpty())
                showErrorSnackBar(it)
        }

        subscribe(recipientDetailViewModel.fastestDeliverySlot){
            hideProgress()
            // Only the first returned slot is kept. It becomes the preselected fastest delivery
            // and is marked as not pick-up, so the slot selection handler treats it as a fixed
            // slot.
            it.firstOrNull()?.apply {
            headline = resources.getString(R.string.fastest_delivery)
            isSelected = true
            isDescriptionShow = false
            isPickUp = false
                slotsList.add(this)
            }
            val title = resources.getString(R.string.choose_another_date_text)
            val description = resources.getString(R.string.another_time)
            val default = FastestDeliverySlot.default(title, description)
            // The "choose another date" entry is always appended, even when no fastest slot came
            // back, so the list has at least one item.
            slotsList.add(default)
            setFastestDeliverySlot()
        }

        mCheckOutViewModel.getTimeClosedDialog().observe(this) {
            // The dialog value is assumed non-null; the view model updates slotsList from it and
            // then signals slotsListUpdate.
            recipientDetailViewModel.updateTimeSlot(it!!,slotsList,addressVariant == AddressVariants.NEW_ADDRESS_WITH_TIME_SLOTS.value,resources)
        }

        subscribe(recipientDetailViewModel.slotsListUpdate){
            (binding.recipientTimeSlotListRV.adapter as AdapterRecipientSlots).notifyDataSetChanged()
        }

    }

    private fun fetchFastestTimeSlot() {
        recipientDetailViewModel.fetchFastestTimeSlot(DataHelper.currentOrder.id)
    }

    private fun fetchSavedAddress() {
        recipientDetailViewModel.fetchRecipientSavedAddress()
    }

    private fun fetchAvailableDates() {
        recipientDetailViewModel.fetchAvailableDeliveryDates(DataHelper.currentOrder.id)
    }


    private fun setSavedAddressList(savedAddressList: ArrayList<AddressItem>) {

        if (savedAddressList.isNotNullOrEmpty()) {
            binding.savedAddressLayout.visibility = View.VISIBLE
            // The saved entry whose id matches the order's addressId is preselected, and the
            // order's stored address is copied over it.
            DataHelper.currentOrder.shippingAddress?.addressId?.let { addressId ->
                savedAddressList.firstOrNull { it.id == addressId }
                    ?.let {
                        it.isSelected = true
                        it.addressType = AddressType.House.value
                        DataHelper.currentOrder.shippingAddress.mapToAddressItem(it)
                        isSavedAddress = true
                    }
            }
            // Selected entries sort first and the sort keeps the original order among equals. For
            // example, false, true, false becomes true, false, false, so the preselected card is
            // at the top.
            if (savedAddressList.size > 1) savedAddressList.sortWith(Comparator { o1, o2 ->
                o2!!.isSelected.compareTo(o1!!.isSelected)
            })

         // An unknown address stored on the order hides both address sections and turns the toggle
         // on, which also runs the toggle listener.
         if (recipientAddress.addressType == AddressType.Unknown.value) {
                binding.addressLayout.visibility = View.GONE
                binding.savedAddressLayout.visibility = View.GONE
                binding.toggleSwitch.isChecked = true
            } else {
                binding.addressLayout.visibility = if (isSavedAddress) View.GONE else View.VISIBLE
            }
            // A new adapter is built on every call, so the click handler always belongs to this
            // activity instance.
            val adapter : AdapterRecipientSavedAddress by lazy {
                AdapterRecipientSavedAddress(::onSavedAddressClick)
            }
            binding.recipientSavedAddressRV.adapter = adapter
            adapter.dataList = savedAddressList
            adapter.notifyDataSetChanged()
        } else {
            binding.savedAddressLayout.visibility = View.GONE
        }
    }

    internal fun onSavedAddressClick(address: AddressItem) {
        // Scrolls back to the top, where the selected card is expected to be.
        binding.recipientSavedAddressRV.layoutManager?.scrollToPosition(0)
        // The selection state is read from the clicked item itself, so the same handler serves
        // both selecting and deselecting.
        isSavedAddress = address.isSelected
        address.addressType = AddressType.House.value
        binding.toggleSwitch.isChecked = false
        if (isSavedAddress) {
            binding.recipientNameET.setText(address.recipientName)
            binding.recipientPhoneET.setText(address.recipientPhone)
            // recipientAddress now refers to the list item itself. Later changes, such as the name
            // and phone in onAddressValidationSucceeded, are written into that item.
            recipientAddress = address
            binding.addressLayout.visibility = View.GONE
            AnalyticsManager.Segment.trackSaveAddressSelection(
                this,
                DataHelper.currentOrder.id,
                address.id, requestAnalyticsUserSettings(this),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
        } else {
            // Deselecting clears the name, phone and area and reopens manual entry.
            // recipientAddress still holds the deselected item's object.
            binding.recipientNameET.setText("")
            binding.recipientPhoneET.setText("")
            binding.addressLayout.visibility = View.VISIBLE
            binding.areaEt.setText("")
        }
    }

    internal fun onDeliverySlotSelection(fastestSlot : FastestDeliverySlot){
        // A pick-up entry opens the date picker once the dates are ready, or shows a toast when no
        // date is available. Any other entry selects every non-pick-up slot and deselects the
        // pick-up ones.
        if (fastestSlot.isPickUp) {
            getDatesList { availableDates ->
                if (availableDates.isNotEmpty()) {
                    fireAnotherTimeTapedEvent()
                    openDeliveryDatePopup(availableDates, DataHelper.currentOrder.id)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.no_delivery_date_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
          } else {
                (slotsList).forEach { it.isSelected = it.isPickUp.not() }
                (binding.recipientTimeSlotListRV.adapter as AdapterRecipientSlots).notifyDataSetChanged()
          }


    }


    private fun setFastestDeliverySlot(){
        // Installs a fresh adapter over slotsList and reports the slot that starts out selected.
        binding.deliverySlotsLayout.visibility = View.VISIBLE
        val adapter by lazy {
            AdapterRecipientSlots(::onDeliverySlotSelection)
        }
        binding.recipientTimeSlotListRV.adapter = adapter
        adapter.dataList = slotsList
        adapter.notifyDataSetChanged()
        fireAutoTimeSlotEvent()

    }

    private fun updateAvailableDate(dates: ArrayList<ProductResponse.Product.DeliverySlotOverride>) {
        if (dates.isNotEmpty()) {
            // The current time is passed through getStringDate twice, first with the timestamp
            // pattern and then with the day/month/year pattern. The results fill the Today entry
            // built below.
            val currentDate = Calendar.getInstance().time.toString()
            val stringDate = currentDate.getStringDate("yyyy-MM-dd'T'HH:mm:ssZZZ")
            val todayDate = stringDate.getStringDate("dd/MM/yyyy")

            // When no Today entry exists, one is inserted at index 0 and Tomorrow is preselected.
            // When Today exists, Today is preselected instead.
            val isTodayAvailable = dates.any { it.id == ConstantMember.TODAY_FALG_ID }
            if (isTodayAvailable.not()) {
                dates.add(
                    0, ProductResponse.Product.DeliverySlotOverride(
                        false, stringDate, todayDate,
                        ConstantMember.TODAY_FALG_ID, "Today", "اليوم", false, false, true
                    )
                )
                // Nothing is preselected when no entry carries TOMORROW_FLAG_ID.
                val tomorrowDate = dates.firstOrNull { it.id == ConstantMember.TOMORROW_FLAG_ID }
                tomorrowDate?.isSelected = true
            } else {
                // first cannot throw here, because the any check above found a Today entry.
                val todayDate = dates.first { it.id == ConstantMember.TODAY_FALG_ID }
                todayDate.isSelected = true
            }

            // The copy is made on the calling thread before the unlock below, so waiters always
            // receive the filled list.
            this@RecipientDetailsActivity.datesList.clear() // Clear any existing data
            this@RecipientDetailsActivity.datesList.addAll(dates)
            // The isLocked guard matters because unlocking a Mutex that is not locked throws
            // IllegalStateException, and this handler may run more than once.
            if (dateListReceivedMutex.isLocked) {
                dateListReceivedMutex.unlock() // Release the initial lock
            }
        } else {
            // An empty response still releases waiters, who then receive whatever datesList held,
            // which is empty on the first response.
            if (dateListReceivedMutex.isLocked) {
                dateListReceivedMutex.unlock()
            }
        }
    }

    /**
     * The callback runs on the lifecycle scope once the mutex has been released. It is dropped if
     * the activity is destroyed while still waiting.
     */
    private fun getDatesList(onDatesListReady: (ArrayList<ProductResponse.Product.DeliverySlotOverride>) -> Unit) {
        lifecycleScope.launch {
            // The lock only waits for the first dates response; the list reference is taken while
            // the lock is held and released at once.
            val dates = dateListReceivedMutex.withLock {
                this@RecipientDetailsActivity.datesList
            }
            onDatesListReady(dates)
        }
    }

    internal fun openDeliveryDatePopup(dateObjs: ArrayList<ProductResponse.Product.DeliverySlotOverride>, orderId: Int) {
        CustomBottomSheetPopUpDateTimeSlot(true, ConstantMember.ADDRESS_PAGE_VALUE).apply {
            // The order id and date list reach the bottom sheet through these argument keys; the
            // fragment manager tag names this picker instance.
            arguments = bundleOf("updateDateTimeDelivery" to orderId, "listDateDeliverySolts" to dateObjs)
        }.showDialog(supportFragmentManager, "DATE_TIME_DELIVERY_PICKER_ADDRESS_NEW")
    }



    private fun submitAddress() {
        // Progress stays shown until submitOrderAddressResponse, a slot response or apiError hides
        // it.
        showProgress()
        // The share-name flag is sent before the address, and its result is not awaited.
        submitShareNameRequest()
        recipientDetailViewModel.submitOrderAddress(
            DataHelper.currentOrder.id,
            SubmitAddressRequestModel.getSubmitAddressRequestModel(recipientAddress, -1)
        )
    }

    private fun submitShareNameRequest(){
        recipientDetailViewModel.submitShareNameRequest(
            DataHelper.currentOrder.id,
            !binding.keepIdentitySceretCb.isChecked
        )
    }

    private fun fireAnotherTimeTapedEvent(){
        AnalyticsManager.Segment.trackAnotherTimeTaped(
            this, DataHelper.currentOrder.id
            , requestAnalyticsUserSettings(this)
            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun fireAutoTimeSlotEvent(){
       // Nothing is reported when no slot is selected.
       slotsList.firstOrNull { it.isSelected }?.let { slot ->
           AnalyticsManager.Segment.trackAutoTimeLot(
               this, slot.date, DataHelper.currentOrder.id, slot.title?:"",slot.id
               , requestAnalyticsUserSettings(this)
               , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
           )
       }
    }

    private fun fireDeliverySlotSelectionEvent(){
        // This requires a selected slot; first throws otherwise. It is called only after a slot
        // was saved.
        val slot = slotsList.first { it.isSelected }
        AnalyticsManager.Segment.trackSelectedDateTimeDeliverySlot(
            this, slot.date, slot.title?.ifEmpty { ConstantMember.TWO_DAYS_PLUS_VALUE }, slot.name,
            ConstantMember.STEP_NAME_VALUE_RECIPIENT_DETAILS, if (slot.isPickUp) ConstantMember.SLOT_TYPE_ANOTHER_TIME else ConstantMember.SLOT_TYPE_FASTEST_DELIVERY
            , requestAnalyticsUserSettings(this)
            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun fireTrackCheckOutStepCompleted(pageName : String){
        // The gift-wrap experiment variant is mapped to a label: the list variant gives "A", the
        // no-list variant gives "B", and any other value gives "No experiment".
        val expName = when (FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.ENABLE_GIFT_WRAP_CART)) {
            GiftWrapVariants.GIFT_LIST_VARIANT.variant -> "A"
            GiftWrapVariants.GIFT_NO_LIST_VARIANT.variant -> "B"
            else -> "No experiment"
        }
        AnalyticsManager.Segment.trackCheckOutStepCompleted(
            this, DataHelper.currentOrder.id, 1,
            "", "", pageName,expName
            , requestAnalyticsUserSettings(this)
            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    private fun fireTrackCheckOutStepViewed(pageName : String){
        // Uses the application context, unlike the other analytics calls, which pass the activity.
        AnalyticsManager.Segment.trackCheckOutStepViewed(
            applicationContext, DataHelper.currentOrder.id,1,
            "", "", pageName
            , requestAnalyticsUserSettings(this)
            , FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

}

/*
 * Collects recipient details for the current order's delivery and saves them as that order's
 * shipping address. The activity gets an AddressItem and a type through the intent that
 * createIntent builds, fills the fields from that address, and loads the current order in the
 * background into orderData. Bottom sheets for country, area and postal code send their choices
 * back through fragment result listeners, and each handler writes the choice into deliveryAddress.
 * On continue, validateSubmitAddress checks the required fields, setMyAddress copies the typed
 * values into deliveryAddress, and a successful save opens the delivery date screen with
 * orderData. Type 1 hides the address section and skips its checks.
 */
package com.q8.flowers.app.premium.views.order.address

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.order.SaveShippingAddressResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumActivityRecipeintDetailsBinding
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetAreaList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCountryList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetPostalCodeSearch
import com.q8.flowers.app.premium.views.order.PremiumDeliveryDateVC
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getContactNameAndNumber
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the map-ready callback for the preview map and as the one click handler for every view
 * that initClickListener wires up.
 */
class PremiumRecipientDetailsVC : CoreVC(), OnMapReadyCallback, View.OnClickListener {
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()
    /**
     * Inflated on first access, and setContentView in onCreate is that first access. NONE mode
     * skips locking.
     */
    private val binding: PremiumActivityRecipeintDetailsBinding by lazy(LazyThreadSafetyMode.NONE) { PremiumActivityRecipeintDetailsBinding.inflate(layoutInflater) }

    /**
     * Assigned only in onMapReady, so reading it before the map is ready throws because it is
     * lateinit.
     */
    private lateinit var gmap: GoogleMap
    var mapFragment: SupportMapFragment? = null

    /**
     * Read from the "TYPE" extra in initData. The value 1 hides the address section, and any other
     * value shows the map and address fields.
     */
    var type: Int = 0

    /**
     * Serves as the request code for both the READ_CONTACTS permission request and the contact
     * picker, and onActivityResult matches on it.
     */
    private val REQUEST_CODE_READ_CONTACTS = 1
    var country: Country = Country()
    var areaObj: AreaObj = AreaObj()
    var postCode: String = ""

    var lat: String = ""
    var lng: String = ""
    /**
     * Stays 1 until a country is picked in onPassCountry.
     */
    var countryId: Int = 1

    /**
     * Passed unchanged to saveOrderAddress, and this class never assigns it.
     */
    var leaveLocation = -1
    /**
     * Filled from the stored city's country id in initData and compared with OperationCountry.UK
     * to choose between the postcode and GCC address layouts.
     */
    var countrycode: Int = -1

    /**
     * Holds the default object until the getOrderDetails response arrives. submitDeliveryAddress
     * reads orderData.id, so a save made before then sends the default object's id.
     */
    var orderData: OrderResponse = OrderResponse()
    var selectedAddressData: AddressItem = AddressItem()
    /**
     * The address being edited. It comes from the intent, the pickers and setMyAddress change it,
     * and it is sent as the save request body.
     */
    var deliveryAddress: AddressItem = AddressItem()

    companion object {

        // The "ADDRESS" and "TYPE" keys must match what initData reads, and the address is read
        // back with getParcelableExtra.
        fun createIntent(context: Context, address: AddressItem, type: Int): Intent {
            return Intent(context, PremiumRecipientDetailsVC::class.java).apply {
                putExtra("ADDRESS", address)
                putExtra("TYPE", type)
            }
        }
    }

    /**
     * getOrderDetails starts the order request early so the response can arrive while the user
     * fills the form. initData runs last; it reads the intent, fills the fields and decides which
     * sections are visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        getOrderDetails()
        initClickListener()
        setFieldTheme()
        initData()
    }

    private fun initMapFragment(){
        // The cast throws if R.id.map is not a SupportMapFragment. This runs only for types other
        // than 1, so for type 1 mapFragment stays null and the lifecycle forwards do nothing.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun initData() {

        // Registered with this activity as lifecycle owner, so the FragmentManager delivers
        // results only while the activity is at least started.
        supportFragmentManager.setFragmentResultListener("BOTTOM_SHEET_COUNTRY_RESULT",this) { key, bundle ->
            val result = bundle.getParcelable<Country>("BOTTOM_SHEET_COUNTRY_RESULT")
            result?.let { onPassCountry(it) }
        }

        val city = Preferences.getCity()

        countrycode = city.countryID
        type = intent.getIntExtra("TYPE",0)
        // A missing extra throws and the activity fails to start, so callers must build the intent
        // with createIntent.
        deliveryAddress = intent.getParcelableExtra("ADDRESS") ?: throw IllegalArgumentException("Address argument is required")
        setDeliveryData()

        // Type 1 hides the address section
        if (type == 1) {
            binding.addressLayout.visibility = View.GONE
        } else {
            initMapFragment()
            // UK orders use the postcode field and hide the GCC address block; every other country
            // shows the reverse.
            if (countrycode == OperationCountry.UK) {
                binding.addressFOrGCCLayout.visibility = View.GONE
                binding.postCodeTIL.visibility = View.VISIBLE
            } else {
                binding.addressFOrGCCLayout.visibility = View.VISIBLE
                binding.postCodeTIL.visibility = View.GONE
            }
            binding.addressLayout.visibility = View.VISIBLE
        }

        supportFragmentManager.setFragmentResultListener("POSTAL_CODE_RESULT", this) { key, bundle ->
            val result = bundle.getParcelable<PostalCodeItemResponse>("POSTAL_CODE_RESULT")
             // The result may be null and is passed on unchecked.
             onPassPostalCode(result)
        }

        supportFragmentManager.setFragmentResultListener("SELECTED_AREA_RESULT", this) { key, bundle ->
            val result = bundle.getParcelable<AreaObj>("SELECTED_AREA_RESULT")
            result?.let { onPassAreaObj(it) }
        }
    }

    /**
     * The area field shows the name from the address's own areaObj. The address field shows both
     * lines joined by a newline, and lat and lng default to "0".
     */
    private fun setDeliveryData() {
        binding.rNameET.setText(deliveryAddress.recipientName)
        binding.phonedET.setText(deliveryAddress.recipientPhone)
        binding.areaET.setText(deliveryAddress.areaObj?.getNameString())
        binding.addressET.setText(deliveryAddress.addressLineOne + "\n" + deliveryAddress.addressLineTwo)
        lat = deliveryAddress.lat ?: "0"
        lng = deliveryAddress.lng ?: "0"
    }

    private fun setFieldTheme() {
        setTILTheme(binding.recipientNameTIL)
        setTILTheme(binding.phoneTIL)
        setTILTheme(binding.areaTIL)
        setTILTheme(binding.postCodeTIL)
        setTILTheme(binding.addressTIL)
        setTILTheme(binding.extraAddressTIL)
    }

    /**
     * Uses reflection to set TextInputLayout's private defaultStrokeColor field, which colors the
     * outlined box. If the field cannot be found or set, the catches only log a warning and the
     * box keeps its default color.
     */
    private fun setTILTheme(til: TextInputLayout) {
        try {
            val field = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            field.isAccessible = true
            field[til] = this.getColor(R.color.premium_sub_txt)
        } catch (e: NoSuchFieldException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        } catch (e: IllegalAccessException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = this.resources.getString(R.string.recipient_details_title)
        // In Arabic the back arrow is mirrored horizontally with scaleX -1 so it points the right
        // way for RTL.
        if (Preferences.isArabic()) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1.0f
        }
    }

    /**
     * Sets up a preview map: scrolling is off, zoom controls are on, and the style comes from a
     * JSON string resource. The camera moves to the stored city at zoom 16 only when both of its
     * coordinates are present.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        gmap.mapType = GoogleMap.MAP_TYPE_NORMAL
        gmap.isTrafficEnabled = true
        gmap.isIndoorEnabled = true
        gmap.isBuildingsEnabled = true
        gmap.uiSettings.isZoomControlsEnabled = true
        gmap.uiSettings.setScrollGesturesEnabled(false)
        val style: String = resources.getString(R.string.style_json)
        gmap.setMapStyle(MapStyleOptions(style))
        val city = Preferences.getCity()

        if (city.lat.isNotNullOrEmpty() && city.lng.isNotNullOrEmpty()
            && city.lat != null && city.lng != null ) {
            val latLng  = LatLng(city.lat!!.toDouble(), city.lng!!.toDouble())
            val cameraPosition = CameraPosition.Builder()
                .target(latLng)
                .zoom(16f)
                .build()
            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /**
     * Passes the current postCode so the sheet can start from it; the pick comes back under
     * "POSTAL_CODE_RESULT".
     */
    private fun openPostCodeSearchPopup() {
        val bundle = Bundle().apply {
            putString("POST_CODE", postCode)
        }
        val bottomSheet = PremiumCustomBottomSheetPostalCodeSearch()
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private fun openAreaListPopup() {
        val bottomSheet = PremiumCustomBottomSheetAreaList()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }

    private fun openCountryListPopup() {
        val bottomSheet = PremiumCustomBottomSheetCountryList()
        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
    }


    /**
     * Without the permission this only asks for it, using the shared request code. With it, it
     * opens the system contact picker.
     */
    private fun openMyContactList(){
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.READ_CONTACTS),
                REQUEST_CODE_READ_CONTACTS)
        } else {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                REQUEST_CODE_READ_CONTACTS)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful pick under the shared code fills the fields. getContactNameAndNumber
        // returns a pair that is split into name and number.
        if (requestCode == REQUEST_CODE_READ_CONTACTS && resultCode == RESULT_OK) {
            val contactUri: Uri? = data?.data
            contactUri?.let { uri ->
                val (name, phoneNumber) = contentResolver.getContactNameAndNumber(uri)
                binding.rNameET.setText(name)
                binding.phonedET.setText(phoneNumber)
            }
        }
    }

    private fun initClickListener(){
        binding.contactsIcon.setOnClickListener(this)
        binding.postCodeET.setOnClickListener(this)
        binding.areaET.setOnClickListener(this)
        binding.countryCodeTIL.setOnClickListener(this)
        binding.mapLayout.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)

        // Text direction follows the app language, not the text typed in.
        if (Preferences.isArabic()) {
            binding.rNameET.textDirection = View.TEXT_DIRECTION_RTL
            binding.phonedET.textDirection = View.TEXT_DIRECTION_RTL
            binding.areaET.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            binding.rNameET.textDirection = View.TEXT_DIRECTION_LTR
            binding.phonedET.textDirection = View.TEXT_DIRECTION_LTR
            binding.areaET.textDirection = View.TEXT_DIRECTION_LTR
        }
    }

    /**
     * Views that are not listed here do nothing. The map tap opens PremiumLocationMapVC with type
     * 1, and frameLayout3 closes this screen.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.contactsIcon -> {
                openMyContactList()
            }
            R.id.postCodeET -> {
                openPostCodeSearchPopup()
            }
            R.id.areaET -> {
                openAreaListPopup()
            }
            R.id.countryCodeTIL -> {
                openCountryListPopup()
            }
            R.id.frameLayout3 -> {
                finishActivity()
            }
            R.id.continueBtn -> {
                validateSubmitAddress()
            }
            R.id.mapLayout -> {
                launch(PremiumLocationMapVC.createIntent(this, 1))
            }
        }
    }

    /**
     * Stores the item's description as the postcode, both locally and on deliveryAddress, and puts
     * the item's text into the address field.
     */
    private fun onPassPostalCode(item: PostalCodeItemResponse?) {
        postCode = item?.description!!
        deliveryAddress.postalCode = postCode
        binding.postCodeET.setText(item.description)
        binding.addressET.setText(item.text)
    }

    /**
     * Each lifecycle override forwards its call to the map fragment only when one was created.
     */
    override fun onResume() {
        super.onResume()
        mapFragment?.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapFragment?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapFragment?.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.onLowMemory()
    }

    /**
     * Sets the country id in both countryId and deliveryAddress so the choice goes out with the
     * save. The code is shown with a plus sign (code 965 shows as "+965"), and the flag is loaded
     * through Glide with a placeholder.
     */
    private fun onPassCountry(countryObj: Country){
        country = countryObj
        countryId = countryObj.id
        deliveryAddress.countryID = countryObj.id
        binding.countryCodeTV.text = "+" + country.code
        val placeHolder = ImageUtility.imagePlaceholder
        val image = country.flagFullPath
        val view = binding.countryIV
        GlideHelper.showImageWithCenterCropAndRequestOptions(this, placeHolder, image, view)
    }

    /**
     * Updates both the local areaObj and deliveryAddress.areaID, so the picked area goes out with
     * the saved address.
     */
    private fun onPassAreaObj(area: AreaObj){
        areaObj = area
        deliveryAddress.areaID = area.id
        binding.areaET.setText(areaObj.getNameString())
    }

    /**
     * A null body or a failed request leaves orderData as it was, and onFailure does nothing.
     */
    private fun getOrderDetails() {
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: Response<OrderResponse>) {
                if (response.body() != null) {
                    orderData = response.body()!!
                }
            }

            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {}
        })
    }

    /**
     * Name and phone are required for every type. For types other than 1, the area id must be at
     * least 1, where a null id counts as 0, and addressLineOne must be non-empty. These two checks
     * read deliveryAddress, not the address text field. Every failure shows the same snackbar.
     */
    private fun validateSubmitAddress() {

        if (binding.rNameET.text.toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.fill_all_required))
        } else if (binding.phonedET.text.toString().isEmpty()) {
            showErrorSnackBar(getString(R.string.fill_all_required))
        } else if (type == 1) {
            submitDeliveryAddress()
        } else {
            if ((deliveryAddress.areaID ?: 0) < 1) {
                showErrorSnackBar(getString(R.string.fill_all_required))
            } else if (deliveryAddress.addressLineOne.isNullOrEmpty()) {
                showErrorSnackBar(getString(R.string.fill_all_required))
            } else {
                submitDeliveryAddress()
            }
        }
    }

    /**
     * Both callbacks hide the progress. Only HTTP 200 moves on to the delivery date screen; any
     * other code just leaves the user here.
     */
    private fun submitDeliveryAddress() {
        showProgress()
        deliveryRemoteDataSource.saveOrderAddress(orderData.id , setMyAddress(), leaveLocation, object :
            Callback<SaveShippingAddressResponse> {
            override fun onResponse(
                call: Call<SaveShippingAddressResponse>,
                response: Response<SaveShippingAddressResponse>
            ) {
                hideProgress()
                if (response.code() == 200) {
                    launch(PremiumDeliveryDateVC.createIntent(this@PremiumRecipientDetailsVC, orderData))
                }
            }
            override fun onFailure(call: Call<SaveShippingAddressResponse>, t: Throwable) {
                hideProgress()
            }
        })
    }

    /**
     * Writes into deliveryAddress itself and returns that same object. The extra field is appended
     * after a newline, so "Block 3" plus "Gate 2" becomes "Block 3\nGate 2".
     */
    private fun setMyAddress(): AddressItem {
        deliveryAddress.recipientPhone = binding.phonedET.text.toString()
        deliveryAddress.recipientName = binding.rNameET.text.toString()
        deliveryAddress.addressLineTwo += "\n" + binding.extraAddressET.text

        return deliveryAddress
    }

}

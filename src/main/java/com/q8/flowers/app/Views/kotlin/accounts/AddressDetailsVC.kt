/*
 * Collects a delivery recipient's name, phone, area or postcode, address text and coordinates,
 * then creates or updates a saved address on the server. On create, the form is seeded from the
 * "ADDRESS" intent extra. For a new address, the screen at once opens either the map location
 * picker or the postcode search, depending on the stored city's country. Each picker result is
 * written into deliveryAddress or the fields, and map picks are pushed back through
 * setDeliveryData. The map fragment shows a fixed preview of the device location, and its ready
 * callback and the permission flow may replace lat and lng for new addresses. On continue,
 * validateSubmitAddress checks the required fields, and one CreateAddressRequest feeds either the
 * create or the update call, which finishes the screen on HTTP 200.
 */
package com.q8.flowers.app.Views.kotlin.accounts

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract
import com.q8.flowers.app.Views.kotlin.operation.PostalCodeVCContract
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.databinding.ActivityAddressDetailsBinding
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty
import com.q8.flowers.app.util.extentions.showErrorSnackBar

import okhttp3.ResponseBody

import org.json.JSONObject
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own map-ready callback, location listener and click listener, so every tap is routed
 * through onClick and every map event lands in this activity.
 */
class AddressDetailsVC : CoreVC(), OnMapReadyCallback, LocationListener, View.OnClickListener {

    /**
     * Built lazily with no synchronization, so the first read must happen on the main thread;
     * onCreate does this through setContentView before any other view access.
     */
    private val binding: ActivityAddressDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAddressDetailsBinding.inflate(layoutInflater)
    }
    /**
     * Serves as both the permission request code and the startActivityForResult request code for
     * the contact pick.
     */
    private val REQUEST_CODE_READ_CONTACTS = 1
    /**
     * Set from the "ISEDIT" extra in initData. It decides whether a picker opens on launch,
     * whether setMap may replace coordinates, the toolbar title, and whether continue calls update
     * or create.
     */
    var isEdit = false
    var country: Country = Country()
    /**
     * Its id goes into the request as areaId, except that an id of -1 is sent as null.
     */
    var areaObj: AreaObj = AreaObj()
    /**
     * Stays empty until the postcode picker returns; while it is empty, the request falls back to
     * deliveryAddress.postalCode.
     */
    var postCode = ""
    /**
     * This is the country sent in the request and can be changed by the country picker.
     * countrycode, by contrast, stays at the stored city's country and drives the layout.
     */
    var countryId = 1
    /**
     * Both coordinates are sent as text in the request, so if nothing sets them they go out as
     * "0.0". They can come from the stored address, the device fix (new addresses only) or a
     * picker result.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0
    var countrycode: Int = -1
    private var mCurrLocationMarker: Marker? = null
    /**
     * Assigned only in onMapReady. onLocationChanged, setMap and the permission-result path read
     * it, and a read before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var gmap: GoogleMap
    var selectedAddressData = AddressItem()
    var mapFragment: SupportMapFragment? = null
    private val userRemoteDataSource: UserRemoteDataSource by inject()
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()
    private var mLastLocation: Location? = null
    private var service: LocationManager? = null
    private var enabled: Boolean? = null
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Throws if the extra is absent; createIntent always supplies it.
     */
    private fun getGetAddressIntent() = intent.getParcelableExtra<AddressItem>("ADDRESS")
        ?: throw IllegalArgumentException("Address argument is required")

    /**
     * This is a single instance that the pickers change in place. setDeliveryData copies its
     * fields into the form, and its id selects the record in updateMyAddress.
     */
    val deliveryAddress: AddressItem by lazy { getGetAddressIntent() }
    private val cancellationTokenSource: CancellationTokenSource by lazy { CancellationTokenSource() }
    private val startForResultActivity =
        DraleniaActivityResult.registerActivityForResult(this)

    /**
     * Recenters the camera at zoom 15 with no animation and stores the fix. Unlike setMap, it
     * leaves lat and lng unchanged.
     */
    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        mCurrLocationMarker?.remove()

        val latLng = LatLng(location.latitude, location.longitude)
        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    /**
     * setContentView must come before any binding access. initToolbar runs after initData because
     * it reads isEdit, which initData sets. A picker that initData launches returns only after
     * onCreate has finished filling the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClickListener()
        setFieldTheme()
        initData()
        initToolbar()
    }

    /**
     * The cast throws if R.id.map is not a SupportMapFragment. getMapAsync returns at once, and
     * onMapReady is called later, once the map exists.
     */
    private fun initMapFragment() {
        service = getSystemService(LOCATION_SERVICE) as LocationManager
        // Records whether the GPS provider is on; nothing else in this class reads the value.
        enabled = service!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    private fun initData() {
        // Reads the country id from the stored city, which fixes the postcode-or-map choice for
        // this screen's lifetime.
        countrycode = Preferences.getCity().countryID
        country.id = Preferences.getCity().countryID
        isEdit = intent.getBooleanExtra("ISEDIT", false)
        // Country 8 picks the address by postal code instead of the map
        if (!isEdit) {
            if (countrycode != OperationCountry.UK) {
                openMapActivity()
            } else {
                openPostCodeSearch()
            }
        }
        // Reset to the stored city's country on each creation, even after a picker has changed
        // country.
        countryId = Preferences.getCity().countryID
        setDeliveryData()
        // Runs after setDeliveryData. When the map is ready and the address is new, setMap
        // overwrites lat and lng with the device fix if one exists. Whichever of the fix and a picker result arrives last
        // supplies the coordinates.
        initMapFragment()
        // The UK branch shows the postcode field and hides the area/address layout, and mapView is
        // made visible only in the other branch. The map fragment is still set up in both cases.
        if (countrycode == OperationCountry.UK) {
            binding.addressFOrGCCLayout.visibility = View.GONE
            binding.postCodeTIL.visibility = View.VISIBLE
        } else {
            binding.mapView.visibility = View.VISIBLE
            binding.addressFOrGCCLayout.visibility = View.VISIBLE
            binding.postCodeTIL.visibility = View.GONE
        }
    }

    /**
     * Copies deliveryAddress into the form and runs once at start and again after each map pick.
     * For example, lines "Block 3" and "Street 5" give "Block 3\nStreet 5" in one field; on save,
     * that whole text is sent back as addressLineOne.
     */
    private fun setDeliveryData() {
        if (isNotNullOrEmpty(deliveryAddress.recipientName)) {
            binding.rNameET.setText(deliveryAddress.recipientName)
        }
        if (isNotNullOrEmpty(deliveryAddress.recipientPhone)) {
            binding.phonedET.setText(deliveryAddress.recipientPhone)
        }
        // Looks the id up in the cached area list; an id it cannot find yields a fresh AreaObj,
        // whose name is then shown.
        areaObj = if (deliveryAddress.areaID != null) {
            checkAreaObject(deliveryAddress.areaID!!)
        } else {
            AreaObj()
        }
        binding.areaET.setText(areaObj.getNameString())
        if (isNotNullOrEmpty(deliveryAddress.addressLineTwo)) {
            val newAddressWithLines =
                deliveryAddress.addressLineOne + "\n" + deliveryAddress.addressLineTwo
            binding.addressET.setText(newAddressWithLines)
        } else {
            binding.addressET.setText(deliveryAddress.addressLineOne)
        }
        // The coordinates are replaced only when both strings are non-empty, and a non-numeric
        // string here throws NumberFormatException.
        if (isNotNullOrEmpty(deliveryAddress.lat) && isNotNullOrEmpty(deliveryAddress.lng)) {
            lat = (deliveryAddress.lat ?: "0").toDouble()
            lng = (deliveryAddress.lng ?: "0").toDouble()
        }
        setCountryData()
    }

    /**
     * Shows the code exactly as stored, while onPassCountry adds a "+" before the code it shows.
     */
    private fun setCountryData() {
        val countryDetails = getCountryDetails(Preferences.getCity().countryID)
        if (countryDetails != null) {
            binding.countryCodeTV.text = countryDetails.code
            val imageUrl = countryDetails.flagFullPath
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                this@AddressDetailsVC, imageUrl, binding.countryIV
            )
        }

    }

    /**
     * A null location, meaning no fix is known, leaves both the map and the coordinates untouched.
     * In edit mode, only the camera follows the device, so the saved coordinates are kept.
     */
    private fun setMap(location: Location?) {
        if (location != null) {
            if (!isEdit) {
                lat = location.latitude
                lng = location.longitude
            }
            gmap.isTrafficEnabled = false
            gmap.isIndoorEnabled = true
            gmap.isBuildingsEnabled = true
            gmap.uiSettings.isZoomControlsEnabled = false
            // With scroll and zoom gestures off, the map behaves as a fixed preview.
            gmap.uiSettings.isScrollGesturesEnabled = false
            gmap.uiSettings.isZoomGesturesEnabled = false
            gmap.uiSettings.isMapToolbarEnabled = false
            // Centers on the device position even when editing, not on the saved lat and lng.
            val latLong = LatLng(location.latitude, location.longitude)
            val cameraPosition =
                CameraPosition.Builder().target(latLong).zoom(15f).build()
            gmap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    private fun setFieldTheme() {
        setTILTheme(binding.recipientNameTIL)
        setTILTheme(binding.phoneTIL)
        setTILTheme(binding.areaTIL)
        setTILTheme(binding.postCodeTIL)
        setTILTheme(binding.addressTIL)
        setTILTheme(binding.extraAddressTIL)
    }

    // Overrides the private default stroke color of the layout via reflection
    private fun setTILTheme(et: TextInputLayout) {
        // If the field is missing or access is refused, the catch blocks swallow the exception and
        // the layout keeps its default color.
        try {
            val strokeColorField = TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")
            strokeColorField.isAccessible = true
            strokeColorField[et] = getColor(R.color.premium_sub_txt)
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
    }

    private fun initToolbar() {
        if (isEdit) {
            binding.toolbarLayout.titleTV.text = resources.getString(R.string.recipient_details_title)
        } else {
            binding.toolbarLayout.titleTV.text = resources.getString(R.string.add_address)
        }
    }

    /**
     * The my-location layer may only be enabled with the permission granted, which is why it sits
     * inside the granted branch. Without the permission, the request goes out and the result
     * arrives in onRequestPermissionsResult.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        gmap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // The last known location can be null, for example right after a reboot; setMap then
            // does nothing.
            val lastLocation = fusedLocationClient.lastLocation
            lastLocation.addOnSuccessListener { location ->
                setMap(location)
            }
            gmap.isMyLocationEnabled = true
        } else {
            checkLocationPermission()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request code is acted on here, so granting the contacts permission
        // triggers nothing. The user has to tap the contacts icon again.
        if (requestCode == REQUEST_LOCATION_CODE) {
            // An empty result array, which happens when the request is interrupted, is treated the
            // same as a denial and shows the toast.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-checks the permission because enabling the my-location layer requires it to
                // be held at that moment.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Asks for a fresh fix at balanced accuracy instead of reading the last known
                    // one, which may not exist yet.
                    val currentLocation = fusedLocationClient.getCurrentLocation(
                        LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY,
                        cancellationTokenSource.token
                    )
                    currentLocation.addOnSuccessListener { location ->
                        setMap(location)
                    }
                    gmap.isMyLocationEnabled = true
                }
            } else {
                Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * If the user has refused before, the rationale dialog must be accepted before the request is
     * made again. Dismissing the dialog without tapping OK sends no request.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                AlertDialog.Builder(this)
                    .setTitle("Location Permission Needed")
                    .setMessage("This app needs the Location permission, please accept to use location functionality")
                    .setPositiveButton(
                        "OK"
                    ) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE
                        )
                    }.create().show()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE
                )
            }
        }
    }

    private fun openPostCodeSearch() {
        // Passes the current postcode text as the picker's input, and the slide transition is
        // applied right after the launch.
        postalCodeVCLauncher.launch(binding.postCodeET.text.toString())
        if (Preferences.isArabic()) {
            ActivityTransitionHelper.Builder(this).performSlideToRight()
        } else {
            ActivityTransitionHelper.Builder(this).performSlideToLeft()
        }
    }

    private fun openAreaListPopup() {
        // Launches the area picker with no input; a non-null result reaches onPassAreaObj.
        areaPickerLauncher.launch(null)
        if (Preferences.isArabic()) {
            ActivityTransitionHelper.Builder(this).performSlideToRight()
        } else {
            ActivityTransitionHelper.Builder(this).performSlideToLeft()
        }
    }

    private fun openCountryListPopup() {
        // Launches the country picker with no input; a non-null result reaches onPassCountry.
        countryVCLauncher.launch(null)
        if (Preferences.isArabic()) {
            ActivityTransitionHelper.Builder(this).performSlideToRight()
        } else {
            ActivityTransitionHelper.Builder(this).performSlideToLeft()
        }
    }

    /**
     * When the contacts permission is missing, this only requests it and does not open the picker.
     */
    private fun openMyContactList() {
        if (ContextCompat.checkSelfPermission(
                this, android.Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(android.Manifest.permission.READ_CONTACTS), REQUEST_CODE_READ_CONTACTS
            )
        } else {
            startActivityForResult(
                Intent(
                    Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI
                ), REQUEST_CODE_READ_CONTACTS
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_READ_CONTACTS) {
            if (resultCode == RESULT_OK) {
                // A missing data URI leaves contactData null, and the non-null assertion on the
                // next query then throws.
                val contactData: Uri? = data?.data ?: run {
                    val uri = null
                    uri
                }
                val contentResolver: ContentResolver = contentResolver
                val cursor = contentResolver.query(contactData!!, null, null, null, null)
                // Reads only the first row of the picked contact.
                if (cursor != null && cursor.moveToFirst()) {
                    val id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID))
                    val hasPhoneNumber =
                        cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                    // The name and phone are filled only when the contact has a phone number, and
                    // only that contact's first phone row is used.
                    if (hasPhoneNumber == "1") {
                        val phoneCursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id),
                            null
                        )
                        phoneCursor!!.moveToFirst()
                        val actualPhoneNumber =
                            phoneCursor.getString(phoneCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        phoneCursor.close()
                        val contactName =
                            cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME))
                        if (contactName.isNotEmpty()) {
                            binding.rNameET.setText(contactName)
                        }
                        if (!actualPhoneNumber.isNullOrEmpty()) {
                            binding.phonedET.setText(actualPhoneNumber)
                        }
                    }
                }
                cursor?.close()
            }
        } else if (requestCode == LOCATION_CODE && resultCode == RESULT_OK && data?.extras != null) {
            lat = data.getDoubleExtra("lat", 0.0)
            lng = data.getDoubleExtra("lng", 0.0)
            data.extras?.apply {
                val addressItem =
                    getParcelable<AddressItem>(ConstantMember.ADDRESS_SELECT_LOCATION_KEY)
                addressItem?.let {
                    deliveryAddress.areaID = it.areaID
                    deliveryAddress.areaObj = it.areaObj
                    deliveryAddress.addressLineOne = it.addressLineOne
                    // Clears the saved name so that a picked location does not keep the previous
                    // label.
                    deliveryAddress.name = ""
                    // Written back as strings so that setDeliveryData can parse them into lat and
                    // lng again.
                    deliveryAddress.lat = lat.toString()
                    deliveryAddress.lng = lng.toString()
                    setDeliveryData()
                }

            }
        }
    }

    /**
     * NAV_CLASS tells the picker whether it was opened from editing, and IS_NEW_ADDRESS_KEY is
     * sent as true in both cases.
     */
    private fun openMapActivity() {
        val intent = Intent(this, SelectMyLocationActivity::class.java).apply {
            putExtras(
                bundleOf(
                    ConstantMember.NAV_CLASS to if (isEdit) ConstantMember.NAV_ADDRESS_DETAILS_EDIT else ConstantMember.NAV_ADDRESS_DETAILS
                )
            )
        }
        intent.putExtra(ConstantMember.IS_NEW_ADDRESS_KEY, true)
        // Both a cancelled result and a result without data leave the form unchanged.
        startForResultActivity.launch(intent) { result: ActivityResult? ->
            if (result != null) {
                if (result.resultCode == RESULT_OK && result.data != null) {
                    val intentObj = result.data
                    intentObj?.apply {
                        extras?.let {
                            // This local shadows the selectedAddressData property, which stays
                            // untouched. The coordinates are copied as strings, and lat and lng
                            // change only if setDeliveryData finds both non-empty.
                            val selectedAddressData: AddressItem =
                                Converter.fromJSON(
                                    it.getString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY),
                                    AddressItem::class.java
                                )
                            deliveryAddress.areaID = selectedAddressData.areaID
                            deliveryAddress.areaObj = selectedAddressData.areaObj
                            deliveryAddress.addressLineOne = selectedAddressData.addressLineOne
                            deliveryAddress.name = ""
                            deliveryAddress.lat = selectedAddressData.lat
                            deliveryAddress.lng = selectedAddressData.lng
                            setDeliveryData()
                        }
                    }
                }
            }
        }

    }

    private fun initClickListener() {
        binding.contactsIcon.setOnClickListener(this)
        binding.postCodeET.setOnClickListener(this)
        binding.areaET.setOnClickListener(this)
        binding.countryCodeTIL.setOnClickListener(this)
        binding.mapLayout.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
        binding.toolbarLayout.backArrow.setOnClickListener(this)
        // Sets the text direction of three fields by language; the address fields are left as they
        // are.
        if (Preferences.isArabic()) {
            binding.rNameET.setTextDirection(View.TEXT_DIRECTION_RTL)
            binding.phonedET.setTextDirection(View.TEXT_DIRECTION_RTL)
            binding.areaET.setTextDirection(View.TEXT_DIRECTION_RTL)
        } else {
            binding.rNameET.setTextDirection(View.TEXT_DIRECTION_LTR)
            binding.phonedET.setTextDirection(View.TEXT_DIRECTION_LTR)
            binding.areaET.setTextDirection(View.TEXT_DIRECTION_LTR)
        }
    }

    override fun onClick(view: View?) {
        // A null view or an id not listed here is ignored.
        when (view?.id) {
            R.id.contactsIcon -> {
                openMyContactList()
            }
            R.id.mapLayout -> {
                openMapActivity()
            }
            R.id.postCodeET -> {
                openPostCodeSearch()
            }
            R.id.areaET -> {
                openAreaListPopup()
            }
            R.id.countryCodeTIL -> {
                openCountryListPopup()
            }
            R.id.continueBtn -> {
                validateSubmitAddress()
            }
            R.id.backArrow -> {
                finishActivity()
            }
        }
    }


    //region Postal Code Operation
    private val postalCodeVCLauncher =
        registerForActivityResult(PostalCodeVCContract()) { response: PostalCodeItemResponse? ->
            onPassPostalCode(response)
        }

    /**
     * A null item, as from a cancelled search, is ignored, and the description is asserted
     * non-null. The description becomes the postcode and fills the postcode field, while the
     * item's text replaces the address text.
     */
    private fun onPassPostalCode(item: PostalCodeItemResponse?) {
        item?.let {
            postCode = it.description!!
            deliveryAddress.postalCode = postCode
            binding.postCodeET.setText(postCode)
            binding.addressET.setText(item.text)
        }
    }
    //endregion

    //region MapFragmentLifeCycle
    override fun onResume() {
        // Each of these overrides forwards its lifecycle call to the map fragment; the ?. skips
        // the call until initMapFragment has set mapFragment.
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
    //endregion

    //region Country Operation
    private val countryVCLauncher =
        registerForActivityResult(CountryVCContract()) { countryObj: Country? ->
            countryObj?.apply { onPassCountry(this) }
        }

    /**
     * Changes only countryId and the shown code and flag. Validation and layout still use the
     * stored city's country. For example, picking a country with id 5 sends countryId 5.
     */
    private fun onPassCountry(countryObj: Country) {
        country = countryObj
        countryId = country.id
        binding.countryCodeTV.text = "+${country.code}"
        country.flagFullPath.also {
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                this@AddressDetailsVC, it, binding.countryIV
            )
        }
    }
    //endregion

    //region AreaList Selection Operation
    private val areaPickerLauncher = registerForActivityResult(AreaVCSelectionContract()) { obj ->
        obj?.apply { onPassAreaObj(this) }
    }

    /**
     * Updates areaObj, which supplies the request's areaId, and deliveryAddress, so that a later
     * setDeliveryData shows the same area.
     */
    private fun onPassAreaObj(item: AreaObj) {
        areaObj = item
        deliveryAddress.areaID = areaObj.id
        deliveryAddress.areaObj = areaObj
        binding.areaET.setText(areaObj.getNameString())
    }
    //endregion

    private fun validateSubmitAddress() {
        // Checks run in order and the first failure wins: name, then phone. Editing skips the
        // area, postcode and address checks and goes straight to the update.
        when {
            binding.rNameET.text.toString().isEmpty() -> {
                binding.rNameET.error = resources.getString(R.string.required)
                showErrorSnackBar(resources.getString(R.string.fill_all_required))
            }
            binding.phonedET.text.toString().isEmpty() -> {
                binding.phonedET.error = resources.getString(R.string.required)
                showErrorSnackBar(resources.getString(R.string.fill_all_required))
            }
            isEdit -> {
                updateMyAddress()
            }
            else -> {
                // For the UK, a postcode counts as present if it is stored on the address or typed
                // into the field.
                if (Preferences.getCity().countryID == OperationCountry.UK && deliveryAddress.postalCode.isNullOrEmpty() && binding.postCodeET.text.toString()
                        .isEmpty()
                ) {
                    binding.postCodeET.error = resources.getString(R.string.required)
                    showErrorSnackBar(resources.getString(R.string.fill_all_required))
                    return
                }
                // Outside the UK, the area text must be non-empty before the address text is
                // checked.
                if (Preferences.getCity().countryID != OperationCountry.UK && binding.areaET.text.toString().isEmpty()) {
                    showErrorSnackBar(getString(R.string.no_areas_found))
                } else if (binding.addressET.text.toString().isEmpty()) {
                    showErrorSnackBar(resources.getString(R.string.fill_all_required))
                } else {
                    createNewAddress()
                }
            }
        }
    }

    /**
     * Example: with area id -1, lat 29.37 and an empty postCode over a stored "AB1", the request
     * gets areaId null, lat "29.37" and postalCode "AB1". The address lines are trimmed; the name
     * and phone are sent as typed.
     */
    private fun createSaveAddressRequestBody(): CreateAddressRequest {
        val body = CreateAddressRequest()
        body.addressLineOne = binding.addressET.text.toString().trim()
        body.addressLineTwo = binding.extraAddressET.text.toString().trim()
        body.areaId = if (areaObj.id == -1) null else areaObj.id
        body.countryId = countryId
        body.lat = lat.toString()
        body.lng = lng.toString()
        // Set by the postcode picker; otherwise the stored postcode is kept.
        body.postalCode = postCode.ifEmpty { deliveryAddress.postalCode ?: "" }
        body.recipientName = binding.rNameET.text.toString()
        body.recipientPhone = binding.phonedET.text.toString()
        return body
    }

    private fun createNewAddress() {
        // Progress is shown here and hidden in both callbacks, so every outcome clears it.
        showProgress()
        deliveryRemoteDataSource.createAddress(
            createSaveAddressRequestBody(),
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    hideProgress()
                    // Only an exact 200 counts as success; any other status, even another 2xx
                    // code, takes the error path.
                    if (response.code() == 200) {
                        finishActivity()
                    } else {
                        try {
                            // The error body is read as JSON with a "message" key. If it is not
                            // JSON or has no such key, the exception is only logged and no message
                            // is shown.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            showErrorSnackBar(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                    showErrorSnackBar(t.localizedMessage ?: t.toString())
                }
            })
    }

    private fun updateMyAddress() {
        showProgress()
        // Uses the id of the address passed in the intent, with the same request body as creation.
        userRemoteDataSource.updateMyAddress(
            deliveryAddress.id,
            createSaveAddressRequestBody(),
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    hideProgress()
                    if (response.code() == 200) {
                        finishActivity()
                    } else {
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            // The same error handling as in createNewAddress: the "message" is
                            // shown, or the exception is only logged.
                            showErrorSnackBar(jObjError.getString("message"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                    showErrorSnackBar(t.localizedMessage ?: t.toString())
                }
            })
    }

    /**
     * Searches top-level areas and then each one's sub-areas. The inner break ends only the
     * sub-area scan, so the outer loop goes on, and a later entry with the same id replaces the
     * match. With no match, it returns a default AreaObj.
     */
    private fun checkAreaObject(id: Int): AreaObj {
        var obj = AreaObj()
        for (areaObj in Preferences.getAreaList()) {
            if (id == areaObj.id) {
                obj = areaObj
                break
            } else {
                if (areaObj.subAreas != null) {
                    for (subAreaObj in areaObj.subAreas!!) {
                        if (subAreaObj != null && subAreaObj.id == id) {
                            obj = subAreaObj
                            break
                        }
                    }
                }
            }
        }
        return obj
    }

    /**
     * Returns the first country with a matching id, or a default Country, and never returns null.
     */
    private fun getCountryDetails(id: Int): Country {
        var country = Country()
        for (countryObj in Preferences.getCountryList()) {
            if (countryObj.id == id) {
                country = countryObj
                break
            }
        }
        return country
    }

    override fun onBackPressed() {
        // finish runs before the default back handling, which then acts on an activity that is
        // already finishing.
        finish()
        super.onBackPressed()
    }

    companion object {
        /**
         * The request code that onActivityResult checks for a location result that carries
         * coordinates.
         */
        const val LOCATION_CODE = 2
        /**
         * The request code for the location permission, checked in onRequestPermissionsResult.
         */
        const val REQUEST_LOCATION_CODE = 101

        /**
         * Sets the "ADDRESS" and "ISEDIT" extras, which getGetAddressIntent and initData read.
         */
        fun createIntent(context: Context, address: AddressItem, isEdit: Boolean): Intent {
            return Intent(context, AddressDetailsVC::class.java).apply {
                putExtra("ADDRESS", address)
                putExtra("ISEDIT", isEdit)
            }
        }
    }
}

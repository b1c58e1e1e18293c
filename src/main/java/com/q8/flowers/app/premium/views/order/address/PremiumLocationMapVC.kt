/*
 * Shows a map screen where the user picks a delivery point, checks it against the delivery service
 * and hands the resulting address on. The map camera's centre is the selection. Every camera move
 * ends in onCameraIdle, which stores the centre in lat/lng and fills the address line by reverse
 * geocoding. Search suggestions, the current-location button and a saved city all move the camera
 * through onLocationReceived or animateCamera. Confirm sends lat/lng and place to getAddress. A
 * served area (areaID above zero) becomes an AddressItem that updateAddress routes by the type
 * read from the ISEDIT extra.
 */
package com.q8.flowers.app.premium.views.order.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.q8.flowers.app.Adapters.PremiumAutoCompleteAdapter
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.AddressDetailsVC
import com.q8.flowers.app.core.data.response.order.LocationResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.databinding.PremiumMapVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the map's ready, marker-drag and camera-idle listener. It also implements
 * the marker-click callback, but no code here registers it.
 */
class PremiumLocationMapVC : CoreVC(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener, GoogleMap.OnCameraIdleListener {

    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremiumMapVcBinding.inflate(layoutInflater) }
    var autoCompleteTextView : AutoCompleteTextView?= null
    private var gmap: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null
    var place = ""
    /**
     * lat and lng hold the most recent selection. They are overwritten by camera idle, marker
     * click, marker drag end, animateCamera and confirm, and checkLocation reads them.
     */
    var lat = 0.0
    var lng = 0.0
    /**
     * Routing mode taken from the ISEDIT extra. 2, 3 and 5 return a result and finish, 4 opens the
     * add-address screens, and any other value (the default 1) opens recipient details.
     */
    var type = 1
    var permissionManager : PermissionManagerForActivity = PermissionManagerForActivity.from(this)
    internal var mLastLocation: Location? = null
    internal var mCurrLocationMarker: Marker? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null
    var adapter: PremiumAutoCompleteAdapter? = null
    var placesClient: PlacesClient? = null
    var deliveryAddress = AddressItem()

    companion object{
        const val REQUEST_LOCATION_CODE = 101

        // The isEdit value becomes type in onCreate. A caller that omits the extra gets the
        // default branch of updateAddress.
        fun createIntent(context: Context, isEdit: Int): Intent {
            return Intent(context, PremiumLocationMapVC::class.java).apply {
                putExtra("ISEDIT", isEdit)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar()
        // initPlaceClient must run before onSearchListener and the touch listener below. It is
        // what assigns autoCompleteTextView, and both of those use safe calls that silently do
        // nothing while it is null.
        initPlaceClient()
        type = intent.getIntExtra("ISEDIT", 1)

        // Also starts the permission request, so the confirm and current-location handlers exist
        // only after location access is granted.
        initMapFragment()
        onSearchListener()

        autoCompleteTextView?.setOnTouchListener { _, _ ->
            autoCompleteTextView?.isFocusableInTouchMode = true
            false
        }

        binding.closeButton.setOnClickListener{
            autoCompleteTextView?.setText("")
        }
    }

    /**
     * Everything after the rationale runs only when the permission is granted. With a denial, the
     * confirm and current-location buttons keep no click handler.
     */
    private fun getLocationPermission(){
        permissionManager
            .request(Permission.Location)
            .rationale(resources.getString(R.string.location_permission_rationale_body),
                resources.getString(R.string.location_permission_rationale_alert_title),
                resources.getString(R.string.deny_push), resources.getString(R.string.allow_push))
            .checkPermission { granted: Boolean ->
                if (granted) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                    // The last known location can be null (no recent fix), in which case the
                    // camera stays where onMapReady or a search put it.
                    mFusedLocationClient!!.lastLocation
                        .addOnSuccessListener {location : Location? ->
                            if (location != null) {
                                mLastLocation = location
                                if (mCurrLocationMarker != null) {
                                    mCurrLocationMarker!!.remove()
                                }
                                animateCamera(location.latitude, location.longitude)
                            }
                        }
                    // If the map is not ready yet, the safe call skips enabling the blue dot.
                    gmap?.isMyLocationEnabled = true
                    binding.currentLocLayout.setOnClickListener{
                        val mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // With GPS off, the user is sent to the settings dialog instead of reading
                        // a location. The last location is read only when the GPS provider is
                        // enabled.
                        val gpsEnabled= mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if(!gpsEnabled)
                            openSettings()
                        else {
                            mFusedLocationClient!!.lastLocation
                                .addOnSuccessListener { location: Location? ->
                                    if (location != null) {
                                        mLastLocation = location
                                        if (mCurrLocationMarker != null) {
                                            mCurrLocationMarker!!.remove()
                                        }
                                        animateCamera(location.latitude, location.longitude)
                                    }
                                }
                        }
                    }

                    binding.confirmBtn.setOnClickListener{
                        AnalyticsManager.Mixpanel.buttonClickEvent(this.requestAnalyticsUserSettings(), "Done Button" , "Premium SelectLocation", FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
                        AnalyticsManager.Segment.trackButtonClicked(this , "Confirm" , "Premium SelectLocation",  this.requestAnalyticsUserSettings(), FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))
                        gmap?.let{gmap->
                            val midLatLng = gmap.cameraPosition.target
                            lat = midLatLng.latitude
                            lng = midLatLng.longitude
                            checkLocation(true)
                        }
                    }
                }
            }
    }

    /**
     * Stores the target as the selection and clears place, so a later checkLocation sends an empty
     * place string. The camera is zoomed to level 16.
     */
    internal fun animateCamera( latitude: Double, longitude: Double) {
        lat = latitude
        lng = longitude
        place = ""
        // For zooming automatically to the location of the marker
        val cameraPosition = CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(16f).build()
        gmap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun onSearchListener(){
        setFinishOnTouchOutside(false)
        autoCompleteTextView?.let {et->
            et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The clear button appears only from six characters on. For example, "Kuwait"
                    // (6) shows it and "Kuwai" (5) hides it.
                    if(s.toString().length>5)
                        binding.closeButton.visibility = View.VISIBLE
                    else
                        binding.closeButton.visibility = View.GONE
                }

                override fun afterTextChanged(s: Editable) {
                }
            })
        }
    }
    private fun setMyTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    private fun initToolbar(){
        // In Arabic the back arrow is mirrored horizontally with scaleX -1.
        if(Preferences.isArabic())
            binding.backArrow.scaleX = -1f
        else
            binding.backArrow.rotationX = 1f

        binding.navigationLayout.setOnClickListener{
            finishActivity()
        }
    }

    private fun initMapFragment() {
        // The cast fails if the layout's mapView fragment is not a SupportMapFragment.
        mapFragment = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        mapFragment?.let {
            it.getMapAsync(this)
        }
        this.getLocationPermission()
    }
    private fun initPlaceClient() {
        autoCompleteTextView = findViewById(R.id.searchPlaceTxt)
        // Places.initialize is done only once per process. Later instances reuse it and just
        // create a client.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, resources.getString(R.string.google_maps_key))
        }
        placesClient = Places.createClient(this)

        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView(){
        // Threshold 1 makes the adapter query suggestions from the first typed character.
        autoCompleteTextView?.threshold = 1
        autoCompleteTextView?.onItemClickListener = autocompleteClickListener
        adapter = PremiumAutoCompleteAdapter(this, R.layout.premium_place_search_item, placesClient)
        autoCompleteTextView?.setAdapter(adapter)
    }
    override fun onResume() {
        super.onResume()
        // The lifecycle overrides below forward onResume, onStart, onStop and onLowMemory to the
        // map fragment.
        mapFragment?.let {
            it.onResume()
        }

    }

    override fun onStart() {
        super.onStart()
        mapFragment?.let {
            it.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        mapFragment?.let {
            it.onStop()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragment?.let {
            it.onLowMemory()
        }
    }

    /**
     * Turns a chosen suggestion into a camera move. It fetches only ID, NAME, ADDRESS and LAT_LNG
     * for the place id, then calls onLocationReceived, whose camera movement ends in onCameraIdle
     * updating lat/lng and the address text.
     */
    private val autocompleteClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
        hideSoftKeyboard(this)
        try {
            val item = adapter!!.getItem(i)
            // Suggestions with no item or an empty place id are ignored. The keyboard still
            // closes.
            if (item == null || TextUtils.isEmpty(item.getPlaceId())) {
            } else {
                val placeId = item.getPlaceId()
                val placeFields =
                    Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                val token = AutocompleteSessionToken.newInstance()

                val request = FetchPlaceRequest.builder(placeId, placeFields)
                    .setSessionToken(token)
                    .build()
                val task = placesClient!!.fetchPlace(request)

                task.addOnSuccessListener { response ->
                    try {
                        // A place without coordinates throws here and is only logged, leaving the
                        // map unchanged.
                        onLocationReceived(response.place.latLng!!.latitude,
                            response.place.latLng!!.longitude)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus the token is null.
        inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }

    /**
     * Moves the camera to the saved city when both its lat and lng strings are non-empty.
     * Otherwise the camera keeps the map's initial position until a location or search arrives.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
        gmap?.setOnCameraIdleListener(this)
        gmap?.setOnMarkerDragListener(this)
        gmap?.setOnCameraIdleListener(this)
        val city = Preferences.getCity()
        city?.let {
            if (!city.lat.isNullOrEmpty() && city.lat!!.isNotEmpty() && !city.lng.isNullOrEmpty() && city.lng!!.isNotEmpty()) {
                onLocationReceived(city.lat!!.toDouble(), city.lng!!.toDouble())
            }
        }
    }

    override fun onMarkerDragStart(marker: Marker) {}

    override fun onMarkerDrag(marker: Marker) {}

    /**
     * Returning false keeps the map's default marker-click behaviour in addition to the camera
     * move.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        lat = marker.position.latitude
        lng = marker.position.longitude
        val cameraPosition = CameraPosition.Builder().target(LatLng(marker.position.latitude, marker.position.longitude)).zoom(16f).build()
        gmap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        return false
    }

    override fun onMarkerDragEnd(marker: Marker) {
        lat = marker.position.latitude
        lng = marker.position.longitude
        val cameraPosition = CameraPosition.Builder().target(LatLng(marker.position.latitude, marker.position.longitude)).zoom(16f).build()
        gmap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * The single place where lat/lng follow the visible map. It also refreshes the shown address
     * for the new centre.
     */
    override fun onCameraIdle() {
        gmap?.let {
            val midLatLng = gmap!!.cameraPosition.target
            lat = midLatLng.latitude
            lng = midLatLng.longitude
            setAddress(lat, lng)
        }
    }
    private fun setAddress( lat: Double, lng: Double) {
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            // Geocoder.getFromLocation can block on network I/O, and this runs on the thread that
            // delivers the idle callback. Failures are only logged and keep the previous text.
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if ((addresses != null) && (addresses.size > 0)) {
                var AddressString = ""
                // Joins adminArea, thoroughfare, subLocality and countryName and skips empty
                // parts. For example, "Capital", empty, "Salmiya", "Kuwait" gives "Capital,
                // Salmiya, Kuwait".
                AddressString += if (TextUtils.isEmpty(addresses[0].adminArea)) "" else addresses[0].adminArea + ", "
                AddressString += if (TextUtils.isEmpty(addresses[0].thoroughfare)) "" else addresses[0].thoroughfare + ", "
                AddressString += if (TextUtils.isEmpty(addresses[0].subLocality)) "" else addresses[0].subLocality + ", "
                AddressString += if (TextUtils.isEmpty(addresses[0].countryName)) "" else addresses[0].countryName
                binding.addressLineOneTxt.text = AddressString
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * showProgressBar also decides whether "area not available" and server errors are shown to the
     * user. With false, those outcomes are silent. The only caller here passes true.
     */
    fun checkLocation(showProgressBar:Boolean){
        if(showProgressBar)
            showProgress()
        deliveryRemoteDataSource.getAddress(lat, lng, place, 1, object : Callback<LocationResponse> {
            override fun onResponse(call: Call<LocationResponse>, response: Response<LocationResponse>) {
                hideProgress()
                if (response.body() != null) {
                    val item = getDeliveryAddress(response.body()!!)
                    // A missing areaID counts as 0, so both null and non-positive ids take the
                    // no-service branch.
                    if ((item.areaID ?: 0) > 0) {
                        // Updates the extra address line, stores the item and then routes it.
                        // Routing may finish the screen.
                        runOnUiThread {
                            binding.extraAddressLineTxt.text = item.addressLineOne
                            deliveryAddress = item
                            updateAddress(deliveryAddress)
                        }
                    } else { // no service
                        if (showProgressBar)
                            AlertDialog.Builder(this@PremiumLocationMapVC)
                                .setMessage("Area not available")
                                .setPositiveButton("ok"){_,_->
                                }.show()
                    }
                }else{
                    if (showProgressBar) {
                        try {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                // Expects a JSON error body with a "message" string. A body in any
                                // other shape is only logged.
                                val jObjError = JSONObject(errorBody.string())
                                this@PremiumLocationMapVC.showErrorSnackBar(jObjError.getString("message"))
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // A network failure runs no code here, so hideProgress is not called on this path.
            override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Builds a fresh AddressItem from the service response. lat, lng and addressLineOne are turned
     * into strings by concatenating with "". areaObj is set only when the response has an area.
     */
    private fun getDeliveryAddress(locationResponse: LocationResponse): AddressItem {
        val deliveryAddress = AddressItem()
        locationResponse.area?.let { deliveryAddress.areaObj = it }
        deliveryAddress.areaID = locationResponse.areaId
        deliveryAddress.lat = "" + locationResponse.lat
        deliveryAddress.lng = "" + locationResponse.lng
        deliveryAddress.addressLineOne = "" + locationResponse.addressLineOne
        return deliveryAddress
    }

    private fun updateAddress( deliveryAddress: AddressItem) {
        when (type) {
            2 -> {
                // Types 2, 3 and 5 all return the item under ADDRESS_ITEM_RESULT with RESULT_OK
                // and finish.
                val resultIntent = Intent()
                resultIntent.putExtra("ADDRESS_ITEM_RESULT", deliveryAddress)
                setResult(RESULT_OK, resultIntent)
                finishActivity()
            }
            4 -> {
                // Type 4 launches the address details screen with an empty item and then the
                // add-new-address screen with the validated item.
                launch(AddressDetailsVC.createIntent(this, AddressItem(), false))
                launch(PremiumAddNewAddressVC.createIntent(this, deliveryAddress))
            }
            3 -> {
                val resultIntent = Intent()
                resultIntent.putExtra("ADDRESS_ITEM_RESULT", deliveryAddress)
                setResult(RESULT_OK, resultIntent)
                finishActivity()
            }
            5 -> {
                val resultIntent = Intent()
                resultIntent.putExtra("ADDRESS_ITEM_RESULT", deliveryAddress)
                setResult(RESULT_OK, resultIntent)
                finishActivity()
            }
            else -> {
                // The default route passes the item to recipient details with 0 as its extra
                // argument.
                launch(PremiumRecipientDetailsVC.createIntent(this,deliveryAddress,0))
            }
        }
    }

    internal fun onLocationReceived(latitude: Double, longitude: Double){
        // Wraps the coordinates in a Location with an empty provider name so mLastLocation has the
        // same form as a real fix.
        val latLng = Location("")
        latLng.longitude = longitude
        latLng.latitude = latitude
        mLastLocation = latLng
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker!!.remove()
        }
        // Goes through animateCamera, which also resets place and updates lat/lng immediately,
        // before the idle callback.
        animateCamera(latitude, longitude)
    }
    /**
     * The dialog cannot be dismissed by back or an outside tap. The positive button opens the
     * system location settings, and the negative button only closes the dialog.
     */
    private fun openSettings() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.enable_gps))
            .setMessage(getString(R.string.gps_turned_off))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.turn_on)) { context, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
                context?.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel), null).show()
    }
}

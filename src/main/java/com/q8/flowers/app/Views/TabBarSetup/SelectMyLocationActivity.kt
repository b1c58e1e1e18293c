/*
 * Lets the user choose a delivery point on a map and returns it to the calling screen as a
 * resolved address. The chosen point is the camera centre: a picked search suggestion, the
 * device's last known location, the saved city and marker taps all go through animateCamera, which
 * stores lat and lng, and onCameraIdle reverse-geocodes the centre into a preview label. Done
 * reads the camera target and calls checkLocation, which uses a remote flag for the current
 * operation to choose a map-master lookup or the plain address lookup. An in-zone answer is packed
 * as JSON plus coordinates into the result intent and the activity finishes; otherwise a dialog is
 * shown. gmap stays null until onMapReady, so camera moves requested earlier only update lat, lng
 * and place.
 */
package com.q8.flowers.app.Views.TabBarSetup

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
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AlertDialog
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerDragListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.q8.flowers.app.Adapters.AutoCompleteAdapter
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.address.MapMasterResponse
import com.q8.flowers.app.core.data.response.order.LocationResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.databinding.ActivitySelectMyLocationBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.MapMasterOps
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.NavigationBetweenActivitiesAndFragment
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Locale
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own map, marker-click, marker-drag and camera-idle listener, so the callbacks below
 * share lat, lng and gmap directly. onMapReady registers the drag and camera-idle listeners on the
 * map; no marker-click registration appears here.
 */
class SelectMyLocationActivity : CoreVC(), OnMapReadyCallback, OnMarkerClickListener, OnMarkerDragListener, OnCameraIdleListener {
    /**
     * Inflated in onCreate and dereferenced with !! everywhere after, so every view access must
     * come after onCreate.
     */
    private var mBinding: ActivitySelectMyLocationBinding? = null
    /**
     * Resolved through Koin on first use; both address lookups in checkLocation go through it.
     */
    private val deliveryRemoteDataSourceLazy: DeliveryRemoteDataSource by inject()
    var adapter: AutoCompleteAdapter? = null
    var placesClient: PlacesClient? = null
    var mapView: SupportMapFragment? = null
    private var gmap: GoogleMap? = null
    var mLocationRequest: LocationRequest? = null
    var mLastLocation: Location? = null
    var mCurrLocationMarker: Marker? = null
    var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * lat and lng hold the point checkLocation sends. animateCamera, onCameraIdle, the marker
     * callbacks and the Done button all overwrite them.
     */
    var lat = 0.0
    var lng = 0.0
    /**
     * Sent as the place argument of getAddress; animateCamera resets it to "" on every move.
     */
    var place = ""
    /**
     * Stays -1 until onCreate copies the stored operation id, and that copy is what both lookups
     * send.
     */
    var opsId = -1
    var mSourceComeFromName = ""
    /**
     * Read from the launch intent; when true the back arrow finishes directly instead of routing
     * through NavigationBetweenActivitiesAndFragment.
     */
    var isFromGiftPickup = false
    /**
     * Built during field initialisation with this activity; getLocationPermission uses it to
     * request the location permission.
     */
    var permissionManager = PermissionManagerForActivity.from(this)
    /**
     * Lazy, so the lookup runs on first access, which must come after setContentView or
     * findViewById finds no view.
     */
    val autoCompleteTextView: AutoCompleteTextView by lazy { findViewById<AutoCompleteTextView>(R.id.searchTxt) }
    /**
     * Turns a picked suggestion into coordinates: it reads the adapter item's place id, fetches
     * the place details, then hands the lat/lng to onLocationReceived, which moves the camera.
     */
    private val autocompleteClickListener =
        OnItemClickListener { adapterView, view, i, l ->
            hideSoftKeyboard(this)
            try {
                val item =
                    adapter!!.getItem(i)
                var placeID: String? = null
                if (item != null) {
                    placeID = item.placeId
                }
                // Suggestions without a place id are ignored, so nothing moves.
                if (TextUtils.isEmpty(placeID)) return@OnItemClickListener
                // A new session token is made for each selection, so each fetch is billed and
                // grouped as its own session.
                val sessionToken = AutocompleteSessionToken.newInstance()
                // Only LAT_LNG is read from the result below.
                val placeFields = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME,
                    Place.Field.ADDRESS
                    , Place.Field.LAT_LNG
                )
                val request = placeID?.let {
                    FetchPlaceRequest.builder(
                        it,
                        placeFields
                    )
                        .setSessionToken(sessionToken).build()
                }
                // fetchPlace is asynchronous; only a success listener is attached, so the camera
                // moves only when the fetch succeeds.
                placesClient!!.fetchPlace(request!!)
                    .addOnSuccessListener { fetchPlaceResponse: FetchPlaceResponse ->
                        try {
                            // latLng!! throws when the place has no coordinates; the inner catch
                            // swallows it and the camera stays put.
                            onLocationReceived(
                                fetchPlaceResponse.place.latLng!!.latitude,
                                fetchPlaceResponse.place.latLng!!.longitude
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySelectMyLocationBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        // Both extras are optional: a missing NAV_CLASS becomes "" and a missing gift flag becomes
        // false.
        if (intent.extras != null) {
            mSourceComeFromName = intent.extras!!.getString(ConstantMember.NAV_CLASS) ?: ""
            isFromGiftPickup = intent.extras!!.getBoolean(ConstantMember.IS_GIFT_PICK_UP_KEY, false)
        }
        // getMapAsync calls onMapReady later, so gmap is still null for the rest of onCreate.
        mapView = supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        mapView?.getMapAsync(this)
        // The permission result can arrive before or after onMapReady, which is why its callback
        // checks gmap for null.
        getLocationPermission()
        // Must run before any search input, because it creates the Places client that the
        // suggestion adapter needs.
        initPlaceClient()
        AnalyticsManager.Mixpanel.screenEvent(
            requestAnalyticsUserSettings(), PAGE_NAME,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        opsId = Preferences.getOperationId()

        // Enables focus in touch mode on first touch, and returning false lets the normal touch
        // handling, such as placing the cursor, continue.
        autoCompleteTextView.setOnTouchListener { _, _ ->
            autoCompleteTextView.isFocusableInTouchMode = true
            false
        }

        mBinding!!.backArrowItem.setOnClickListener {
            if (isFromGiftPickup) {
                finishActivity()
            } else {
                NavigationBetweenActivitiesAndFragment().backToSourceDestination(
                    this@SelectMyLocationActivity,
                    mSourceComeFromName,
                    this@SelectMyLocationActivity
                )
            }
        }
        // Clearing the text also hides this button again through the text watcher below.
        mBinding!!.closeButton.setOnClickListener { autoCompleteTextView.setText("") }


        autoCompleteTextView.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(editable: Editable) {
                // The clear button shows only for more than five characters: "abcde" hides it and
                // "abcdef" shows it.
                if (editable.toString().length > 5) mBinding!!.closeButton.visibility =
                    View.VISIBLE else mBinding!!.closeButton.visibility = View.GONE
            }
        })

        // Both analytics events fire on every press, even when the map is not ready and nothing
        // else happens.
        mBinding!!.btnDone.setOnClickListener {
            AnalyticsManager.Mixpanel.buttonClickEvent(requestAnalyticsUserSettings(),
                "Done Button",
                PAGE_NAME,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))

            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Confirm",
                PAGE_NAME,
                requestAnalyticsUserSettings(), FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER))

            // Without a ready map the press does nothing. Otherwise the camera centre replaces
            // lat/lng, so a pin moved by panning is what gets checked.
            if (gmap != null) {
                val target: LatLng = gmap!!.cameraPosition.target
                lat = target.latitude
                lng = target.longitude
                checkLocation()
            }
        }
    }

    private fun getLocationPermission() {
        permissionManager.request(Permission.Location)
            .rationale(
                resources.getString(R.string.location_permission_rationale_body),
                resources.getString(R.string.location_permission_rationale_alert_title),
                resources.getString(R.string.deny_push),
                resources.getString(R.string.allow_push)
            )
            .checkPermission { granted: Boolean ->
                if (granted) {
                    // The fused client is created only on grant, and the current-location click
                    // listener below, which uses it with !!, is also installed only on grant.
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                    // lastLocation can be null when the device has no recent fix; then the camera
                    // is left where it is.
                    val locationResult = mFusedLocationClient!!.lastLocation
                    locationResult.addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            mLastLocation = location
                            if (mCurrLocationMarker != null) {
                                mCurrLocationMarker!!.remove()
                            }
                            animateCamera(location.latitude, location.longitude)
                        }
                    }
                    // The my-location layer is switched on here only when the map is already ready
                    // at the moment permission is granted.
                    if (gmap != null) gmap!!.isMyLocationEnabled = true
                    // Each tap re-reads lastLocation rather than reusing mLastLocation, so it
                    // follows the device after it has moved.
                    mBinding!!.currentLocLayout.setOnClickListener {
                        // With the GPS provider off, the tap shows the settings dialog and skips
                        // the location read.
                        if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                                LocationManager.GPS_PROVIDER
                            )
                        ) {
                            openSettings()
                            return@setOnClickListener
                        }
                        mFusedLocationClient!!.lastLocation.addOnSuccessListener { location: Location? ->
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
            }
    }

    fun initPlaceClient() {
        // Places is initialised once per process; later launches skip this and reuse the existing
        // setup.
        if (!Places.isInitialized()) {
            Places.initialize(
                applicationContext,
                resources.getString(R.string.google_maps_key)
            )
        }
        // The client must exist before initAutoCompleteTextView, because the adapter is built with
        // it.
        placesClient = Places.createClient(this)
        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView() {
        // A threshold of 1 lets suggestions appear after the first typed character.
        autoCompleteTextView.threshold = 1
        autoCompleteTextView.onItemClickListener = autocompleteClickListener
        adapter = AutoCompleteAdapter(
            this, R.layout.custom_location_search_list
            , placesClient
        )
        autoCompleteTextView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        // mapView!! assumes the fragment was found in onCreate; these lifecycle forwards throw if
        // the layout lacks R.id.mapView.
        mapView!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView!!.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView!!.onLowMemory()
    }


    /**
     * Runs once the map is ready. From here on the drag and camera-idle callbacks can fire and
     * animateCamera really moves the camera.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gmap = googleMap
        gmap!!.setOnMarkerDragListener(this)
        gmap!!.setOnCameraIdleListener(this)

        // The request is stored in mLocationRequest with both intervals at 1000 * 120 = 120000 ms,
        // two minutes, at balanced power priority.
        mLocationRequest = LocationRequest()
        mLocationRequest!!.interval = (1000 * 120).toLong()
        mLocationRequest!!.fastestInterval = (1000 * 120).toLong()
        mLocationRequest!!.priority =
            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        // The saved city's coordinates are used as the starting point only when both strings are
        // present and non-empty; for example lat "10.5" and lng "20.25" move the camera to (10.5,
        // 20.25).
        val city = Preferences.getCity()
        if (city != null) {
            if (city.lat != null && city.lng != null && city.lat!!.isNotEmpty() && city.lng!!.isNotEmpty()) {
                onLocationReceived(city.lat!!.toDouble(), city.lng!!.toDouble())
            }
        }
    }

    /**
     * Unlike the back arrow, the system back action always routes through backToSourceDestination,
     * whatever isFromGiftPickup holds.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        NavigationBetweenActivitiesAndFragment().backToSourceDestination(
            this,
            mSourceComeFromName, this
        )
    }

    /**
     * Stores the marker's position as the chosen point and zooms to it at level 16. Returning
     * false lets the map's default marker-click behaviour run as well.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        lat = marker.position.latitude
        lng = marker.position.longitude
        val position = CameraPosition.Builder()
            .target(LatLng(marker.position.latitude, marker.position.longitude))
            .zoom(16f)
            .build()
        gmap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        return false
    }

    /**
     * Intermediate drag positions are ignored; only the final position in onMarkerDragEnd is
     * stored.
     */
    override fun onMarkerDrag(marker: Marker) {}
    /**
     * Stores where the marker was dropped and centres the camera on it; the onCameraIdle that
     * follows overwrites lat/lng with the camera target again.
     */
    override fun onMarkerDragEnd(marker: Marker) {
        lat = marker.position.latitude
        lng = marker.position.longitude
        val position = CameraPosition.Builder()
            .target(LatLng(marker.position.latitude, marker.position.longitude))
            .zoom(16f)
            .build()
        gmap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    override fun onMarkerDragStart(marker: Marker) {}
    /**
     * Sends lat/lng to one of two endpoints and turns an in-zone answer into the activity result.
     * A progress indicator is shown here and hidden in each response and failure callback.
     */
    fun checkLocation() {
        showProgress()
        // The flag value is a JSON array of per-operation entries, parsed by Gson into
        // MapMasterOps.
        val mapMasterJson =
            FeatureFlagEnabler.getRemoteValueForString(FeatureFlag.ENABLE_MAP_MASTER, true)

        val gsonObj = Gson()

        val type: Type = object : TypeToken<List<MapMasterOps?>?>() {}.type

        val mapMasterOpsTypeList: List<MapMasterOps> = gsonObj.fromJson(mapMasterJson, type)

        // Matches on the live stored operation id, not the opsId copy. With no matching entry, or
        // an entry whose enable is not true, the plain address lookup is used.
        val ops = mapMasterOpsTypeList.find { it.id == Preferences.getOperationId() }

        if (ops?.enable == true) {

            deliveryRemoteDataSourceLazy.getAddressFromMapMaster(lat,
                lng,
                opsId,
                DataHelper.getCurrentOrder().id,
                object : Callback<MapMasterResponse> {
                    override fun onResponse(
                        call: Call<MapMasterResponse>,
                        response: Response<MapMasterResponse>,
                    ) {
                        hideProgress()
                        // A non-null body that is geofenced becomes the result; a body that is not
                        // geofenced only shows the no-areas dialog.
                        response.body()?.let {
                            if (it.isGeofenced) {
                                runOnUiThread { mBinding!!.addressTV.text = it.addressLineOne }
                                // getDeliveryAddress runs twice on the same body, once for
                                // analytics and once for the result, producing two separate
                                // AddressItem objects.
                                fireAddressAddedFromMapEvent(getDeliveryAddress(response.body()!!))
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY,
                                    Converter.toJSON(getDeliveryAddress(response.body()!!))
                                )
                                // lat!! and lng!! throw if the server omits coordinates in an
                                // in-zone answer.
                                bundle.putDouble(ConstantMember.LAT_KEY, it.lat!!)
                                bundle.putDouble(ConstantMember.LNG_KEY, it.lng!!)
                                intent.putExtras(bundle)
                                // The caller reads ADDRESS_SELECT_LOCATION_KEY as AddressItem JSON
                                // plus LAT_KEY/LNG_KEY from this RESULT_OK intent.
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {
                                val alertDialog = AlertDialog.Builder(this@SelectMyLocationActivity)
                                alertDialog.setMessage(getString(R.string.no_areas_found))
                                    .setPositiveButton(getString(R.string.ok)) { dialog, which -> }
                                    .show()
                            }
                        }

                        // Retrofit leaves the body null for non-2xx responses, so this branch
                        // reads the error body as JSON and shows its "message" field. A missing or
                        // malformed error body is caught and only logged.
                        if (response.body() == null) {
                            try {
                                AnalyticsManager.Segment.trackCheckoutError(
                                    this@SelectMyLocationActivity,
                                    CHECKOUT_ERROR,
                                    DataHelper.getCurrentOrder().id,
                                    PAGE_NAME,
                                    requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                                )
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                this@SelectMyLocationActivity.showErrorSnackBar(
                                    jObjError.getString("message"))

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // Transport failures, such as no network or a parse error, get the same
                    // no-areas dialog as an out-of-zone pin, and are also tracked as a checkout
                    // error.
                    override fun onFailure(call: Call<MapMasterResponse>, t: Throwable) {
                        AnalyticsManager.Segment.trackCheckoutError(
                            this@SelectMyLocationActivity,
                            CHECKOUT_ERROR,
                            DataHelper.getCurrentOrder().id,
                            PAGE_NAME,
                            requestAnalyticsUserSettings(),
                            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                        hideProgress()
                        val alertDialog = AlertDialog.Builder(this@SelectMyLocationActivity)
                        alertDialog.setMessage(getString(R.string.no_areas_found))
                            .setPositiveButton("ok") { dialog, which -> }
                            .show()
                    }

                })
        } else {
            // The plain lookup also sends place, which is "" after any camera move made through
            // animateCamera.
            deliveryRemoteDataSourceLazy.getAddress(lat,
                lng,
                place,
                opsId,
                object : Callback<LocationResponse> {
                    override fun onResponse(
                        call: Call<LocationResponse>,
                        response: Response<LocationResponse>,
                    ) {
                        hideProgress()
                        val locationResponse = response.body()

                        locationResponse?.let {
                            // In this branch areaId > 0 means the point is deliverable. For
                            // example, areaId 0 skips the result, tracks a checkout error and
                            // shows the no-areas dialog.
                            if (it.areaId > 0) {
                                runOnUiThread { mBinding!!.addressTV.text = it.addressLineOne }
                                fireAddressAddedFromMapEvent(getDeliveryAddress(response.body()!!))
                                val intent = Intent()
                                val bundle = Bundle()
                                bundle.putString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY,
                                    Converter.toJSON(getDeliveryAddress(response.body()!!))
                                )
                                bundle.putDouble(ConstantMember.LAT_KEY, it.lat!!)
                                bundle.putDouble(ConstantMember.LNG_KEY, it.lng!!)
                                intent.putExtras(bundle)
                                setResult(RESULT_OK, intent)
                                finish()
                            } else {

                                AnalyticsManager.Segment.trackCheckoutError(
                                    this@SelectMyLocationActivity,
                                    CHECKOUT_ERROR,
                                    DataHelper.getCurrentOrder().id,
                                    PAGE_NAME,
                                    requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                                )
                                val alertDialog = AlertDialog.Builder(this@SelectMyLocationActivity)
                                alertDialog.setMessage(getString(R.string.no_areas_found))
                                    .setPositiveButton("ok") { dialog, which -> }
                                    .show()
                            }
                        }
                        // Same error-body handling as in the map-master branch: a null body means
                        // an unsuccessful response whose JSON "message" is shown.
                        if (response.body() == null) {
                            try {
                                AnalyticsManager.Segment.trackCheckoutError(
                                    this@SelectMyLocationActivity,
                                    CHECKOUT_ERROR,
                                    DataHelper.getCurrentOrder().id,
                                    PAGE_NAME,
                                    requestAnalyticsUserSettings(),
                                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                                )
                                val jObjError = JSONObject(response.errorBody()!!.string())
                                this@SelectMyLocationActivity.showErrorSnackBar(
                                    jObjError.getString("message"))

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    // A network failure here is tracked and then shown with the same no-areas
                    // dialog.
                    override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
                        hideProgress()
                        AnalyticsManager.Segment.trackCheckoutError(
                            this@SelectMyLocationActivity,
                            CHECKOUT_ERROR,
                            DataHelper.getCurrentOrder().id,
                            PAGE_NAME,
                            requestAnalyticsUserSettings(),
                            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                        )
                        val alertDialog = AlertDialog.Builder(this@SelectMyLocationActivity)
                        alertDialog.setMessage(getString(R.string.no_areas_found))
                            .setPositiveButton("ok") { dialog, which -> }
                            .show()
                    }

                })
        }
    }

    /**
     * Reports the accepted address with the current order id and the area id, area name and first
     * address line taken from the mapped AddressItem.
     */
    private fun fireAddressAddedFromMapEvent(address: AddressItem) {
        AnalyticsManager.Segment.trackAddressAddedFromMap(
            this,
            DataHelper.getCurrentOrder().id,
            address.areaID,
            address.areaObj?.getNameString(),
            address.addressLineOne,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * Maps a plain-lookup response to an AddressItem. A missing area becomes an empty AreaObj, and
     * coordinates are stored as strings through "" + value, so 1.5 becomes "1.5" and a null
     * becomes "null".
     */
    private fun getDeliveryAddress(locationResponse: LocationResponse): AddressItem {
        val deliveryAddress = AddressItem()
        deliveryAddress.areaObj = locationResponse.area ?: AreaObj()
        deliveryAddress.areaID = locationResponse.areaId
        deliveryAddress.lat = "" + locationResponse.lat
        deliveryAddress.lng = "" + locationResponse.lng
        deliveryAddress.addressLineOne = "" + locationResponse.addressLineOne
        return deliveryAddress
    }

    /**
     * Maps a map-master response. areaObj is set only when the response has an area, built from
     * its country id, names and the response areaId with the remaining fields null; otherwise it
     * keeps AddressItem's default.
     */
    private fun getDeliveryAddress(mapMasterResponse: MapMasterResponse): AddressItem {
        val deliveryAddress = AddressItem()
        mapMasterResponse.area?.let {
            deliveryAddress.areaObj =
                AreaObj(
                    it.countryID,
                    null,
                    mapMasterResponse.areaId,
                    null,
                    it.name,
                    it.nameAR,
                    null,
                    null,
                    null
                )
        }
        deliveryAddress.areaID = mapMasterResponse.areaId
        deliveryAddress.lat = "" + mapMasterResponse.lat
        deliveryAddress.lng = "" + mapMasterResponse.lng
        deliveryAddress.addressLineOne = "" + mapMasterResponse.addressLineOne
        return deliveryAddress
    }

    /**
     * Fires after every pan, zoom or animation ends. It makes the camera centre the chosen point
     * and refreshes the preview label.
     */
    override fun onCameraIdle() {
        if (gmap != null) {
            val target: LatLng = gmap!!.cameraPosition.target
            lat = target.latitude
            lng = target.longitude
            setAddress(lat, lng)
        }
    }

    /**
     * Geocoder lookups block on I/O, so the lookup runs on a new thread and the label is posted
     * back to the UI thread. Each call starts its own thread, so rapid camera stops can finish out
     * of order.
     */
    private fun setAddress(lat: Double, lng: Double) {
        Thread {
        try {
            val geocoder = Geocoder(this, Locale.getDefault())
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            if (addresses != null) {
                if (addresses.size > 0) {
                    // Joins the non-empty parts with ", ". For example adminArea "A", empty
                    // thoroughfare, subLocality "B" and countryName "C" give "A, B, C".
                    val addressText = ((if (TextUtils.isEmpty(addresses[0].adminArea)) "" else addresses[0].adminArea + ", ")
                            + (if (TextUtils.isEmpty(addresses[0].thoroughfare)) "" else addresses[0].thoroughfare + ", ")
                            + (if (TextUtils.isEmpty(addresses[0].subLocality)) "" else addresses[0].subLocality + ", ")
                            + (if (TextUtils.isEmpty(addresses[0].countryName)) "" else addresses[0].countryName))
                    runOnUiThread { mBinding!!.addressTV.text = addressText }
                }
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        }.start()
    }

    /**
     * This stores a Location built by hand rather than one from a provider.
     */
    internal fun onLocationReceived(latitude: Double, longitude: Double) {
        mLastLocation = Location("")
        mLastLocation!!.longitude = longitude
        mLastLocation!!.latitude = latitude
        // Any marker held in mCurrLocationMarker is removed before the camera moves to the new
        // point.
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker!!.remove()
        }
        animateCamera(latitude, longitude)
    }

    /**
     * Sets lat/lng at once rather than waiting for onCameraIdle, so a Done press during the
     * animation still uses the new point. Every move also clears place back to "". Before the map
     * is ready only lat/lng are set, because gmap is assigned only in onMapReady.
     */
    internal fun animateCamera(latitude: Double, longitude: Double) {
        lat = latitude
        lng = longitude
        place = ""
        val position = CameraPosition.Builder()
            .target(LatLng(latitude, longitude))
            .zoom(16f)
            .build()
        gmap?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "Turn on" opens the system location
     * settings, and Cancel only closes the dialog, leaving GPS off.
     */
    private fun openSettings() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.enable_gps))
            .setMessage(getString(R.string.gps_turned_off))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.turn_on)
            ) { paramDialogInterface, paramInt ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                paramDialogInterface?.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    companion object {
        /**
         * Sent as the error description with every checkout-error event on this screen.
         */
        private const val CHECKOUT_ERROR= "User dropped a pin outside the available zones"
        /**
         * Screen name attached to every analytics event sent from this activity.
         */
        private const val PAGE_NAME = "SelectLocation"
        /**
         * Hides the keyboard using the focused view's window token; currentFocus!! requires some
         * view to hold focus when this is called.
         */
        fun hideSoftKeyboard(activity: Activity) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
    }
}

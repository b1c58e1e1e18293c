/*
 * An activity for entering a delivery recipient and address, which either creates a new address or
 * saves changes to an existing one through the remote data sources. The intent supplies an
 * AddressItem and an edit flag, and initData must run before anything reads addressItem because it
 * throws when the address extra is missing. The area and country lists load asynchronously; when
 * they arrive, setArea and setCountry turn the ids stored on addressItem into objects and show
 * their names. The country, area and postcode bottom sheets return their picks through fragment
 * result keys, and the map screen returns a whole AddressItem that replaces the current one. On
 * continue, the fields are validated and a CreateAddressRequest is built from the text fields,
 * areaObj, country, the coordinates on addressItem and postCode.
 */
package com.q8.flowers.app.premium.views.order.address

import android.Manifest
import android.app.Activity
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
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textfield.TextInputLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.config.OperationCountry
import com.q8.flowers.app.core.data.request.user.CreateAddressRequest
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.delivery.PostalCodeItemResponse
import com.q8.flowers.app.core.domain.dataSource.DeliveryRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremNewAddressActivityBinding
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetAreaList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCountryList
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetPostalCodeSearch
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse.AddressItem
import com.q8.flowers.app.util.extentions.getContactNameAndNumber
import okhttp3.ResponseBody
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.LazyThreadSafetyMode

class PremiumAddNewAddressVC : CoreVC(), OnMapReadyCallback, View.OnClickListener {
    /**
     * Read from the intent in initData. It chooses the button label, whether setData runs, which
     * request validateFields sends and whether a loaded country list triggers setCountry.
     */
    var isEdit = false

    companion object {
        /**
         * The extra keys "ADDRESS" and "ISEDIT" must match the keys initData reads. Create mode
         * still needs an address, because initData throws without one.
         */
        fun createIntent(
            context: Context,
            address: AddressItem,
            isEdit: Boolean = false
        ): Intent {
            val intent = Intent(context, PremiumAddNewAddressVC::class.java)
            intent.putExtra("ADDRESS", address)
            intent.putExtra("ISEDIT", isEdit)
            return intent
        }
    }

    private val remoteDataSourceRepository: HomeRemoteDataSource by inject()
    private val userRemoteDataSource: UserRemoteDataSource by inject()
    private val deliveryRemoteDataSource: DeliveryRemoteDataSource by inject()
    /**
     * Inflated on first access, which is the setContentView call in onCreate. No locking is used,
     * so the binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PremNewAddressActivityBinding.inflate(layoutInflater) }
    var map: GoogleMap? = null
    var mapFragment: SupportMapFragment? = null
    /**
     * Shared by the contacts permission request and the contact picker launch. onActivityResult
     * recognises the picker result by this code.
     */
    private val REQUEST_CODE_READ_CONTACTS = 1
    var country: Country = Country()
    var areaObj: AreaObj = AreaObj()
    /**
     * Set only by onPassPostalCode. It stays empty until a postcode search result arrives.
     */
    var postCode: String = ""
    var addressItem: AddressItem = AddressItem()
    /**
     * Holds -1 when there is no area. The requests send areaObj.id instead of this value.
     */
    var areaId = -1
    var areaList: ArrayList<AreaObj> = ArrayList()
    var countryList: ArrayList<Country> = ArrayList()
    /**
     * getAreaList and getCountryList run before initData, but their callbacks read addressItem and
     * isEdit, which initData sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClickListener()
        initToolbar()
        getAreaList()
        getCountryList()
        setFieldTheme()
        initMapFragment()
        initData()

    }

    private fun initMapFragment() {
        // The bottom sheets must publish their results under these same string keys. Because the
        // listeners are tied to this activity's lifecycle, results are held until it is at least
        // started.
        supportFragmentManager.setFragmentResultListener(
            "BOTTOM_SHEET_COUNTRY_RESULT",
            this
        ) { _, bundle ->
            val result = bundle.getParcelable<Country>("BOTTOM_SHEET_COUNTRY_RESULT")
            result?.let {
                onPassCountry(it)
            }
        }
        // Asks for contacts permission as soon as the screen opens, separately from the contact
        // icon tap.
        checkPermission()
        // If the layout has no SupportMapFragment under R.id.map, the cast gives null and the map
        // is never set up.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        supportFragmentManager.setFragmentResultListener(
            "POSTAL_CODE_RESULT",
            this
        ) { _, bundle ->
            val result = bundle.getParcelable<PostalCodeItemResponse>("POSTAL_CODE_RESULT")
            // Unlike the other two listeners, this one forwards a null result unchanged.
            onPassPostalCode(result)

        }
        supportFragmentManager.setFragmentResultListener(
            "SELECTED_AREA_RESULT",
            this
        ) { _, bundle ->
            val result = bundle.getParcelable<AreaObj>("SELECTED_AREA_RESULT")
            result?.let {
                onPassAreaObj(it)
            }

        }
    }

    private fun initData() {
        this.isEdit = intent.getBooleanExtra("ISEDIT", false)
        addressItem = intent.getParcelableExtra("ADDRESS") ?: throw  IllegalArgumentException("Address argument is required")
        // Runs before setData, so in UK mode the postcode field is filled from the incoming
        // address first. In create mode the postcode search opens right away.
        checkLondon()

        if (isEdit) {
            binding.continueBtn.text = resources.getString(R.string.save)
            setData()
        } else {
            binding.continueBtn.text = resources.getString(R.string.continue_)
        }

    }

    // Country 8 (London) uses the postcode lookup instead of the GCC address fields
    private fun checkLondon() {
        if (Preferences.city.countryID == OperationCountry.UK) {
            binding.postCodeTIL.visibility = View.VISIBLE
            binding.addressGCCLayout.visibility = View.GONE
            binding.postCodeET.setText(addressItem.postalCode)
            if (!isEdit) {
                openPostCodeSearchPopup()
            }
        } else {
            binding.postCodeTIL.visibility = View.GONE
            binding.addressGCCLayout.visibility = View.VISIBLE
        }
    }

    private fun setData() {
        binding.rNameET.setText(addressItem.recipientName)
        binding.phonedET.setText(addressItem.recipientPhone)
        binding.countryCodeTV.setText(addressItem.zipCode)
        binding.addressET.setText(addressItem.addressLineOne)
        areaId = addressItem.areaID ?: -1
        // setCountry replaces the country code text set from zipCode above, and shows an empty
        // code until the country list has loaded.
        setCountry()
        // If areaList has not loaded yet, getAreaObj finds nothing and the area field is left
        // empty. The getAreaList callback calls setArea again once the list arrives.
        setArea()
        binding.extraAddressET.setText(addressItem.addressLineTwo)
    }

    private fun initClickListener() {
        binding.countryCodeTIL.setOnClickListener(this)
        binding.contactsIcon.setOnClickListener(this)
        binding.postCodeET.setOnClickListener(this)
        binding.areaET.setOnClickListener(this)
        binding.mapLayout.setOnClickListener(this)
        // initToolbar runs after this method and sets its own listener on the same view, which
        // replaces this one. Both paths finish the activity.
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.continueBtn.setOnClickListener(this)
    }

    /* ====================================== ON CLICK section group ================================*/
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frameLayout3 -> {
                finishActivity()
            }

            R.id.countryCodeTIL -> {
                openCountryListPopup()
            }

            R.id.contactsIcon -> {
                openMyContactList()
            }

            R.id.postCodeET -> {
                openPostCodeSearchPopup()

            }

            R.id.areaET -> {
                openAreaListPopup()
            }

            R.id.continueBtn -> {
                validateFields()
            }

            R.id.mapLayout -> {
                // The map screen's address comes back through premiumLocationMapVCLauncher.
                premiumLocationMapVCLauncher.launch(3)
            }

        }
    }

    /**
     * Registered in a property initializer, so registration happens when the activity is
     * constructed, which is before it starts, as registerForActivityResult requires.
     */
    private val premiumLocationMapVCLauncher =
        registerForActivityResult(PremiumLocationMapVCContract()) { result: AddressItem? ->
            result?.let { deliveryAddress ->
                onPassAddressObject(deliveryAddress)
            }
        }

    /**
     * Only country and the code text change. addressItem.countryID keeps its old value, so a later
     * setCountry call, such as the country list arriving in edit mode, resets the choice from that
     * id.
     */
    private fun onPassCountry(countryObj: Country) {
        this.country = countryObj
        binding.countryCodeTV.setText(country.code)
    }

    private fun onPassAreaObj(area: AreaObj) {
        this.areaObj = area
        this.areaId = area.id ?: -1
        // The request later sends areaObj.id, so storing the object here is what makes the picked
        // area the one saved.
        binding.areaET.setText(areaObj.getNameString())
    }

    /* ====================================== End of ON CLICK section group ================================*/
    private fun openMyContactList() {

        // at first you should import contact permission in Manifest
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When permission is missing, the picker is not opened here. This class has no
            // permission-result handler, so the picker opens only on a later tap after permission
            // is granted.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_READ_CONTACTS
            )
        } else {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            // The picked contact URI comes back in onActivityResult under the same request code.
            startActivityForResult(intent, REQUEST_CODE_READ_CONTACTS)
        }
    }

    private fun openCountryListPopup() {
        val dialogFragment = PremiumCustomBottomSheetCountryList()
        dialogFragment.show(this.supportFragmentManager, dialogFragment.tag)
    }

    private fun setFieldTheme() {
        this.setTILTheme(binding.recipientNameTIL)
        this.setTILTheme(binding.phoneTIL)
        this.setTILTheme(binding.areaTIL)
        this.setTILTheme(binding.postCodeTIL)
        this.setTILTheme(binding.addressTIL)
        this.setTILTheme(binding.extraAddressTIL)
    }

    /**
     * Uses reflection to set the private defaultStrokeColor field of TextInputLayout. If that
     * field is absent or cannot be accessed, a warning is logged and the layout keeps its default
     * outline colour.
     */
    private fun setTILTheme(textInputLayout: TextInputLayout) {
        try {
            val field =
                TextInputLayout::class.java.getDeclaredField("defaultStrokeColor")

            field.isAccessible = true
            field[textInputLayout] =
                ContextCompat.getColor(this, R.color.premium_sub_txt)
        } catch (e: NoSuchFieldException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        } catch (e: IllegalAccessException) {
            Log.w("TAG", "Failed to change box color, item might look wrong")
        }
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.recipient_details_title)
        if (Preferences.isArabic) {
            // Mirrors the back arrow horizontally when the Arabic preference is set.
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.scaleX = 1f
        }
        binding.toolbarLayout.frameLayout3.setOnClickListener { finishActivity() }

    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        setSubMap()
    }

    /**
     * Builds a static preview with all gestures and controls off. The camera and the marker use a
     * fixed coordinate, not the address's lat and lng.
     */
    private fun setSubMap() {
        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.isTrafficEnabled = false
        map?.isIndoorEnabled = true
        map?.isBuildingsEnabled = true
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false
        map?.uiSettings?.isScrollGesturesEnabled = false
        map?.uiSettings?.isZoomGesturesEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        map?.setMapStyle(
            MapStyleOptions(
                resources.getString(
                    R.string.style_json
                )
            )
        )

        // A fixed point shown at zoom 13, whatever address is loaded.
        val fixedLatLng = LatLng(29.330988, 48.062628)
        var position = CameraPosition.Builder().target(fixedLatLng).zoom(13.0f).build()
        map?.animateCamera(CameraUpdateFactory.newCameraPosition(position))
        var marker = this.map?.addMarker(MarkerOptions().position(fixedLatLng))
        marker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.prem_map_pin))
    }

    private fun openPostCodeSearchPopup() {
        val bundle = Bundle()
        // Passes the current postcode, which is empty until the first search result, so the sheet
        // can prefill it.
        bundle.putString("POST_CODE", this.postCode)
        val dialogFragment =
            PremiumCustomBottomSheetPostalCodeSearch()
        dialogFragment.arguments = bundle
        dialogFragment.show(this.supportFragmentManager, dialogFragment.tag)
    }

    private fun openAreaListPopup() {
        val bundle = Bundle()
        // Passes the whole area list as a Serializable. If the list has not loaded yet, the list
        // passed is empty.
        bundle.putSerializable("AreaObj", this.areaList)
        val dialogFragment =
            PremiumCustomBottomSheetAreaList()
        dialogFragment.arguments = bundle
        dialogFragment.show(this.supportFragmentManager, dialogFragment.tag)
    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_READ_CONTACTS
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles only a successful contact pick. A cancelled pick or another request code leaves
        // the fields unchanged.
        if (requestCode == REQUEST_CODE_READ_CONTACTS && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            uri?.let {
                // The helper returns a pair: first is the contact name, second is the number.
                val contactNameAndNumber = contentResolver.getContactNameAndNumber(uri)
                binding.rNameET.setText(contactNameAndNumber.first)
                binding.phonedET.setText(contactNameAndNumber.second)
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first empty one, marking only that field. Area
     * is required only in edit mode, so create mode can send the default areaObj.id.
     */
    private fun validateFields() {
        if (binding.rNameET.text.toString().isEmpty()) {
            binding.recipientNameTIL.error = getString(R.string.required)
        } else if (binding.phonedET.text.toString().isEmpty()) {
            binding.phoneTIL.error = getString(R.string.required)
        } else if (binding.addressET.text.toString().isEmpty()) {
            binding.addressTIL.error = getString(R.string.required)
        } else {
            if (isEdit) {
                if (binding.areaET.text.toString().isEmpty()) {
                    binding.areaTIL.error = getString(R.string.required)
                } else {
                    updateMyAddress()
                }
            } else {
                /* create new address */
                createNewAddress()
            }
        }
    }

    private fun createNewAddress() {
        // The progress indicator is hidden on both success and failure. Only HTTP 200 closes the
        // screen; any other response leaves the form filled in so it can be sent again.
        showProgress()
        val request = CreateAddressRequest().apply {
            addressLineOne = binding.addressET.text.toString()
            addressLineTwo = binding.extraAddressET.text.toString()
            // Inside apply, areaId binds to the request's own property, not to the activity's
            // areaId field. The value sent is areaObj.id, which may be the area found by setArea
            // or the area picked from the list.
            areaId = areaObj.id
            countryId = country.id
            // The coordinates come from the intent address or from the latest map pick, never from
            // the preview map.
            lat = addressItem.lat
            lng = addressItem.lng
            // postCode is only filled from a postcode search result.
            postalCode = postCode
            recipientName = binding.rNameET.text.toString()
            recipientPhone = binding.phonedET.text.toString()
        }
        deliveryRemoteDataSource.createAddress(request, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                hideProgress()
                if (response.code() == 200) {
                    finishActivity()
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                hideProgress()
            }

        })
    }

    private fun updateMyAddress() {
        showProgress()
        val request = CreateAddressRequest().apply {
            addressLineOne = binding.addressET.text.toString()
            addressLineTwo = binding.extraAddressET.text.toString()
            areaId = areaObj.id
            countryId = country.id
            lat = addressItem.lat
            lng = addressItem.lng
            // In edit mode, with no new search, the address's stored postcode is kept. For
            // example, postCode "" and a stored null give "".
            postalCode = postCode.ifEmpty { addressItem.postalCode ?: "" }
            recipientName = binding.rNameET.text.toString()
            recipientPhone = binding.phonedET.text.toString()
        }
        userRemoteDataSource.updateMyAddress(
            addressItem.id,
            request,
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    hideProgress()
                    if (response.code() == 200) {
                        finishActivity()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    hideProgress()
                }
            })
    }

    private fun onPassAddressObject(deliveryAddress: AddressItem) {
        // The whole address is replaced, and setData then overwrites the recipient name, phone and
        // address fields with the map result's values.
        this.addressItem = deliveryAddress
        setData()
    }

    private fun onPassPostalCode(item: PostalCodeItemResponse?) {
        // The description is both the postcode and addressItem.postalCode, so the update fallback
        // and a later setData both see it. The result's text fills the first address line.
        this.postCode = item?.description!!
        this.addressItem.postalCode = item.description
        binding.postCodeET.setText(item.description)
        binding.addressET.setText(item.text)
    }

    private fun getAreaList() {
        remoteDataSourceRepository.getAreaList(object : Callback<List<AreaObj>> {
            override fun onResponse(
                call: Call<List<AreaObj>>,
                response: Response<List<AreaObj>>
            ) {
                response.body()?.let {
                    // The body is copied into a mutable list. The area is resolved only when the
                    // list has entries; an empty or missing body leaves the area field as it was.
                    areaList = ArrayList(it)
                    if (areaList.size > 0) {
                        setArea()
                    }
                }
            }

            // A failure is ignored, which leaves areaList empty, so no area can be resolved or
            // picked from the list.
            override fun onFailure(call: Call<List<AreaObj>>, t: Throwable) {

            }

        })
    }

    private fun getCountryList() {
        remoteDataSourceRepository.getCountryList(object : Callback<List<Country>> {
            override fun onResponse(
                call: Call<List<Country>>,
                response: Response<List<Country>>
            ) {
                response.body()?.let {
                    countryList = ArrayList(it)
                    // Only edit mode resolves the stored country id. In create mode country stays
                    // the default Country until the user picks one.
                    if (isEdit) setCountry()
                }
            }

            override fun onFailure(call: Call<List<Country>>, t: Throwable) {

            }

        })
    }

    /**
     * A linear search returns the first country with a matching id, or a new default Country. With
     * an empty list the range 0..-1 is empty, so the default is returned.
     */
    private fun getCountryObj(id: Int): Country {
        var object_ = Country()
        for (i in 0..(countryList.size - 1)) {
            if (countryList[i].id == id) {
                object_ = countryList[i]
                break
            }
        }
        return object_
    }

    // Returns the sub-area with the given id
    private fun getAreaObj(id: Int): AreaObj {
        // Only the subAreas of each top-level area are searched, not the top-level areas
        // themselves. If an area's subAreas hold id 12, getAreaObj(12) returns that entry; a
        // top-level area with id 12 is not matched.
        var object_ = AreaObj()
        for (i in 0..(areaList.size - 1)) {
            if (areaList[i].subAreas != null) {
                for (j in 0..(areaList[i].subAreas!!.size - 1)) {
                    if (areaList[i].subAreas!!.get(j) != null) {
                        if (areaList[i].subAreas!!.get(j)?.id == id) {
                            object_ = areaList[i].subAreas!!.get(j)!!
                            break
                        }
                    }

                }
            }

        }
        return object_
    }

    private fun setArea() {
        // A null areaID clears the selection to a default AreaObj, and so does an id that is not
        // found, which shows that object's name in the area field.
        this.areaObj = if(addressItem.areaID != null) getAreaObj(addressItem.areaID!!) else AreaObj()
        binding.areaET.setText(this.areaObj.getNameString())
    }

    private fun setCountry() {
        // A null or unknown countryID gives a default Country, and its code replaces whatever is
        // shown in the country code field.
        this.country = if(addressItem.countryID != null) getCountryObj(addressItem.countryID!!) else Country()
        binding.countryCodeTV.text = this.country.code

    }
}

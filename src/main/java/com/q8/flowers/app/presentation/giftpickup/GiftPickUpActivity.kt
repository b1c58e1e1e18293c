/*
 * Lets the user arrange a pickup of a gift for the current order by choosing an area and address
 * (from the map or an area picker), a date and slot, gallery images, a description, and by
 * accepting terms. onCreate builds the terms dialog, loads the current order, requests its saved
 * pickup and date slots, then sets observers that prefill the form from the server. Every input
 * change recolours the confirm button through getCheckValidation. Confirm runs ordered checks,
 * then sends multipart parts to PickUpViewModel; a success response opens CartGifPickUpActivity.
 */
package com.q8.flowers.app.presentation.giftpickup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.SelectMyLocationActivity
import com.q8.flowers.app.Views.kotlin.operation.AreaVCSelectionContract
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.AfterTextChangedListener
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageCompressor
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetPopUpDateTimeSlot
import com.q8.flowers.app.customViews.uikit.DeliverySlotListener
import com.q8.flowers.app.databinding.ActivityGiftPickUpBinding
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.address.data.remote.response.AddressResponse
import com.q8.flowers.app.presentation.checkout.CheckOutViewModel
import com.q8.flowers.app.presentation.giftpickup.callback.IDeleteSelectedImage
import com.q8.flowers.app.presentation.giftpickup.adapter.ImageSelectedFromGalleryAdapter
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.extentions.convertUnixToStringDate
import com.q8.flowers.app.util.extentions.getUnixDateFromString
import com.q8.flowers.app.util.extentions.showDialog
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnMapReadyCallback so the map can be set up once it loads, and IDeleteSelectedImage
 * so the image adapter can report removals back to this screen.
 */
class GiftPickUpActivity : CoreVC(), OnMapReadyCallback , IDeleteSelectedImage {

    /**
     * Minimum description length, checked only as the last step of handleConfirmingGiftPickUp;
     * getCheckValidation only requires a non-empty description, so a 3-character text colours the
     * button active but still shows an error on confirm.
     */
    val DESCRIPTION_LENGTH = 15

    /**
     * Request code matched in onRequestPermissionsResult before the gallery is opened.
     */
    private val READ_WRITE_REQUEST = 1
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var map: GoogleMap
    /**
     * Set true by the dialog's agree button, and set to the checkbox state when the checkbox is
     * tapped; both paths then refresh the confirm button.
     */
    private var accepptTermsAndConditions: Boolean = false
    /**
     * 0 means no area chosen, and both validation and confirm test for it; it is filled from the
     * map result, the area picker or the saved pickup.
     */
    private var areaId:  Int = 0
    private lateinit var dialogTermsAndCondition: Dialog

    private val binding: ActivityGiftPickUpBinding by lazy {
        ActivityGiftPickUpBinding.inflate(layoutInflater)
    }
    /**
     * Read from DataHelper.getCurrentOrder in initData, and its id is non-null asserted for
     * loading the pickup, loading slots, opening the slot picker and confirming.
     */
    private var orderData: OrderResponse? =
        null



    /**
     * On RESULT_OK the picker returns an address as JSON under ADDRESS_SELECT_LOCATION_KEY; it is
     * parsed into an AddressItem whose area name, address line, area id and coordinates are copied
     * into the views and fields.
     */
    private fun handleActivityResultForMap() {
        val intent = Intent(this, SelectMyLocationActivity::class.java)
        intent.putExtra(ConstantMember.IS_GIFT_PICK_UP_KEY, true)
        startForResultActivity.launch(intent) { result ->
            if (result?.resultCode == RESULT_OK) {

                result.data?.let { data ->

                    val bundle = data.extras

                    if (bundle != null) {
                        val addressItem =
                            Converter.fromJSON(
                                bundle.getString(ConstantMember.ADDRESS_SELECT_LOCATION_KEY),
                                AddressResponse.AddressItem::class.java
                            )
                        // Setting these texts fires the text watchers from setListeners, so the
                        // confirm button colour is recomputed without an explicit call.
                        binding.inputAreaName.setText(addressItem.areaObj?.getNameString() ?: "")
                        binding.txtAddress.setText(addressItem.addressLineOne)

                        areaId = addressItem.areaID ?: -1
                        areaName = addressItem.areaObj?.getNameString() ?: ""
                        address = addressItem.addressLineOne ?: ""
                        // Coordinates stay as strings because confirmGiftPickUp sends them
                        // unchanged as text parts; a missing value becomes "0".
                        lat = addressItem.lat ?: "0"
                        lng = addressItem.lng ?: "0"
                    }
                }
            }
        }
    }
    /**
     * Written by the map and area handlers, while confirmGiftPickUp reads the address from
     * txtAddress rather than from these fields.
     */
    private var areaName: String = ""
    private var address: String = ""

    /**
     * The gallery opens only when the permission helper reports a grant; a denial does nothing.
     */
    private fun openGalleryPermission() {
        permissionManager
            .request(Permission.Storage)
            .checkPermission { granted ->
                if (granted) {
                    handleActivityResultForGallery()
                }
            }
    }
    /**
     * Opens the gallery only for READ_WRITE_REQUEST and only when the first two results are both
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == READ_WRITE_REQUEST) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
handleActivityResultForGallery()
            }
        }
    }


    /**
     * Picked image Uris in pick order; the adapter is built with this list and refreshed with it,
     * and getListOfMultiPartImages uploads from it.
     */
    var imageUriList: ArrayList<Uri> = ArrayList<Uri>()
    /**
     * Each OK result from ACTION_PICK appends one Uri, with no duplicate check, so picking the
     * same image twice lists it twice.
     */
    private fun handleActivityResultForGallery(){
        startForResultActivity.launch(
            Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
        ) { result ->
            if (result != null) {
                if (result.resultCode == RESULT_OK) {
                    try {
                        result.data?.let { data ->

                            val contentImage: Uri? = data.data

                            if (contentImage != null) {
                                imageUriList.add(contentImage)
                                selectedImageAdapter.setDataList(imageUriList)

                                // At exactly five images the upload icon is hidden;
                                // handleListOfImagesAfterDeleting shows it again after a removal.
                                if(imageUriList.size == 5){
                                    binding.uploadImagesIv.visibility = View.GONE
                                }

                                // The list stays hidden until the first image arrives.
                                if(imageUriList.size >= 1 && !binding.uploadImagesRv.isShown){
                                    binding.uploadImagesRv.visibility = View.VISIBLE
                                }

                                getEnableOrDisableConfirmButton()

                            }
                        }
                    } catch (ex: Exception) {

                        // An exception is shown as a long toast only when it carries a message.
                        ex.message?.let { msg ->
                            Toast.makeText(this@GiftPickUpActivity, msg,Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }


    private lateinit var selectedImageAdapter : ImageSelectedFromGalleryAdapter

    /**
     * Must run before any image result arrives because selectedImageAdapter is lateinit; onCreate
     * calls it, and the gallery only opens after a later tap.
     */
    private fun getSetSelectedImageList(){
        selectedImageAdapter = ImageSelectedFromGalleryAdapter(imageUriList, this@GiftPickUpActivity)
        binding.uploadImagesRv.layoutManager = LinearLayoutManager(
            this@GiftPickUpActivity,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.uploadImagesRv.setHasFixedSize(false)
        binding.uploadImagesRv.itemAnimator = DefaultItemAnimator()

        binding.uploadImagesRv.adapter = selectedImageAdapter
    }

    /**
     * Built once in onCreate and reused on each show; agree sets acceptance, ticks the checkbox
     * and refreshes the button, while close only dismisses. Outside touches do not dismiss it, and
     * it fills the screen.
     */
    private fun initDialogTermsAndCondition() {
        dialogTermsAndCondition = Dialog(this)
        dialogTermsAndCondition.setContentView(R.layout.dialog_terms_and_condtions_of_pickup)
        dialogTermsAndCondition.setCanceledOnTouchOutside(false)
        dialogTermsAndCondition.findViewById<TextView>(R.id.terms_and_condition_content).movementMethod = ScrollingMovementMethod()
        dialogTermsAndCondition.findViewById<TextView>(R.id.btnAgree).setOnClickListener {
            accepptTermsAndConditions = true
            binding.acceptTermsAndConditionCb.isChecked = true
            getEnableOrDisableConfirmButton()
            dialogTermsAndCondition.dismiss()
        }
        dialogTermsAndCondition.findViewById<AppCompatImageView>(R.id.close_dialog_iv).setOnClickListener {
            dialogTermsAndCondition.dismiss()
        }

        dialogTermsAndCondition.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * The dialog is built before setListeners, whose terms container click shows it; initData
     * starts the server loads whose results reach the observers set right after.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initDialogTermsAndCondition()
        initData()
        initMap()
        setObserverListener()
        setListeners()
        getSetSelectedImageList()
    }
    /**
     * Needs a SupportMapFragment with id map in the layout; setup continues in onMapReady when the
     * map is ready.
     */
    private fun initMap() {
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }
    /**
     * Besides the title, this loads the saved pickup for the current order and asks for its date
     * slots.
     */
    private fun initData() {

        binding.customToolbar.titleTV.text = resources.getString(R.string.gift_pick_up)

       orderData = DataHelper.getCurrentOrder()
       pickUpViewModel.getGiftPickup(orderData!!.id)
       getGetDateSlot()
    }
    private fun setObserverListener() {
        // Each emission replaces the whole slot list used by the date popup.
        checkOutViewModel.getDate().observe(this) {

            datesList.clear()
            datesList.addAll(it)
        }

        // A non-null success hides the spinner and opens the cart pickup screen with the card
        // message shown, passing the "productObj" extra or an empty Product when it is absent.
        pickUpViewModel
            .observeGiftPickUpResponse().observe(this) {
                    it?.let {
                        binding.spinKit.visibility = View.GONE

                        val productObj = intent.getParcelableExtra<ProductResponse.Product?>("productObj")

                        launch(
                            CartGifPickUpActivity.createIntent(
                                this,showCardMessage = true,productObj ?: ProductResponse.Product()
                            )
                        )

                    }
            }

        // Errors only hide the spinner; no message is shown here.
        pickUpViewModel
            .observeGiftPickUpError().observe(this) {
                binding.spinKit.visibility = View.GONE
            }

        // Prefills the form from the saved pickup, showing the Arabic area name when
        // Preferences.isArabic; a null area id becomes 0 and null coordinates become empty
        // strings.
        pickUpViewModel
            .observeGettingGiftPickUp().observe(this) {

                        binding.txtAddress.setText(it.addressDetails)

                        if (Preferences.isArabic) {
                            binding.inputAreaName.setText(it.areaNameAR)
                        }else{
                            binding.inputAreaName.setText(it.areaName)
                        }

                        // Date formatted as dd/MM/yyyy followed by a space and the slot name.
                        binding.deliverySlotValue.text = (it.collectionDate?.convertUnixToStringDate("dd/MM/yyyy") + " " +it.pickupSlotName)
                        binding.describeGift.setText(it.itemsDescription.toString())
                        areaId = it.areaId ?: 0
                        lat = it.lat ?: ""
                        lng = it.lng ?: ""
                        // Restoring the saved slot id and date lets validation pass without
                        // reopening the slot picker.
                        selectedTimeRequestParameter = it.pickupSlotId
                        selectedDataRequestParameter = it.collectionDate
            }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val areaPickerLauncher =
        registerForActivityResult(AreaVCSelectionContract()) {
            it?.let(::onAreaSelected)
        }

    private fun goToArea() {
        areaPickerLauncher.launch(null)
    }
    /**
     * A null id becomes -1. The address text is cleared because it belonged to the previous area,
     * and clearing it fires the watcher, so the button turns inactive until a new address is
     * entered.
     */
    private fun onAreaSelected(areaObjectItem: AreaObj) {
        areaId = areaObjectItem.id ?: -1
        areaName = areaObjectItem.getNameString()
        if (Preferences.isArabic) {
            areaObjectItem.nameAR
        } else {
            areaObjectItem.name
        }
        binding.inputAreaName.setText(areaName)
        binding.txtAddress.setText("")
    }


    /**
     * The bottom sheet receives the order id and slot list through its arguments bundle; its
     * listener writes the shown text and the two request values.
     */
    private fun openDeliveryDatePopup(dates:ArrayList<ProductResponse.Product.DeliverySlotOverride>, orderId:Int,) {
        val dateTimePickerDialog =
            CustomBottomSheetPopUpDateTimeSlot(true, ConstantMember.GIFT_PICK_UP,object : DeliverySlotListener {
                override fun onDateSelected(
                    selectedDate: String,
                    slot:String,
                    slotId:Int,
                    dateUnix: Int
                ) {
                    super.onDateSelected(selectedDate, slot, slotId, dateUnix)

                    binding. deliverySlotValue.text = selectedDate + " " + slot
                    // When dateUnix is 0 the chosen date text is parsed with the dd/MM/yyyy
                    // pattern; otherwise the given value is widened to Long.
                    selectedDataRequestParameter = if(dateUnix == 0){
                        selectedDate.getUnixDateFromString("dd/MM/yyyy",selectedDate)
                    }else{
                        dateUnix.toLong()
                    }
                    selectedTimeRequestParameter = slotId

                    getEnableOrDisableConfirmButton()

                }
            })
        dateTimePickerDialog.arguments = bundleOf(
            "updateDateTimeDelivery" to orderId,
            "listDateDeliverySolts" to dates
        )

        dateTimePickerDialog.showDialog(supportFragmentManager, "DATE_TIME_DELIVERY_PICKER_GIFT_PICK_UP")
    }
    /**
     * The slot list comes back through the getDate observer in setObserverListener.
     */
    private fun getGetDateSlot() {
        checkOutViewModel.changeDateSlots(orderData!!.id)
    }
    private fun setListeners() {
        binding.deliverySlotContainerCl.setOnClickListener {
            // Taps do nothing until slots have been loaded.
            if (!datesList.isNullOrEmpty()) {
                openDeliveryDatePopup(datesList, this.orderData!!.id)
            }
        }

        binding.inputAreaName.setOnClickListener {
            goToArea()
        }
        // Finishes and then slides out in the direction matching the UI language.
        binding.customToolbar.backArrow.setOnClickListener {
            finish()
            if (Preferences.isArabic) {
                // activity is left from left side
                ActivityTransitionHelper.Builder(this).performSlideToLeft()
            } else {
                // activity is left from right side
                ActivityTransitionHelper.Builder(this).performSlideToRight()
            }
        }

        binding.uploadImagesIv.setOnClickListener {
            openGalleryPermission()
        }

        // The only path that can set acceptance back to false.
        binding.acceptTermsAndConditionCb.setOnClickListener  {
            accepptTermsAndConditions = binding.acceptTermsAndConditionCb.isChecked
            getEnableOrDisableConfirmButton()
        }

        binding.termsAndConditionContainerCl.setOnClickListener {
            dialogTermsAndCondition.show()
        }

        binding.confirmBtn.setOnClickListener {
            handleConfirmingGiftPickUp()
        }

        // All three text watchers only recompute the confirm button colour.
        binding.describeGift.addTextChangedListener(object : AfterTextChangedListener() {

            override fun afterTextChanged(editable: Editable) {
                getEnableOrDisableConfirmButton()
            }
        })

        binding.txtAddress.addTextChangedListener(object : AfterTextChangedListener() {

            override fun afterTextChanged(editable: Editable) {
                getEnableOrDisableConfirmButton()
            }
        })

        binding.inputAreaName.addTextChangedListener(object : AfterTextChangedListener() {

            override fun afterTextChanged(editable: Editable) {
                getEnableOrDisableConfirmButton()
            }
        })
    }

    /**
     * Only the background colour changes and the button stays clickable, so
     * handleConfirmingGiftPickUp repeats its own checks.
     */
    private fun getEnableOrDisableConfirmButton() {
        if(getCheckValidation()){
            binding.confirmBtn.background = ContextCompat.getDrawable(this,R.color.branded_new)
        }else{
            binding.confirmBtn.background = ContextCompat.getDrawable(this,R.color.inactive_grey)
        }
    }

    /**
     * True when the slot id is nonzero, an area is set, the address and description are non-empty,
     * terms are accepted and at least one image is picked; it does not test the date or the
     * minimum description length.
     */
    private fun getCheckValidation() : Boolean {
        return selectedTimeRequestParameter?.compareTo(0) != 0  && areaId != 0
                && binding.txtAddress.text.toString().length > 0
                && accepptTermsAndConditions
                && imageUriList.isNotEmpty()
                && binding.describeGift.text.toString().length > 0
    }

    /**
     * Styles the map and centres it at fixed coordinates at zoom 16; any tap on the map opens the
     * location picker instead of placing a marker.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        this.map.mapType = GoogleMap.MAP_TYPE_NORMAL
        this.map.isTrafficEnabled = true
        this.map.isIndoorEnabled = true
        this.map.isBuildingsEnabled = true
        this.map.uiSettings.isZoomControlsEnabled =  true
        val cameraPosition = CameraPosition.Builder().target(
            LatLng(
                29.3761015, 47.9643572
            )
        ).zoom(16f).build()

        this.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        this.map.setOnMapClickListener {
            handleActivityResultForMap()
        }
    }

    companion object {
        /**
         * Puts the product and order as extras; the product is later read back as "productObj" and
         * passed to the cart screen.
         */
        fun createIntent(context: Context, product: ProductResponse.Product, order:OrderResponse): Intent {
            return Intent(
                context,
                GiftPickUpActivity::class.java
            ).apply {
                putExtra("productObj", product)
                putExtra("order", order)
            }
        }
    }

    /**
     * Both helpers are created as property initializers, during construction, so they are ready
     * before onCreate.
     */
    private val permissionManager = PermissionManagerForActivity.from(this)
    private var startForResultActivity = DraleniaActivityResult.registerActivityForResult(this)
    private val pickUpViewModel : PickUpViewModel by viewModel()
    private var lat : String = ""
    private var lng : String = ""
    /**
     * Called by the adapter after a removal: with no items left the list is hidden, otherwise the
     * upload icon is shown again if it was hidden at five images.
     */
    override fun handleListOfImagesAfterDeleting() {

        if(selectedImageAdapter.getItemCount() == 0){
            binding.uploadImagesRv.visibility = View.GONE
        }else{
            if(!binding.uploadImagesIv.isShown){
                binding.uploadImagesIv.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: area, address, date,
     * images, empty description, terms, then length. For example, with everything else filled and
     * the description "red roses" (9 characters, under 15), only the last message appears.
     */
    private fun handleConfirmingGiftPickUp() {

        val description = binding.describeGift.text.toString()
        if(areaId == 0){
            showErrorSnackBar(resources.getString(R.string.please_select_an_area))
        }else if( binding.txtAddress.text.toString().length == 0){
            showErrorSnackBar(resources.getString(R.string.please_add_an_address))
        }else if(selectedDataRequestParameter?.compareTo(0) == 0){
            showErrorSnackBar(resources.getString(R.string.please_select_time_and_date))
        }else if(imageUriList.isEmpty()){
            showErrorSnackBar(resources.getString(R.string.please_select_an_image))
        }else if(binding.describeGift.text.toString().length == 0){
            showErrorSnackBar(resources.getString(R.string.Please_provide_description))
        }else if(!accepptTermsAndConditions){
            showErrorSnackBar(resources.getString(R.string.please_read_and_accept_the_terms_and_conditions))
        }else if(description.length < DESCRIPTION_LENGTH){
            showErrorSnackBar(resources.getString(R.string.please_provide_more_description_for_the_gift))
        }else{
            confirmGiftPickUp()
        }
    }


    /**
     * 0 means no date or slot chosen; both are set by the slot popup or restored from the saved
     * pickup.
     */
    private var selectedDataRequestParameter: Long? = 0
    private var selectedTimeRequestParameter: Int? = 0
    val checkOutViewModel: CheckOutViewModel by viewModel()
    /**
     * Created lazily, filled by the getDate observer and handed to the date popup.
     */
    private val datesList: ArrayList<ProductResponse.Product.DeliverySlotOverride> by lazy {
        ArrayList<ProductResponse.Product.DeliverySlotOverride>()
    }
    /**
     * Shows the spinner, then wraps each value as a text part: the address is joined with the
     * extra directions as "address, directions", and numbers are turned into text by string
     * concatenation, so area id 12 is sent as "12". Terms are sent as "true" because this is
     * reached only after acceptance is checked.
     */
    private fun confirmGiftPickUp() {

        binding.spinKit.visibility = View.VISIBLE

        val list = getListOfMultiPartImages()
        val latitude = lat.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val longitude = lng.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val address = binding.txtAddress.text.toString()
        val addressDirection = binding.additionalDirection.text.toString()
        val addressLine = (address + ", " + addressDirection).toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val description =  binding.describeGift.text.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val areaIdRequest  = ("" + areaId).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val termsAndCondititionConfirmation = "true".toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val pickdate = ("" + selectedDataRequestParameter).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val pickslot = ("" + selectedTimeRequestParameter).toRequestBody("multipart/form-data".toMediaTypeOrNull())


        pickUpViewModel.addGiftPickup(
            list,
            latitude,
            longitude,
            addressLine,
            description,
            areaIdRequest,
            pickdate,
            pickslot,
            termsAndCondititionConfirmation,
            this.orderData!!.id
        )
    }

    private fun getListOfMultiPartImages(): ArrayList<MultipartBody.Part> {
        val list = ArrayList<MultipartBody.Part>()
        for (imageIndex in 0 until imageUriList.size) {
            var path: String
            // The "_data" column gives a file path for the picked image. When the query returns no
            // cursor or no path, the Uri's own path is used.
            val cursor: Cursor? = contentResolver.query(imageUriList[imageIndex], null, null, null, null)
            // With no cursor, the Uri's own path is used as the file path.
            if (cursor == null) {
                path = imageUriList[imageIndex].path.toString()
            } else {
                // use closes the cursor; a missing column or an empty cursor gives null, which
                // falls back to the Uri's path.
                path = cursor.use {
                    val index = it.getColumnIndex("_data")
                    if (it.moveToFirst() && index >= 0) it.getString(index) else null
                } ?: imageUriList[imageIndex].path.toString()
            }

            val myFile = File(path)
            ImageCompressor.compressBitmap(this, myFile) { imageCompressed ->
                run {
                    val reqFile = imageCompressed.asRequestBody("image/*".toMediaTypeOrNull())
                   list.add(MultipartBody.Part.createFormData("", imageCompressed.getName(), reqFile))
                }
            }
        }
        return list
    }
}

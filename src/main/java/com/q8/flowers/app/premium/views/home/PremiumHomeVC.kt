/*
 * Runs the premium home screen as a fullscreen activity: a looping promotional video fills the
 * top, and a draggable bottom sheet over it holds the premium product list, the order steps and a
 * cart bar. Three injected remote data sources load the ops-center list, the premium products and
 * the open order through Retrofit callbacks, and their results land in the shared fields
 * allOpsCenterList, productList and orderData. The fields isClicked (mute state) and mediaPlayer
 * link the volume button to the video player. The onCreate order matters in two places: the window
 * theme is set before setContentView, and the video height is fixed before the bottom sheet reads
 * it.
 */
package com.q8.flowers.app.premium.views.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.MediaController
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.data.response.product.PremiumProductResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.OrderRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.ProductRemoteDataSource
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.ImageUtility
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.ScalableVideoView
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.databinding.PreActivityHomeVcBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.models.api.HomeTrackData
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetOpsSelection
import com.q8.flowers.app.premium.views.adapter.AdapterPremProductList
import com.q8.flowers.app.premium.views.adapter.PremiumHomeAdapterOrderSteps
import com.q8.flowers.app.premium.views.order.PremiumOrderDetailsVC
import com.q8.flowers.app.premium.views.order.thankyou.PremiumThankYouVC
import com.q8.flowers.app.premium.views.product.PremiumProductDetailsVC
import com.q8.flowers.app.premium.views.profile.PremiumMenuVC
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.getDatadogUserProps
import com.q8.flowers.app.util.extentions.getDp
import org.koin.android.ext.android.inject
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback

/**
 * Every registered button goes through the single onClick below, and product taps come back
 * through onProductItemClick with an index into productList.
 */
class PremiumHomeVC : CoreVC(), AdapterPremProductList.ItemClickListner, View.OnClickListener {

    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Stays null until the video reports it is prepared, so a volume tap before then only flips
     * isClicked and the icon; the prepared listener then applies that state.
     */
    var mediaPlayer: MediaPlayer? = null
    var mediaControls: MediaController?=null
    private val productRemoteDataSource: ProductRemoteDataSource by inject()
    private val homeRemoteDataSource: HomeRemoteDataSource by inject()
    private val orderRemoteDataSource: OrderRemoteDataSource by inject()
    var adapterPremiumProductList: AdapterPremProductList? = null
    var premAdapterOrderSteps: PremiumHomeAdapterOrderSteps? = null
    /**
     * Inflated on first access, which happens at setContentView(binding.root); NONE skips locking
     * because the binding is only used from the main thread.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        PreActivityHomeVcBinding.inflate(layoutInflater)
    }
    /**
     * True means muted. The video starts muted, and each tap on the volume button flips this
     * value.
     */
    private var isClicked: Boolean = true

    var allOpsCenterList = listOf<Country>()
    var productList = listOf<PremiumProductResponse>()
    /**
     * Replaced only when getCurrentOrder returns a non-empty cart; an empty cart leaves the
     * earlier value in place.
     */
    var orderData = OrderResponse()
    var homeTrackData: HomeTrackData = HomeTrackData()

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features can't be requested once the
        // content is set.
        setHomeTheme()
        setContentView(binding.root)

        initClick()
        // The three network calls run in parallel, and their callbacks may arrive in any order.
        getOpsList()
        initRV()
        getAllAreas()
        getAllCountryList()
        // Runs before setBottomSheet because getScreenSize reads the video height that
        // setVideoViewHeight writes here.
        setVideoView()
        setBottomSheet()
        // Shows the city already saved in Preferences; the updateOpsData callback saves a new city
        // object but does not refresh these labels.
        setSelectedOpsData()
        getPremiumProductList()
        setClassicAppBanner()
        AnalyticsManager.Mixpanel.premiumPageView(
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )

        AnalyticsManager.Segment.trackScreenView(this,
            "Premium Home Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )

        // Restart the screen once the location picker has finished
        supportFragmentManager.setFragmentResultListener("OLD_LOCATION_PICKER_SELECTION_FINISHED", this) { _, _ ->
            finish()
            Preferences.showCities(false)
            // Relaunches this activity with the same intent right after finishing it, so the
            // screen reloads with the newly stored ops data.
            startActivity(intent)
        }
    }


    private fun initClick() {
        binding.homeToolbar.premMenuBtn.setOnClickListener(this)
        binding.homeToolbarDark.premMenuBtnDark.setOnClickListener(this)
        binding.homeToolbar.premHomeFlagView.setOnClickListener(this)
        binding.homeToolbarDark.homeFlagViewDark.setOnClickListener(this)
        binding.volumeView.setOnClickListener(this)
        binding.discoverExpBtn.setOnClickListener(this)
        binding.homeCartView.setOnClickListener(this)
        binding.trackOrderDetails.setOnClickListener(this)
        binding.classicAppBannerIV.setOnClickListener(this)
        // The dark toolbar starts hidden and appears only when the sheet is dragged close to fully
        // open (see onSlide).
        binding.homeToolbarDark.root.visibility = View.INVISIBLE
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.premMenuBtn, R.id.premMenuBtnDark -> launch(PremiumMenuVC::class.java)

            R.id.homeFlagViewDark, R.id.premHomeFlagView -> openOpsPopup()

            R.id.volumeView -> controlVideoPlayTouch()

            // Sends whatever orderData holds at tap time, which is the last non-empty cart
            // fetched.
            R.id.homeCartView -> launch(PremiumOrderDetailsVC.createIntent(this, orderData))

            R.id.trackOrderDetails -> openTrackOrder()
            R.id.classicAppBannerIV -> backToDraleniaApp()
        }
    }

    private fun backToDraleniaApp() {
        // The premium preference is cleared before the restart, so the restarted app reads it as
        // false.
        Preferences.setEnablePremium(false)
        restartApp()
    }

    private fun openTrackOrder() {
        launch(PremiumThankYouVC.createIntent(this, orderData, fromCheckout = false))
    }

    /**
     * First tap: isClicked is true (muted), so the volume goes to 1 and the "on" icon shows; the
     * next tap reverses both.
     */
    private fun controlVideoPlayTouch() {
        if (isClicked) {
            binding.volBtn.setImageResource(R.drawable.vol_btn_on)
            mediaPlayer?.setVolume(1f, 1f)
            isClicked = false
        } else {
            binding.volBtn.setImageResource(R.drawable.vol_btn_off)
            mediaPlayer?.setVolume(0f, 0f)
            isClicked = true
        }

    }

    private fun setClassicAppBanner() {
        if (Preferences.isArabic())
            binding.classicAppBannerIV.setImageResource(R.drawable.back_to_classic_banner_ar)
        else
            binding.classicAppBannerIV.setImageResource(R.drawable.back_to_classic_banner_en)
    }

    private fun setBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet1)
        // The sheet peeks at the height from getScreenSize, so it starts just below the video and
        // overlaps its bottom by a fixed amount.
        mBottomSheetBehavior?.peekHeight = getScreenSize()

        val params = binding.volumeView.layoutParams as ConstraintLayout.LayoutParams
        // Right margin is 16dp; bottom margin is 40% of the screen height plus 20 px. Example: a
        // 2000 px tall screen gives 800 + 20 = 820 px.
        params.setMargins(0, 0, (getDp(16)), marginBottom + 20)
        binding.volumeView.layoutParams = params

        mBottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The slide offset runs from 0 at the peek height to 1 when fully expanded, so the
                // dark toolbar shows only in the last tenth of the drag, when the sheet covers the
                // video.
                if (slideOffset > 0.9) {

                    binding.homeToolbarDark.root.visibility = View.VISIBLE

                } else {
                    binding.homeToolbarDark.root.visibility = View.INVISIBLE
                }
            }
        })

    }

    private fun initRV() {
        adapterPremiumProductList = AdapterPremProductList(this, this)
        binding.productListRV.adapter = adapterPremiumProductList
        initOrderStepList()
    }

    private fun initOrderStepList() {
        premAdapterOrderSteps = PremiumHomeAdapterOrderSteps()
        binding.stepsList.adapter = premAdapterOrderSteps
    }

    private fun setHomeTheme() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onResume() {
        super.onResume()
        // Restarts the video after the activity returns to the front; the order is fetched again
        // on every resume so the cart bar reflects changes made on other screens.
        if (binding.videoViewHome != null) {
            binding.videoViewHome.start()
        }
        getCurrentOrder()
    }

    /**
     * The user's open order: a cart with items fills the cart bar with its first item and shows
     * it; an empty cart hides the bar. A tap on the bar opens this order.
     */
    private fun getCurrentOrder() {
        orderRemoteDataSource.getCurrentOrder(object : Callback<OrderResponse> {
            override fun onResponse(call: Call<OrderResponse>, response: retrofit2.Response<OrderResponse>) {
                // A missing body (for example an error response) leaves the cart bar and orderData
                // as they were.
                val order = response.body() ?: return
                if (order.cart.isNotEmpty()) {
                    orderData = order
                    // Only the first cart item is shown on the bar.
                    binding.cartItemNameTV.text = order.cart[0].name
                    binding.itemPriceTV.text = Utilities.PriceWithCurrencyNoZero(this@PremiumHomeVC, order.cart[0].price)
                    GlideHelper.showImageWithCenterCropAndRequestOptions(
                        this@PremiumHomeVC, ImageUtility.bannerImagePlaceholder, order.cart[0].image, binding.cartItemIV
                    )
                    animateBtn()
                } else {
                    binding.homeCartView.visibility = View.GONE
                }
            }

            // Failures are ignored, and the bar keeps its previous state.
            override fun onFailure(call: Call<OrderResponse>, t: Throwable) {}
        })
    }

    private fun setVideoView() {
        binding.progressHome.visibility = View.VISIBLE
        // Set media controller
        mediaControls = MediaController(this)

        mediaControls!!.setAnchorView(binding.videoViewHome)

        //set video view height
        setVideoViewHeight()

        // media player
        val video: Uri =
            Uri.parse("https://cdn.example/web/Files/attachment/premium_mobile.mp4")

        // Playback is requested here before the video is prepared; the prepared listener below
        // calls start again once the player is ready.
        binding.videoViewHome.setVideoURI(video)
        if (binding.videoViewHome != null) {
            binding.videoViewHome.requestFocus()
        }
        if (binding.videoViewHome != null) {
            binding.videoViewHome.start()
        }
        binding.videoViewHome.setDisplayMode(ScalableVideoView.DisplayMode.ORIGINAL)

        if (binding.videoViewHome != null) {
            binding.videoViewHome.setOnCompletionListener {
                Toast.makeText(
                    applicationContext,
                    "Video completed",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Error Listener for media player
        if (binding.videoViewHome != null) {
            binding.videoViewHome.setOnErrorListener { mp, what, extra ->
                Toast.makeText(
                    applicationContext,
                    "An Error Occured While Playing Video !!!",
                    Toast.LENGTH_LONG
                ).show()
                false
            }
        }

        //hide progress bar and start looping playback at the current volume once prepared
        binding.videoViewHome.setOnPreparedListener { mMediaPlayer ->
            binding.progressHome.visibility = View.GONE
            // The player is kept so controlVideoPlayTouch can change the volume later.
            mediaPlayer = mMediaPlayer;
            mMediaPlayer.isLooping =true
            // Applies any toggle made while loading. Example: a tap before preparation set
            // isClicked to false, so the video starts at volume 1.
            val volume = if (isClicked) 0F else 1F
            mMediaPlayer.setVolume(volume, volume)
            if (binding.videoViewHome != null) {
                binding.videoViewHome.start()
            }
        }
    }

    override fun onProductItemClick(position: Int) {
        // The position must index productList, which is the same list passed to the adapter in
        // updateProductList.
        launch(PremiumProductDetailsVC.createIntent(this, productList[position]))
    }


    /**
     * getting screen size to show bottom sheet
     */
    private fun getScreenSize(): Int {
        val display = windowManager.defaultDisplay

        val size = Point()
        display.getSize(size)
        val height = size.y

        // Peek height is screen height minus video height plus 250 px. Example: on a 1080×2340
        // screen the video is 1728 px tall, so the peek is 2340 − 1728 + 250 = 862 px.
        return height - binding.videoViewHome.layoutParams.height + 250
    }

    /**
     * bottom margin for the volume button, 40% of the screen height
     */
    private val marginBottom: Int
        get() {
            val display = windowManager.defaultDisplay

            val size = Point()
            display.getSize(size)
            val height = size.y
            // Example: a 2000 px tall screen gives 800.
            return height.times(0.4).toInt()
        }

    /**
     * setting video view height from the screen width
     */
    private fun setVideoViewHeight() {
        val display = windowManager.defaultDisplay
        //Point is a class to hold the x and y coordinates
        val size = Point()
        display.getSize(size)
        val width = size.x
        // The height is 1.6 times the screen width. Example: a 1080 px width gives 1728 px.
        val height1: Double = width.times(1.6)
        val newHeight = height1.toInt()

        val params = binding.videoViewHome.layoutParams
        // The existing layout params are changed in place without being reassigned; this works
        // here because the call happens in onCreate, before the first layout pass.
        params.height = newHeight
    }

    /**
     * getting ops center list and updating the stored ops data
     */

    private fun getOpsList() {
        homeRemoteDataSource.getAllOpsCenterList(object : Callback<List<Country>> {
            override fun onResponse(
                call: Call<List<Country>>,
                response: retrofit2.Response<List<Country>>
            ) {
                if (response.body() != null) {
                    allOpsCenterList = response.body()!!
                    updateOpsData()
                }
            }

            override fun onFailure(call: Call<List<Country>>, t: Throwable) {

            }
        })
    }

    /**
     * storing the ops list and selected city, opening the ops popup when needed
     */
    private fun updateOpsData() {
        // The whole list is saved as JSON before the selected city is looked up.
        Preferences.setDraleniaCountryAndOpsList(Converter.toJSON(allOpsCenterList))
        val opsId = Preferences.getOperationId()
        // For each country, this finds the ops entry whose id matches the saved ops id. It
        // attaches a copy of the country to that entry and saves the entry as the city. The break
        // only leaves the inner loop, so the remaining countries are still scanned.
        for (i in allOpsCenterList.indices) {
            for (j in allOpsCenterList[i].opsList.indices) {
                if (allOpsCenterList[i].opsList[j]?.id == opsId) {
                    allOpsCenterList[i].opsList[j]?.country = getCountryObj(allOpsCenterList[i])
                    Preferences.setCityObj(allOpsCenterList[i].opsList[j])
                    break
                }
            }
        }
        // Opens the city chooser once, when a valid ops id is saved, the ops has several cities
        // and the showCities flag is set; the flag is then cleared.
        if (opsId > 0 && Preferences.isOpsHasMultipleCities() && Preferences.showCities()) {
            openOpsPopup()
            Preferences.showCities(false)
        }

        // With no saved ops id, the popup is made non-cancelable so the user has to pick one; the
        // event is also logged to Datadog.
        if (opsId <= 0) {
            AnalyticsManager.DatadogLogger.logInfo("PREMIUM_HOME_SCREEN","Ops Id from usersettings, opening popup-> $opsId",null,this.getDatadogUserProps())
            openOpsPopup(false)
        }
    }

    private fun getCountryObj(opsCenter: Country): Country {
        return Country(
            opsCenter.currencyAr,
            opsCenter.decimalNumber,
            opsCenter.currencyISO,
            opsCenter.currency,
            opsCenter.flagFullPath,
            opsCenter.id,
            opsCenter.code,
            "",
            opsCenter.name,
            opsCenter.nameAR,
            opsCenter.selected,
            opsCenter.hasMultiBranches,
            opsCenter.defaultOpsId,
            opsCenter.iSOCode
        )
    }

    private fun openOpsPopup(cancelable: Boolean = true) {
        // Does nothing until getOpsList has filled the list, so a flag tap before then is ignored.
        if (allOpsCenterList.isNotEmpty()) {
            val bottomSheetDialogFragment = PremiumCustomBottomSheetOpsSelection()
            bottomSheetDialogFragment.isCancelable = cancelable
            val bundle = Bundle()
            // The dialog reads the full country list from its arguments under the key "OPS".
            bundle.putSerializable("OPS", allOpsCenterList as Serializable)
            bottomSheetDialogFragment.arguments = bundle
            bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
        }
    }

    private fun setSelectedOpsData() {
        val city = Preferences.getCity()
        if (Preferences.isArabic()) {
            binding.homeToolbar.premCountryNameTV.text = city.titleAr
            binding.homeToolbarDark.premCountryDarkNameTV.text = city.titleAr
        } else {
            binding.homeToolbar.premCountryNameTV.text = city.titleEn
            binding.homeToolbarDark.premCountryDarkNameTV.text = city.titleEn
        }
        // Both toolbar flags load only when a flag URL is stored; otherwise their images stay as
        // they are.
        if (Preferences.getCountryFlag().isNotEmpty()) {
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this,
                ImageUtility.bannerImagePlaceholder,
                Preferences.getCountryFlag(),
                binding.homeToolbar.premCountryIV
            )
            GlideHelper.showImageWithCenterCropAndRequestOptions(
                this,
                ImageUtility.bannerImagePlaceholder,
                Preferences.getCountryFlag(),
                binding.homeToolbarDark.premDarkcountryIV
            )
        }
    }

    //method to navigate to device home
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes to the device home screen instead of finishing, so this activity stays in its
        // task.
        exit()
    }

    private fun exit() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // NEW_TASK is needed to start the launcher home activity as a separate task.
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    private fun animateBtn() {
        binding.homeCartView.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(applicationContext, R.anim.bottom_to_original)
        // Each call makes the cart bar visible and sets the slide-up animation again, so the bar
        // animates in after each non-empty order fetch.
        binding.homeCartView.animation = animation
    }

    private fun getPremiumProductList() {
        // The progress indicator is hidden on both success and failure; a null body hides it but
        // leaves the list unchanged.
        showProgress()
        productRemoteDataSource.getPremiumProducts("", 1, object : Callback<List<PremiumProductResponse>> {
            override fun onResponse(
                call: Call<List<PremiumProductResponse>>,
                response: retrofit2.Response<List<PremiumProductResponse>>
            ) {

                hideProgress()
                if (response.body() != null) {
                    productList = response.body()!!
                    updateProductList()
                }
            }

            override fun onFailure(call: Call<List<PremiumProductResponse>>, t: Throwable) {
                hideProgress()
            }
        })
    }

    private fun updateProductList() {
        // The safe call means nothing happens if initRV has not created the adapter.
        adapterPremiumProductList?.setDataList(productList)
    }

}

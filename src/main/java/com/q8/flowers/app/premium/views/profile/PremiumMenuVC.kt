/*
 * Runs the premium profile menu screen: it shows either the signed-in user's name, avatar and
 * account rows or a sign-in row, and sends each row tap to another screen, a web page, a dialog or
 * a restart. onCreate sets the content view first, then wires the click listeners and mirrors the
 * arrows, starts the customer care fetch, fills the toolbar and applies the login state. onResume
 * reapplies the login state, so sign-in, profile edits and logout made elsewhere show up on
 * return. customerCareItemsList is the one piece of shared state. The network callback writes it
 * and the click handler reads it.
 */
package com.q8.flowers.app.premium.views.profile

import android.app.Dialog
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.data.response.order.OrderResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetLoyaltyUser
import com.q8.flowers.app.databinding.PremActivityMenuBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.network.StaticLinks
import com.q8.flowers.app.premium.customviews.PremiumCustomBottomSheetCustomerCare
import com.q8.flowers.app.util.GlideHelper
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PremiumMenuVC : CoreVC(), View.OnClickListener {

    /**
     * Injected lazily through Koin and used only by getCustomerCareItems.
     */
    private val homeRemoteDataSource by inject<HomeRemoteDataSource>()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access has to happen on the UI thread.
     * Every access in this class comes from lifecycle or click callbacks.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        PremActivityMenuBinding.inflate(layoutInflater)
    }
    /**
     * Starts empty and is replaced only when a response arrives with a non-null body. While it is
     * empty, taps on the customer care row do nothing.
     */
    private var customerCareItemsList: List<CustomerCareResponse> = ArrayList()

    /**
     * These lookups go through findViewById. Being lazy, they run only on first use, which must
     * come after setContentView in onCreate. imageLoader has the same id that checkLogin shows
     * through binding.imageLoder, so the Glide listener hides the spinner that checkLogin showed.
     */
    private val imageLoader: ProgressBar by lazy { findViewById<ProgressBar>(R.id.imageLoder) }
    private val profileIV: ImageView by lazy { findViewById<ImageView>(R.id.profileIV) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initClickListener, because touching profileIV there runs its
        // findViewById lookup.
        setContentView(binding.root)
        initClickListener()
        // Starting the request during creation gives it time to finish before the user reaches the
        // customer care row.
        getCustomerCareItems()
        initToolbar()
        checkLogin()
    }

    override fun onResume() {
        super.onResume()
        checkLogin()
    }

    private fun initClickListener() {
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.editProfileIV.setOnClickListener(this)
        profileIV.setOnClickListener(this)
        binding.signInSignUpLayout.setOnClickListener(this)
        binding.myOrderSection.setOnClickListener(this)
        binding.savedAddressSection.setOnClickListener(this)
        binding.myOccasionSection.setOnClickListener(this)
        binding.flwWalletSection.setOnClickListener(this)
        binding.customerCareSection.setOnClickListener(this)
        binding.languageSection.setOnClickListener(this)
        binding.socialRespSection.setOnClickListener(this)
        binding.faqSection.setOnClickListener(this)
        binding.tcSection.setOnClickListener(this)
        binding.logoutSection.setOnClickListener(this)
        binding.classicAppSection.setOnClickListener(this)
        // Arrow direction is set once here from the current language. Changing the language
        // restarts the app, so this setting does not go stale.
        flipArrow()
    }

    private fun initToolbar() {
        binding.toolbarLayout.titleTV.text = resources.getString(R.string.profile)
        // For Arabic, scaleX of -1 mirrors the back arrow horizontally to suit right-to-left
        // layout.
        if (Preferences.isArabic)
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        else
            binding.toolbarLayout.backArrowDark.rotationX = +1f
    }

    private fun checkLogin() {
        // The version and language labels are refreshed on every call, including each onResume.
        binding.versionNumberTV.text = getVersion()
        // The label names the language a tap would switch to: "English" while Arabic is active,
        // and the Arabic name otherwise.
        binding.languageTV.text = if (Preferences.isArabic) "English" else "العربية"
        if (Preferences.isLoggedIn) {
            binding.editProfileIV.visibility = View.VISIBLE
            binding.orderSection.visibility = View.VISIBLE
            binding.flwSection.visibility = View.VISIBLE
            binding.userNameTV.visibility = View.VISIBLE
            binding.logoutSection.visibility = View.VISIBLE
            binding.signInSignUpLayout.visibility = View.GONE
            binding.userNameTV.text = Preferences.userObj.name + " " + Preferences.userObj.lastName
            // The spinner stays visible until one of the Glide listener callbacks below hides it,
            // on either success or failure.
            binding.imageLoder.visibility = View.VISIBLE


            // The same avatar drawable is passed for all three trailing image arguments, so every
            // non-loaded state shows the default avatar.
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(this,
                    Preferences.userObj.profileImage
                    , profileIV,
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide continue its normal failure handling on
                            // the target.
                            imageLoader.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide set the loaded drawable on profileIV
                            // itself.
                            imageLoader.visibility = View.GONE
                            return false
                        }
                    },
                    ContextCompat.getDrawable(this, R.drawable.user_profile_avatar),
                    ContextCompat.getDrawable(this,R.drawable.user_profile_avatar),
                    ContextCompat.getDrawable(this,R.drawable.user_profile_avatar))
        } else {
            binding.editProfileIV.visibility = View.GONE
            binding.orderSection.visibility = View.GONE
            binding.flwSection.visibility = View.GONE
            binding.userNameTV.visibility = View.GONE
            binding.logoutSection.visibility = View.GONE
            binding.signInSignUpLayout.visibility = View.VISIBLE
        }
    }

    /**
     * A new StaticLinks is built on every click. Only the three web view branches use it.
     */
    override fun onClick(view: View?) {
        val links = StaticLinks(this)
        when (view?.id) {
            R.id.frameLayout3 -> finishActivity()
            R.id.editProfileIV -> launch(PremiumEditProfileVC::class.java)
            // Checks login again, because profileIV stays clickable while signed out even though
            // the edit icon is hidden.
            R.id.profileIV -> {
                if (Preferences.isLoggedIn) {
                    launch(PremiumEditProfileVC::class.java)
                }
            }
            // The login screen receives an empty OrderResponse, since no order is being placed
            // from this menu.
            R.id.signInSignUpLayout -> launch(PremiumLoginVC.createIntent(this, OrderResponse()))
            R.id.myOrderSection -> launch(PremiumMyOrders::class.java)
            R.id.savedAddressSection -> launch(PremiumSavedAddressVC::class.java)
            R.id.myOccasionSection -> finishActivity()
            R.id.flwWalletSection -> launch(PremiumWalletVC::class.java)
            // A failed request or a null body leaves the list empty, so the tap is silently
            // ignored until data has arrived.
            R.id.customerCareSection -> if (customerCareItemsList.isNotEmpty()) {
                openCustomerCarePopup()
            }
            // Example: while Arabic is active, 1 is passed and changeLang stores "en". Otherwise 0
            // is passed and "ar" is stored.
            R.id.languageSection -> changeLang(if (Preferences.isArabic) 1 else 0)
            R.id.socialRespSection -> {
                // Each web view branch records a screen view before launching. The feature flag
                // passed as the third argument decides whether tracking is enabled.
                AnalyticsManager.Segment.trackScreenView(
                        this@PremiumMenuVC,
                	"Web view - Social Respo - Premium Menu screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
                launch(WebViewVC.createIntent(this, links.socialResponsibility))

            }
            R.id.faqSection ->
            {
                AnalyticsManager.Segment.trackScreenView(
                        this@PremiumMenuVC,
                	"Web view - FAQ - Premium Menu screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
                launch(WebViewVC.createIntent(this, links.faq))
 			}
            R.id.tcSection -> {
                AnalyticsManager.Segment.trackScreenView(
                        this@PremiumMenuVC,
                	"Web view - T&C - Premium Menu screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER));
                launch(WebViewVC.createIntent(this, links.terms))
 				}
            // Logout goes through a confirmation dialog rather than clearing the session at once.
            R.id.logoutSection -> logout()
            R.id.classicAppSection -> backToDraleniaApp()
        }
    }

    /**
     * The premium flag is cleared before restartApp, so the preference already holds the new value
     * when the restart runs.
     */
    private fun backToDraleniaApp(){
        Preferences.enablePremium = false
        restartApp()
    }

    /**
     * Only 0 selects "ar". Every other value, 1 included, selects "en". The preference is written
     * before restartApp is called.
     */
    private fun changeLang(lang: Int) {
        if (lang == 0)
            Preferences.lang = "ar"
        else
            Preferences.lang = "en"
        restartApp()
    }

    private fun logout() {
        // Setting the dialog as not cancelable means back presses and outside touches are ignored.
        // Only the two buttons close it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.premium_logout_popup)
        val yesBtn = dialog.findViewById<TextView>(R.id.okBtn)
        val noBtn = dialog.findViewById<TextView>(R.id.cancelBtn)
        yesBtn.setOnClickListener {
            // The session is cleared first, then recreate rebuilds the activity so checkLogin
            // applies the signed-out layout. The dialog is dismissed after that.
            Preferences.Logout()
            recreate()
            dialog.dismiss()
        }
        noBtn.setOnClickListener { dialog.dismiss() }
        // Applies the DialogAnimation style to the dialog's window. The safe call skips this when
        // the dialog has no window.
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        dialog.show()
    }

    /**
     * If the package lookup throws, the method returns just "V ". Example: with versionName 2.3
     * and versionCode 45, it returns "V 2.3 -  ( 45 )".
     */
    private fun getVersion(): String{
        var version = "V "
        try {
            val packageInfo : PackageInfo = packageManager.getPackageInfo(packageName, 0)
            version = "V ${packageInfo.versionName} -  ( ${packageInfo.versionCode} )"
        }catch (e:PackageManager.NameNotFoundException){
            e.printStackTrace()
        }
        return version
    }

    private fun logoutSession() {
        Preferences.Logout()
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Mirrors every row arrow for Arabic, using the same rule as the toolbar back arrow in
     * initToolbar.
     */
    private fun flipArrow(){
        if (Preferences.isArabic){
            binding.customerCareRightArrow.scaleX = -1f
            binding.myOrderRightArrow.scaleX = -1f
            binding.addressRightArrow.scaleX = -1f
            binding.flwWalletRightArrow.scaleX = -1f
            binding.socialRespRightArrow.scaleX = -1f
            binding.faqRightArrow.scaleX = -1f
            binding.tcRightArrow.scaleX = -1f
        }else{
            binding.customerCareRightArrow.rotationX = +1f
            binding.myOrderRightArrow.rotationX = +1f
            binding.addressRightArrow.rotationX = +1f
            binding.flwWalletRightArrow.rotationX = +1f
            binding.socialRespRightArrow.rotationX = +1f
            binding.faqRightArrow.rotationX = +1f
            binding.tcRightArrow.rotationX = +1f
        }
    }

    private fun getCustomerCareItems() {
        // The callback runs asynchronously and only overwrites the list. It never refreshes views,
        // because the list is read later, at click time.
        homeRemoteDataSource.getCustomerCAreItems(object : Callback<List<CustomerCareResponse>> {
            override fun onResponse(call: Call<List<CustomerCareResponse>>, response: Response<List<CustomerCareResponse>>) {
                if (response.body() != null) {
                    customerCareItemsList = response.body() as List<CustomerCareResponse>
                }
            }

            // A failure is ignored and whatever list was already stored is kept.
            override fun onFailure(call: Call<List<CustomerCareResponse>>, t: Throwable) {}
        })
    }

    private fun openCustomerCarePopup() {
        val b = Bundle()
        // The list is placed in the bundle under the key "myList" and handed to the bottom sheet
        // as its arguments.
        b.putParcelableArrayList("myList", customerCareItemsList as java.util.ArrayList<out Parcelable?>)
        val addPhotoBottomDialogFragment: BottomSheetDialogFragment = PremiumCustomBottomSheetCustomerCare()
        addPhotoBottomDialogFragment.arguments = b
        // The fragment's own tag is used as the transaction tag when the sheet is shown.
        addPhotoBottomDialogFragment.show(supportFragmentManager,
                addPhotoBottomDialogFragment.tag)
    }

    fun openPopupGender() {
        // Shows the loyalty bottom sheet with no arguments, using the same show pattern as the
        // customer care sheet.
        val addPhotoBottomDialogFragment: BottomSheetDialogFragment = CustomBottomSheetLoyaltyUser()
        addPhotoBottomDialogFragment.show(supportFragmentManager,
                addPhotoBottomDialogFragment.tag)
    }
}

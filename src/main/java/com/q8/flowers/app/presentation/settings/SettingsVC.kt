/*
 * Builds and runs the account and settings menu screen. onCreate inflates the layout, starts
 * collecting the view model's state on a private scope, applies feature-flag visibility, requests
 * the customer care items, reorders two sections and wires every click handler. onResume calls
 * checkLogin each time the screen comes back, so the guest and logged-in layouts follow the
 * current login state. Most clicks send Mixpanel and Segment events, each gated by its own feature
 * flag, and then open another screen. Logout and account deletion are sent to the view model as
 * intents rather than done here directly. The scope is created before observeViewModel and
 * cancelled on back press or destroy.
 */
package com.q8.flowers.app.presentation.settings

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.mixpannel.MixpanelKeys
import com.dralenia.marketinganalytics.mixpannel.MixpanelProfileEventKeys
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.MyFavoriteVC
import com.q8.flowers.app.Views.kotlin.accounts.calendar.MyOccasionVC
import com.q8.flowers.app.Views.kotlin.accounts.order.MyOrderVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.Views.kotlin.accounts.wallet.MyWalletVC
import com.q8.flowers.app.Views.kotlin.settings.EditProfileVC
import com.q8.flowers.app.Views.kotlin.webview.WebViewVC
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.home.CustomerCareResponse
import com.q8.flowers.app.core.utilities.ActivityTransitionHelper
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetCustomerCare
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.network.StaticLinks
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails.DraleNiaPointsActivity
import com.q8.flowers.app.presentation.invoice.InvoiceListVC
import com.q8.flowers.app.presentation.settings.architectureHelpers.intent.SettingsIntent
import com.q8.flowers.app.presentation.settings.helper.DeleteAccountWebViewClientImpl
import com.q8.flowers.app.presentation.settings.helper.PrivacyPolicyHelper
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.ConstantMember
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.UserTier
import com.q8.flowers.app.util.extentions.asAnalyticsUserData
import com.q8.flowers.app.util.extentions.requestAnalyticsUserSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity behind the profile/settings menu; the internal members are visible to other code in the
 * same module, which is how helpers such as the state collector and the intent sender that receive
 * this activity can reach them.
 */
class SettingsVC : CoreVC() {
    /**
     * Coroutine scope used to observe the view model; cancelled on back press or destroy.
     */
    private var scope: CoroutineScope? = null

    /** UI Elements. */
    private val backArrow: ImageView by lazy {
        // Each view below is found lazily on first access, so none of them may be touched before
        // setContentView runs in onCreate; an earlier access would return null into a non-null
        // type and throw.
        findViewById(R.id.backArrow)
    }

    private val editProfileIV: FrameLayout by lazy {
        findViewById(R.id.editProfileIV)
    }
    private val profileIV: ImageView by lazy {
        findViewById(R.id.profileIV)
    }
    private val signInSignUpLayout: LinearLayout by lazy {
        findViewById(R.id.signInSignUpLayout)
    }
    private val myOrderSection: ConstraintLayout by lazy {
        findViewById(R.id.myOrderSection)
    }
    private val savedAddressSection: ConstraintLayout by lazy {
        findViewById(R.id.savedAddressSection)
    }
    private val myFavoriteSection: ConstraintLayout by lazy {
        findViewById(R.id.myFavoriteSection)
    }
    private val flwGardenSection: ConstraintLayout by lazy {
        findViewById(R.id.flwGardenSection)
    }
    private val flwVipSection: ConstraintLayout by lazy {
        findViewById(R.id.flwVipSection)
    }
    private val floristSection: ConstraintLayout by lazy {
        findViewById(R.id.florist_section)
    }
    private val flwWalletSection: ConstraintLayout by lazy {
        findViewById(R.id.flwWalletSection)
    }
    private val customerCareSection: ConstraintLayout by lazy {
        findViewById(R.id.customerCareSection)
    }
    private val languageSection: ConstraintLayout by lazy {
        findViewById(R.id.languageSection)
    }
    private val socialRespSection: ConstraintLayout by lazy {
        findViewById(R.id.socialRespSection)
    }
    private val faqSection: ConstraintLayout by lazy {
        findViewById(R.id.faqSection)
    }
    private val tcSection: ConstraintLayout by lazy {
        findViewById(R.id.tcSection)
    }
    private val privacyPolicySection: ConstraintLayout by lazy {
        findViewById(R.id.privacyPolicySection)
    }
    private val logoutSection: ConstraintLayout by lazy {
        findViewById(R.id.logoutSection_)
    }
    private val deleteSection: ConstraintLayout by lazy {
        findViewById(R.id.deleteSection)
    }
    private val classicAppSection: ConstraintLayout by lazy {
        findViewById(R.id.classicAppSection)
    }
    private val myOccasionSection: ConstraintLayout by lazy {
        findViewById(R.id.myOccasionSection)
    }
    private val orderSection: LinearLayout by lazy {
        findViewById(R.id.orderSection)
    }
    private val invoiceSection: ConstraintLayout by lazy {
        findViewById(R.id.invoiceSection)
    }
    private val flwSection: LinearLayout by lazy {
        findViewById(R.id.flwSection)
    }
    private val versionNumberTV: TextView by lazy {
        findViewById(R.id.versionNumberTV)
    }
    private val languageTV: TextView by lazy {
        findViewById(R.id.languageTV)
    }
    private val userNameTV: TextView by lazy {
        findViewById(R.id.userNameTV)
    }
    private val imageLoader: ProgressBar by lazy {
        findViewById(R.id.imageLoder)
    }
    private val titleTV: TextView by lazy {
        findViewById(R.id.titleTV)
    }
    /**
     * Internal rather than private, so code outside this class in the module can show or hide the
     * screen-wide progress bar.
     */
    internal val loader: ProgressBar by lazy {
        findViewById(R.id.loader)
    }
    /**
     * This container and customerSectionLL are detached and re-inserted at new positions in
     * menuSectionsLayout by changeFloristCommunitySectionPosition.
     */
    private val floristCommunityContainerLL: LinearLayout by lazy {
        findViewById(R.id.ll_florist_community_container)
    }
    private val customerSectionLL: LinearLayout by lazy {
        findViewById(R.id.customerSection)
    }

    /** Launchers. */
    private val loginLauncherActivity: DraleniaActivityResult<Intent, ActivityResult> =
        DraleniaActivityResult.registerActivityForResult(this)

    /** ViewModel for handling settings and related logic. */
    internal val settingsViewModel: SettingsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_new)
        // Initialize the coroutine scope with SupervisorJob to prevent child coroutine failures
        // from cancelling the entire scope, and with Dispatchers.Main for UI operations.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        // Must come after scope is assigned: observeViewModel uses scope?.launch, which quietly
        // does nothing while scope is still null, so no state would ever be collected.
        observeViewModel()
        controlViewVisibility()
        // Asks the view model for the customer care list; until that list is handed to
        // handleCustomerCareOptions, customerCareSection has no click listener and tapping it does
        // nothing.
        getCustomerCareItems()
        initToolbar()
        // Uses the login state at creation time; the login result callback calls this again so the
        // order matches after the user signs in.
        changeFloristCommunitySectionPosition()
        initClickListener()
        // The screen view is tracked once per creation, not on every resume.
        AnalyticsManager.Segment.trackScreenView(
            this,
            "Settings Screen",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
    }

    /**
     * Removing both views first is required: a view that still has a parent cannot be added again,
     * and removal also keeps repeated calls from stacking copies. With the other children left as
     * [A, B, C], a guest gets [customer, florist, A, B, C]; a logged-in user first gets [A, B,
     * customer, C] and then [A, florist, B, customer, C], so the customer section ends up third.
     */
    private fun changeFloristCommunitySectionPosition(){
        val layout = findViewById<LinearLayout>(R.id.menuSectionsLayout)
        layout.removeView(floristCommunityContainerLL)
        layout.removeView(customerSectionLL)
        if(!Preferences.isLoggedIn){
            layout.addView(customerSectionLL,0)
            layout.addView(floristCommunityContainerLL,1)
        }else {
            layout.addView(customerSectionLL,2)
            layout.addView(floristCommunityContainerLL,1)
        }
    }

    /**
     * Runs only from onCreate, so a flag that changes while the screen is open takes effect only
     * the next time it is created. Each when has one branch for true and one for false, so every
     * case sets a visibility.
     */
    private fun controlViewVisibility() {
        val enableDraleniaGarden = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_LOYALTY, true)
        when {
            enableDraleniaGarden -> {
                flwGardenSection.visibility = View.VISIBLE
            }

            !enableDraleniaGarden -> {
                flwGardenSection.visibility = View.GONE
            }
        }

        val enableFloristCommunity = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_FLORIST_IN_SETTINGS, true)
        when {
            enableFloristCommunity -> {
                floristCommunityContainerLL.visibility = View.VISIBLE
            }

            !enableFloristCommunity -> {
                floristCommunityContainerLL.visibility = View.GONE
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // Re-running on every resume refreshes the header, the section visibility and the profile
        // image after returning from login, edit profile or any other screen.
        checkLogin()

    }

    private fun initClickListener() {
        // Built once and captured by the social responsibility listener below.
        val links = StaticLinks(this)

        backArrow.setOnClickListener { finish() }
        // Needs no login check because checkLogin makes this view visible only to logged-in users.
        editProfileIV.setOnClickListener { launch(EditProfileVC::class.java) }
        // The profile image is shown to guests as well, so the click is ignored unless the user is
        // logged in.
        profileIV.setOnClickListener {
            if (Preferences.isLoggedIn) {
                launch(EditProfileVC::class.java)
            }
        }

        signInSignUpLayout.setOnClickListener {
            // The result callback acts only on RESULT_OK. It resets the last execution time to 0
            // and, when the result carries data, reorders the sections; visibility is refreshed by
            // checkLogin in the onResume that follows the login screen closing.
            loginLauncherActivity.launch(LoginActivity.createIntent(this)) { result ->

                if (result?.resultCode == RESULT_OK) {
                    DataHelper.setLastExecutionTime(0L)
                    result.data?.let { data ->
                        changeFloristCommunitySectionPosition()
                        if (data.getStringExtra("Login").equals("Success Login")) {

                        }
                    }
                }
            }
        }

        invoiceSection.setOnClickListener {
            launch(InvoiceListVC::class.java)
        }

        // Same pattern as the other menu sections: a Mixpanel page view, a Mixpanel button click
        // and a Segment button click, each checked against its own feature flag, then the target
        // screen opens.
        myOrderSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_MY_ORDER,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(),
                "My Order",
                "Settings",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "My Order",
                "Settings",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(MyOrderVC::class.java)
        }
        savedAddressSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_SAVED_ADDRESS,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Saved Address",
                "Settings",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            // launchMyAddress sends the Mixpanel button click for this section itself. The slide
            // direction is mirrored by language: Arabic slides to the right, any other language to
            // the left.
            launchMyAddress()
            if (Preferences.isArabic){
                ActivityTransitionHelper.Builder(this).performSlideToRight()
            } else {
                ActivityTransitionHelper.Builder(this).performSlideToLeft()
            }
        }
        myOccasionSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_MY_OCCASION,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(),
                "My Occasion",
                "Settings",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "My Occasion",
                "Settings",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(MyOccasionVC::class.java)
        }
        myFavoriteSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_FAVOURITE,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Mixpanel.buttonClickEvent(
                requestAnalyticsUserSettings(),
                "My Favorite",
                "Settings",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "My Favorite",
                "Settings",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(MyFavoriteVC::class.java)
        }
        flwGardenSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_DRALENIA_POINTS,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // The garden and VIP sections open the same points screen and differ only in the user
            // type value passed as the USERTYPE extra.
            loyaltyClick(LoyaltyGardenRequestModel.UserType.NORMAL.userTypeValue)
        }
        floristSection.setOnClickListener {
            goToFloristApp()
        }
        flwWalletSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_WALLET,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Wallet",
                "Settings",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            launch(MyWalletVC::class.java)
        }

        languageSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelKeys.KEY_LANGUAGE,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // The flag is the current language: Arabic passes 1, which switches to English;
            // English passes 0, which switches to Arabic.
            changeLang(if (Preferences.isArabic) 1 else 0)
        }
        socialRespSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_SOCIAL_RESPONSIBILITY,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            AnalyticsManager.Segment.trackScreenView(
                this,
                "Web view - Social responsibility - Settings screen",
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            // This link comes from the StaticLinks instance built at the top of this method, not
            // from the stored links that the FAQ and terms handlers read.
            launch(
                WebViewVC.createIntent(
                    this,
                    links.socialResponsibility
                )
            )
        }

        faqSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_FAQ,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // Opens the FAQ only when stored links exist and faqLink is non-empty; otherwise the
            // click only records the Mixpanel page view. The Segment screen view is sent only when
            // the page actually opens.
            Preferences.getStaticLinks()?.let { staticLinks ->
                if (!staticLinks.faqLink.isNullOrEmpty()) {
                    AnalyticsManager.Segment.trackScreenView(
                        this,
                        "Web view - FAQ Link - Settings screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    loadWebView(staticLinks.faqLink)
                }
            }
        }
        tcSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_TERMS,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // Same rule as the FAQ handler: no stored links or an empty termsLink means nothing
            // opens.
            Preferences.getStaticLinks()?.let { staticLinks ->
                if (!staticLinks.termsLink.isNullOrEmpty()) {
                    AnalyticsManager.Segment.trackScreenView(
                        this,
                        "Web view - Terms Link - Settings screen",
                        FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                    )
                    loadWebView(staticLinks.termsLink)
                }
            }
        }
        privacyPolicySection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(
                MixpanelProfileEventKeys.KEY_PRIVACY_POLICY,
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            )
            // The URL is built from the selected city's country id, the language and the city id,
            // so it changes with the stored city and language.
            loadWebView(
                PrivacyPolicyHelper.getPrivacyPolicyUrl(
                    Preferences.getCity().countryID, Preferences.isArabic,
                    Preferences.getCity().id
                )
            )
        }
        // Opens the confirmation dialog; the logout request is sent only after the user confirms.
        logoutSection.setOnClickListener { logout() }

        deleteSection.setOnClickListener { deleteMyAccountConfirmPopup() }
        flwVipSection.setOnClickListener {
            loyaltyClick(LoyaltyGardenRequestModel.UserType.VIP.userTypeValue)
        }
    }

    /**
     * Sets every section's visibility from Preferences.isLoggedIn, so it must run after the views
     * exist. The language label names the other language, so an Arabic user sees the English
     * string as the switch target.
     */
    private fun checkLogin() {
        versionNumberTV.text = getVersion()
        val lang = if (Preferences.isArabic) resources.getString(R.string.english)
        else resources.getString(R.string.arabic)
        languageTV.text = lang
        if (Preferences.isLoggedIn) {
            editProfileIV.visibility = View.VISIBLE
            orderSection.visibility = View.VISIBLE
            flwSection.visibility = View.VISIBLE
            userNameTV.visibility = View.VISIBLE
            logoutSection.visibility = View.VISIBLE
            // classicAppSection is hidden in both branches.
            classicAppSection.visibility = View.GONE

            signInSignUpLayout.visibility = View.GONE
            userNameTV.text = Preferences.getUserObj().name + " " + Preferences.getUserObj().lastName
            // The spinner shown here is hidden again by the Glide listener below, whether the
            // image loads or fails.
            imageLoader.visibility = View.VISIBLE
            // The VIP section needs both the flag and a tier equal to UserTier.VIP.value; if
            // either check fails it is hidden.
            if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true)) {
                if (Preferences.getUserObj().getUserTier() == UserTier.VIP.value) {
                    flwVipSection.visibility = View.VISIBLE
                } else {
                    flwVipSection.visibility = View.GONE
                }
            } else {
                flwVipSection.visibility = View.GONE
            }
            val enableAccountDeletion = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_ACCOUNT_DELETION)
            when {
                enableAccountDeletion -> {
                    deleteSection.visibility = View.VISIBLE
                }

                !enableAccountDeletion -> {
                    deleteSection.visibility = View.GONE
                }
            }
            val showInvoice = FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.SHOW_INVOICE)
            when {
                showInvoice -> {
                    invoiceSection.visibility = View.VISIBLE
                }

                !showInvoice -> {
                    invoiceSection.visibility = View.GONE
                }
            }
            // Both listener callbacks return false, which lets Glide go on and set the loaded
            // image or the error placeholder on profileIV; the listener only hides the spinner.
            GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
                this,
                Preferences.getUserObj().profileImage,
                profileIV,
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoader.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageLoader.visibility = View.GONE
                        return false
                    }
                },
                ContextCompat.getDrawable(this, R.drawable.ic_profileimage_placeholder),
                ContextCompat.getDrawable(this, R.drawable.ic_profileimage_placeholder),
                ContextCompat.getDrawable(this, R.drawable.ic_profileimage_placeholder)
            )
        } else {
            // Guest branch: hides everything tied to an account and shows only the sign-in entry.
            // flwVipSection is not set here.
            imageLoader.visibility = View.GONE
            editProfileIV.visibility = View.GONE
            orderSection.visibility = View.GONE
            flwSection.visibility = View.GONE
            userNameTV.visibility = View.GONE
            logoutSection.visibility = View.GONE
            deleteSection.visibility = View.GONE
            classicAppSection.visibility = View.GONE

            signInSignUpLayout.visibility = View.VISIBLE
            invoiceSection.visibility = View.GONE
        }
    }

    /**
     * Hides the back arrow, so its finish() listener cannot be reached while the arrow stays
     * hidden.
     */
    private fun initToolbar() {
        backArrow.visibility = View.GONE
        titleTV.text = resources.getString(R.string.profile)
    }

    private fun getCustomerCareItems() {
        // settingsIntent.send is a suspending call, so it needs a coroutine; lifecycleScope ties
        // that coroutine to this activity's lifecycle.
        lifecycleScope.launch {
            val intent: SettingsIntent = SettingsIntent.GetCustomerCareItems
            settingsViewModel.settingsIntent.send(intent)
        }
    }

    override fun observeViewModel() {
        // Collection runs on the manually created scope, not on lifecycleScope. It stops when
        // onBackPressed or onDestroy cancels the scope.
        scope?.launch {
            // The collector is given this activity so it can update the screen from each state it
            // receives.
            settingsViewModel.state.collect(SettingsStateCollector(this@SettingsVC))
        }
    }

    /**
     * Shows a web form in a dialog. The web view client wraps a listener that is given both the
     * dialog and this activity.
     */
    internal fun showUserFeedback() {
        val webView = WebViewDialog(this).apply {
            webViewClient =
                DeleteAccountWebViewClientImpl(
                    UserFeedbackFormListener(this, this@SettingsVC)
                )
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Cancelling by back press or by touching outside also dismisses the dialog and logs
            // the user out, so leaving the form without submitting still finishes the logout.
            setOnCancelListener {
                dismiss()
                logoutTheUser()
            }
            url =
                // Type form link fetched from the feature flag remote config
                FeatureFlagEnabler.getRemoteValueForString(FeatureFlag.TYPE_FORM_URL, true)!!
            show()
        }

    }

    /**
     * Binding the listener here means a later call replaces the earlier handler and its list. With
     * an empty list the click only sends the analytics events and opens nothing.
     */
    internal fun handleCustomerCareOptions(customerCareItemsList: List<CustomerCareResponse>) {
        customerCareSection.setOnClickListener {
            AnalyticsManager.Mixpanel.profilePageView(MixpanelProfileEventKeys.KEY_CUSTOMER_CARE, FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER))
            AnalyticsManager.Segment.trackButtonClicked(
                this,
                "Customer Care",
                "Setting",
                requestAnalyticsUserSettings(),
                FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
            )
            if (customerCareItemsList.isNotEmpty()) {
                openCustomerCarePopup(customerCareItemsList)
            }
        }
    }

    private fun openCustomerCarePopup(customerCareItemsList: List<CustomerCareResponse>) {
        val args = Bundle()
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; the bottom
        // sheet gets the items under the key myList.
        args.putParcelableArrayList("myList", ArrayList(customerCareItemsList))
        val bottomSheetDialogFragment: BottomSheetDialogFragment = CustomBottomSheetCustomerCare()
        bottomSheetDialogFragment.setArguments(args)
        bottomSheetDialogFragment.show(supportFragmentManager, bottomSheetDialogFragment.tag)
    }


    private fun loyaltyClick(userTypeValue: Int) {
        // Starts the points screen with the user type extra and a slide-in animation; nothing is
        // returned to this screen.
        val goto = Intent(this, DraleNiaPointsActivity::class.java)
        goto.putExtra("USERTYPE", userTypeValue)
        startActivity(goto)
        overridePendingTransition(R.anim.slide_from_right, R.anim.nothing)
    }

    private fun goToFloristApp() {
        val bundle = Bundle()
        // MainActivity is told where the call came from through WHERE_DO_I_COME, set to
        // FLORIST_APP here and to NAV_MY_ADDRESS in launchMyAddress.
        bundle.putString(ConstantMember.WHERE_DO_I_COME, ConstantMember.FLORIST_APP)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.nothing
        )
    }


    /**
     * Builds a label such as versionName 2.4.1 and versionCode 57 giving "V 2.4.1 -  ( 57 )". If
     * this package is not found, the stack trace is printed and only "V " is returned.
     */
    private fun getVersion(): String {
        var buildVersion = "V "
        try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            buildVersion = "V " + pInfo.versionName + " -  ( " + pInfo.versionCode + " )"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return buildVersion
    }

    /**
     * The sheet cannot be cancelled, so only its two buttons close it.
     */
    private fun deleteMyAccountConfirmPopup() {
        val bottomSheetDialog = this.let { BottomSheetDialog(it) }
        val view: View = layoutInflater.inflate(R.layout.custom_bottom_sheet_delete_my_account_confirm, null)
        val normalSubmit = view.findViewById<TextView>(R.id.submitBtn)
        val cancelBtn = view.findViewById<TextView>(R.id.cancelBtn)
        cancelBtn.setOnClickListener { bottomSheetDialog.dismiss() }
        normalSubmit.setOnClickListener {
            // The delete request is started in lifecycleScope and the sheet is dismissed right
            // away without waiting for it; any result comes back through the view model state
            // rather than through this dialog.
            lifecycleScope.launch { DeleteMyAccountIntentSender(this@SettingsVC).send() }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setDismissWithAnimation(true)
        bottomSheetDialog.show()
    }


    /**
     * Every web link from this screen opens in WebViewVC.
     */
    private fun loadWebView(url: String) {
        launch(WebViewVC.createIntent(this, url))
    }

    /**
     * Opens the address list inside MainActivity rather than in a screen of its own.
     */
    private fun launchMyAddress() {
        AnalyticsManager.Mixpanel.buttonClickEvent(
            requestAnalyticsUserSettings(),
            "Saved Address",
            "Settings",
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
        )
        val goto = Bundle()
        goto.putString(ConstantMember.WHERE_DO_I_COME, ConstantMember.NAV_MY_ADDRESS)
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtras(goto)
        startActivity(intent)
    }

    /**
     * Only sends the Logout intent; local data is not cleared here. That happens in logoutTheUser.
     */
    fun callLogoutRequest() {
        lifecycleScope.launch {
            val intent: SettingsIntent = SettingsIntent.Logout
            settingsViewModel.settingsIntent.send(intent)
        }
    }

    /**
     * Confirmation dialog in front of callLogoutRequest: the request is sent only from the OK
     * button, and cancelling the dialog sends nothing.
     */
    fun logout() {
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.popup_with_2_buttons)
        // The transparent window background lets the popup layout's own shape show without the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawableResource((android.R.color.transparent))
        val title = dialog.findViewById<TextView>(R.id.popupTitleTV)
        val cancell = dialog.findViewById<TextView>(R.id.popupCancelBtn)
        val okk = dialog.findViewById<TextView>(R.id.popupOkBtn)
        title.text = getString(R.string.confirm_delete_logout)
        cancell.setOnClickListener { dialog.dismiss() }
        okk.setOnClickListener {
            callLogoutRequest()
            dialog.dismiss()
        }
        dialog.show()
    }

    internal fun logoutTheUser() {
        // The logout events are tracked before Preferences are cleared, so the user object read
        // below is still the logged-in user.
        AnalyticsManager.Segment.trackUserLogout(
            this,
            Preferences.getUserObj().asAnalyticsUserData(),
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Segment.identifyUserLogOut(
            this,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        AnalyticsManager.Segment.getAnonymousId(this)
        // Clears the stored user data only after the analytics calls above have read it.
        Preferences.Logout()
        // Starts the app again from the splash screen, and finish removes this screen so back
        // cannot return to the logged-out menu.
        launch(SplashScreen::class.java)
        finish()
    }


    private fun changeLang(flag: Int) {
        // Trace: flag 0 stores "ar" and reports from "en" to "ar"; flag 1 stores "en" and reports
        // from "ar" to "en". The event is sent before restartApp so it is tracked in the same run.
        val fromLanguage = if (flag == 0) {
            Preferences.setLang("ar")
            "en"
        } else {
            Preferences.setLang("en")
            "ar"
        }
        val toLanguage = if (flag == 0) "ar" else "en"
        AnalyticsManager.Segment.trackChangingLanguage(
            this,
            toLanguage,
            fromLanguage,
            requestAnalyticsUserSettings(),
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        )
        restartApp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Cancels the observer scope; onDestroy also cancels it when the activity finishes
        // any other way.
        scope?.cancel()
    }

    override fun onDestroy() {
        // Cancelling a scope that onBackPressed already cancelled has no further effect, so both
        // paths can cancel it.
        scope?.cancel()
        super.onDestroy()
    }
}

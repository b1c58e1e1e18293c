/*
 * Provides a base activity that applies the saved locale before the context attaches and keeps a
 * connectivity receiver registered from onCreate to onDestroy. On each resume it rechecks the
 * force-update flag, logs a screen view and makes itself the static connectivity listener. Network
 * changes reach onNetworkConnectionChanged, which opens or dismisses one full-screen no-internet
 * dialog held in connectivityDialog. Helper methods fetch areas, countries and the wallet balance
 * through injected remote data sources with Retrofit callbacks. Lists are cached as Gson JSON in
 * Preferences, and the balance is posted to walletBalance.
 */
package com.q8.flowers.app.core.utilities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.q8.flowers.app.GlobalApplication
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.country.Country
import com.q8.flowers.app.core.data.response.user.WalletResponse
import com.q8.flowers.app.core.domain.dataSource.HomeRemoteDataSource
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource
import com.q8.flowers.app.core.utilities.kotlin.ConnectivityReceiver
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManagerForActivity
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.models.api.AreaObj
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.GlideHelper
import com.q8.flowers.app.util.extentions.isAvailable
import com.q8.flowers.app.util.extentions.showErrorSnackBar
import com.q8.flowers.app.util.extentions.showErrorSnackBarWithAction
import com.q8.flowers.app.util.extentions.getHttpExceptionString
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import kotlin.LazyThreadSafetyMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class CoreVC : AppCompatActivity(), ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Holds at most one no-internet dialog; initDialog builds it, the connectivity methods check
     * it, and only the retry button sets it back to null.
     */
    private var connectivityDialog: Dialog? = null
    private val connectivityReceiver = ConnectivityReceiver()

    /**
     * Koin resolves these on first use, so a data source is created only when a fetch method runs.
     */
    private val homeRemoteDataSourceLazy by inject<HomeRemoteDataSource>()
    private val userRemoteDataSourceLazy by inject<UserRemoteDataSource>()
    /**
     * SYNCHRONIZED means only one helper is ever built, even if showProgress and hideProgress
     * first touch it from different threads.
     */
    private val progressIndicator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ProgressIndicatorHelper(this) }
    /**
     * fetchDraleniaWalletBalance fills this; postValue lets the Retrofit callback set it from any
     * thread.
     */
    val walletBalance = MutableLiveData<Double>()
    /**
     * Built at construction, before onCreate runs.
     */
    val corePermissionManager=PermissionManagerForActivity.from(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerConnectivityReceiver()
        // Runs inside super.onCreate, so in a subclass it executes before any code placed after
        // that subclass's super.onCreate call.
        observeViewModel()
    }

    private fun registerConnectivityReceiver() {
        this.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onDestroy() {
        // Pairs with registerConnectivityReceiver in onCreate.
        unregisterReceiver(connectivityReceiver)
        super.onDestroy()
    }

    protected open fun observeViewModel() {
        // Implemented By Child Classes
    }


    // call this function to return to previous page.
    open fun finishActivity() {
        // The exit animation follows reading direction: Arabic slides left, other languages slide
        // right; it is applied after finish().
        finish()
        if (Preferences.isArabic()) {
            ActivityTransitionHelper.Builder(this).performSlideToLeft()
        } else {
            ActivityTransitionHelper.Builder(this).performSlideToRight()
        }
    }

    override fun attachBaseContext(base: Context) {
        // Wraps the base context before any resources load, so strings and layout direction follow
        // the saved language.
        super.attachBaseContext(LocaleManager.setLocale(base))
    }

    fun hideKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Nothing happens when no view has focus.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the update popup reappears each time the user returns while the
        // remote version is above 435.
        fetchForceUpdateStatus()
        // The package-relative class name serves as the analytics screen name; the feature flag
        // decides whether tracking is on.
        val screenName = localClassName
        AnalyticsManager.Firebase.fireScreenView(
            screenName,
            FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER),
            this
        )
        // The field is static, so the most recently resumed activity receives connectivity
        // changes.
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    // call this function to perform any necessary cleanup and restart the app
    fun restartApp() {
        // This state is reset before the new task starts, so the splash screen sees the cleared
        // values.
        DataHelper.setLastExecutionTime(0L)
        Preferences.showCities(false)
        val intent = Intent(this, SplashScreen::class.java)
        // Builds a fresh task stack ending at SplashScreen; finish() then removes this activity.
        TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities()
        finish()
    }

    fun setTheme() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Clearing the translucent flag and drawing under the status bar lets the transparent
        // status bar color take effect over the content.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    fun saveToken() {
        // The token arrives asynchronously; only success is handled, and a null token is logged
        // without changing the stored one.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { s: String? ->
            if (s != null) {
                println("FCM TOOKEN token received")
                Preferences.setFcmToken(s)
            } else {
                println("FCM TOOKEN Exception : NULL")
            }
        }
    }

    fun getAllAreas() {
        // The cache is written only for a non-null, non-empty body; an empty reply or a failure
        // leaves the previous list in place.
        homeRemoteDataSourceLazy.getAreaList(object : Callback<List<AreaObj>> {
            override fun onResponse(call: Call<List<AreaObj>>, response: Response<List<AreaObj>>) {
                val areaList = response.body()
                if (areaList != null && areaList.isNotEmpty()) {
                    saveAreaList(areaList)
                }
            }

            override fun onFailure(call: Call<List<AreaObj>>, t: Throwable) {
            }
        })
    }

    fun getAllCountryList() {
        // Same caching rule as getAllAreas: an empty or failed response keeps the stored country
        // list.
        homeRemoteDataSourceLazy.getCountryList(object : Callback<List<Country>> {
            override fun onResponse(call: Call<List<Country>>, response: Response<List<Country>>) {
                val countryList = response.body()
                if (countryList != null && countryList.isNotEmpty()) {
                    saveCountryList(countryList)
                }
            }

            override fun onFailure(call: Call<List<Country>>, t: Throwable) {
            }
        })
    }

    private fun saveAreaList(areaList: List<AreaObj>) {
        // Stored as a JSON string, so readers must deserialize it with Gson into the same AreaObj
        // list type.
        val jsonData = Gson().toJson(areaList)
        Preferences.setAreaList(jsonData)
    }

    private fun saveCountryList(countryList: List<Country>) {
        val jsonData = Gson().toJson(countryList)
        Preferences.setCountryList(jsonData)
    }

    fun launch(destination: Class<*>) {
        launch(Intent(this, destination))
    }

    fun launch(intent: Intent) {
        startActivity(intent)
        // The horizontal slide is applied after startActivity, so it animates the opening of the
        // new screen.
        ActivityTransitionHelper.Builder(this).performHorizontalSlide()
    }

    /**
     * By default it attaches to the window's root view without dimming; exceptions from the helper
     * are caught, so a failed start doesn't reach the caller.
     */
    fun showProgress(parent: View = window.decorView.rootView, dimmedBackground: Boolean = false) {
        try {
            progressIndicator.start(parent, dimmedBackground)
        } catch (e: Exception) {
        }
    }

    /**
     * A call to showProgress() with no arguments resolves to this overload rather than the one
     * with default parameters.
     */
    fun showProgress() {
        try {
            progressIndicator.start()
        } catch (e: Exception) {
        }
    }

    fun hideProgress() {
        // lifecycleScope runs on the main dispatcher, so hideProgress can be called from
        // background callbacks; the coroutine is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            progressIndicator.stop()
        }
    }

    fun fetchDraleniaWalletBalance() {
        // Only a non-null body updates walletBalance; a failure keeps the last posted value.
        userRemoteDataSourceLazy.getWalletBalance(object : Callback<WalletResponse> {
            override fun onResponse(call: Call<WalletResponse>, response: Response<WalletResponse>) {
                val walletResponse = response.body()
                if (walletResponse != null) {
                    walletBalance.postValue(walletResponse.balance)
                }
            }

            override fun onFailure(call: Call<WalletResponse>, t: Throwable) {}
        })
    }

    fun showErrorAlertWithAction(message: String) {
        // The snackbar action closes the screen through finishActivity, including its directional
        // animation.
        showErrorSnackBarWithAction(message) {
            finishActivity()
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        try {
            // A disconnect opens the popup. A reconnect dismisses only a dialog that is showing
            // while isAvailable() holds. Any exception is recorded to Crashlytics rather than
            // thrown.
            if (!isConnected) {
                showNoInternetPopup()
            } else {
                if (connectivityDialog != null && connectivityDialog!!.isShowing && isAvailable()) {
                    connectivityDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun showNoInternetPopup() {
        // This guard prevents stacking dialogs. A new one is built only when none exists or the
        // current one is hidden, and a hidden dialog is replaced, not reused.
        if ((connectivityDialog == null || !connectivityDialog!!.isShowing) && isAvailable()) {
            initDialog()
            try {
                // If the window token is no longer valid, show throws BadTokenException, which is
                // caught, so the popup is simply skipped.
                connectivityDialog?.show()
                connectivityDialog?.let { dialog ->
                    val giffView = dialog.findViewById<ImageView>(R.id.giffView)
                    GlideHelper.loadGif(this, R.raw.no_internet, giffView)
                }
            } catch (e: WindowManager.BadTokenException) {
            }
        }
    }

    fun handleRetrofitFailure(throwable: Throwable, shouldFinishActivity: Boolean) {
        // The default is the no-internet text. An HttpException replaces it with its parsed string
        // unless that string is exactly "Error". A timeout IOException therefore shows the
        // no-internet text, and so does an HTTP error whose parsed string is "Error".
        var errorDescription = getString(R.string.no_internet_connection_desc)
        if (throwable is HttpException) {
            val exceptionString = getHttpExceptionString(throwable)
            if (exceptionString != "Error") {
                errorDescription = exceptionString
            }
        }
        if (shouldFinishActivity) {
            showErrorAlertWithAction(errorDescription)
        } else {
            showErrorSnackBar(errorDescription)
        }
    }

    private fun initDialog() {
        // The dialog is full screen and not cancelable, so the back key cannot close it; only the
        // retry button or a reconnect dismisses it.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.no_internet_layout)
        dialog.setCancelable(false)

        val btnRetry = dialog.findViewById<View>(R.id.retryBtn)
        btnRetry.setOnClickListener {
            // On success the dialog is dismissed and nulled, so the next disconnect builds a fresh
            // one. Otherwise the snackbar goes on the dialog's root view so it shows above the
            // full-screen dialog, falling back to the activity's view.
            if (GlobalApplication.sInstance.isInternetAvailable) {
                connectivityDialog?.dismiss()
                connectivityDialog = null
            } else {
                showErrorSnackBar(
                    this.getString(R.string.no_internet_connection),
                    dialog.window?.decorView?.rootView ?: window.decorView.rootView
                )
            }
        }
        connectivityDialog = dialog
    }

    fun fetchForceUpdateStatus() {
        // 435 is the version code of this build
        if (FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.FORCE_UPDATE, true)
            && FeatureFlagEnabler.getRemoteValueForInt(FeatureFlag.FORCE_UPDATE_VERSION) > 435) {
            showUpdatePopup()
        }
    }

    fun showUpdatePopup() {
        val marketUri = Uri.parse("market://details?id=" + packageName)
        val marketLink = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = marketUri
        // If no installed app handles market: URIs, the button falls back to the web store page.
        val isAppInstalled = intent.resolveActivity(packageManager) != null
        val alert = AlertDialog.Builder(this, R.style.CustomAlertDialogTheme)
            .setTitle(R.string.update_required)
            .setMessage(R.string.please_update_app)
            .setCancelable(false)

        if (isAppInstalled) {
            alert.setPositiveButton(R.string.update) { _: DialogInterface?, _: Int ->
                try {
                    // A failed launch is caught, so the dialog just closes and no store opens.
                    startActivity(intent)
                } catch (e: Exception) {}
            }
        } else {
            alert.setPositiveButton(R.string.update) { _: DialogInterface?, _: Int ->
                val webIntent = Intent(Intent.ACTION_VIEW, marketLink)
                try {
                    startActivity(webIntent)
                } catch (e: Exception) {}
            }
        }
        alert.show()
    }
}

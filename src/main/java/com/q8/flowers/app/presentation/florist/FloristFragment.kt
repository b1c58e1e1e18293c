package com.q8.flowers.app.presentation.florist

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope

import com.dralenia.marketinganalytics.AnalyticsManager
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.data.response.home.UrlResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.core.utilities.onActivityResultHelper.DraleniaActivityResult
import com.q8.flowers.app.core.utilities.permissionHelper.Permission
import com.q8.flowers.app.core.utilities.permissionHelper.PermissionManager
import com.q8.flowers.app.databinding.FragmentFloristBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.base.BaseFragment
import com.q8.flowers.app.presentation.florist.architectureHelpers.intent.FloristIntent
import com.q8.flowers.app.presentation.florist.architectureHelpers.viewstate.FloristState
import com.q8.flowers.app.presentation.florist.helper.webviewHelpers.FileUploadHelper
import com.q8.flowers.app.presentation.florist.helper.webviewHelpers.FloristChromeClientImpl
import com.q8.flowers.app.presentation.florist.helper.webviewHelpers.FloristJSBridge
import com.q8.flowers.app.presentation.florist.helper.webviewHelpers.FloristWebViewClientImpl
import com.q8.flowers.app.presentation.florist.listeners.IFloristWebViewClientListener
import com.q8.flowers.app.util.viewBinding
import com.q8.flowers.app.util.extentions.isNotNullOrEmpty

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment hosting the florist web app in a web view.
 * */
class FloristFragment : BaseFragment(R.layout.fragment_florist), IFloristWebViewClientListener {

    private val floristViewModel: FloristViewModel by viewModel()
    private val binding: FragmentFloristBinding by viewBinding(FragmentFloristBinding::bind)

    /**
     * Launcher for activity results, used for picking files to upload and for the login screen
     * */
    private var resultLauncher: DraleniaActivityResult<Intent,ActivityResult> = DraleniaActivityResult.registerActivityForResult(this)

    /**
     * Used for requesting camera permission
     */
    private val permissionManager = PermissionManager.from(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A logged-in user fetches the URLs at once. Otherwise the URLs are fetched only after the
        // login screen returns RESULT_OK.
        if (Preferences.isLoggedIn()){
            lifecycleScope.launch {
                floristViewModel.floristIntent.send(FloristIntent.GetUrls)
            }
        }
        else launchLoginScreen(LoginActivity.createIntent(requireContext(),true))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleToolBar()
        handleNavigationForDeviceBackButtonAndFragment()
        observeViewModel()
        // The screen view is sent only while a context is available, and the Segment flag is
        // passed along with it.
        context?.let { AnalyticsManager.Segment.trackScreenView(it,"Florist Fragment",FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)) }


    }

    /**
     * Observing the state emitted by the view model.
     * @see [StateFlow]
     * */
    private fun observeViewModel(){
        lifecycleScope.launch {
            // Idle changes nothing, and Error only hides the spinner. The web view is set up only
            // when URLs arrive.
            floristViewModel.state.collect { state ->
                if (state is FloristState.Idle) return@collect
                else if (state is FloristState.Loading) binding.spinKit.visibility = View.VISIBLE
                else if (state is FloristState.Urls) setUpWebviewAndLoadTheUrl(state.urlResponse)
                else if (state is FloristState.Error) binding.spinKit.visibility = View.GONE

            }
        }
    }

    override fun onPageFinished() {
        // The page may finish loading after the fragment has been detached or is being removed,
        // and the binding must not be touched then.
        if (isAdded && !isRemoving){
            binding.spinKit.visibility = View.GONE
            // The token, language and membership are pushed after every finished page, so each
            // newly loaded page receives them.
            postDataToWebPage()
        }
    }
    override fun onJSResponse(data: String) {
    }

    override fun onLoadResource() {
        // This fires for each resource the page loads, so the title is re-read many times per
        // page.
        getParentActivity()?.let { getPageTitle() }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // When a camera rationale is due, the file-only chooser is launched here, and otherwise
        // the camera permission is requested below.
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            launchChooserIntent(FileUploadHelper.fileChooserIntent,filePathCallback)
        } else {
        permissionManager
            .request(Permission.Camera)
            .checkPermission { granted ->
                if (granted) launchChooserIntent(FileUploadHelper.getCameraAndFileChooserIntent(requireActivity()),filePathCallback)
                else launchChooserIntent(FileUploadHelper.fileChooserIntent,filePathCallback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeWebViewGracefully()
    }

    override fun onDestroy() {
        // Helper state from file uploads is cleared before the fragment itself is destroyed.
        FileUploadHelper.clear()
        super.onDestroy()
    }

    /**
     * Sets up the toolbar for the fragment
     * */
    private fun handleToolBar(){
        getParentActivity()?.let {
            it.binding.customToolbar.root.visibility = View.VISIBLE
            it.binding.customToolbar.titleTV.visibility = View.GONE
        }
    }

    /**
     * Handles the back button navigation and sets the click listener for the back button
     * */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    private fun handleNavigationForDeviceBackButtonAndFragment(){
        getParentActivity()?.let {
            it.binding.customToolbar.backArrow.setOnClickListener {
                handleBackButton()
            }
        }
        // The web view consumes Back only on key-up and only while it has history, so a key-down
        // never navigates twice. Returning false hands the key on to the activity.
        binding.wvFloristApp.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && binding.wvFloristApp.canGoBack()) {
                binding.wvFloristApp.goBack()
                return@setOnKeyListener true
            }
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) binding.wvFloristApp.stopLoading()
             false
        }
    }

    /**
     * sets up the website and loads the given url
     * @param urlResponse api response returned from the view model
     * */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebviewAndLoadTheUrl(urlResponse: UrlResponse){
       binding.wvFloristApp.apply {
            // History, cache and SSL choices from an earlier load are cleared, and LOAD_NO_CACHE
            // makes every page come from the network.
            this.clearHistory()
           this.clearCache(true)
           this.clearSslPreferences()
           this.settings.javaScriptEnabled = true
           this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
           this.settings.useWideViewPort = true
           this.settings.loadWithOverviewMode = true
           this.settings.allowFileAccess = true
           this.settings.allowContentAccess = true
           // This interface name must match the one removed in removeWebViewGracefully.
           this.addJavascriptInterface(FloristJSBridge(this@FloristFragment),"FloristAppJSInterface")
           this.webViewClient = FloristWebViewClientImpl(this@FloristFragment)
           this.webChromeClient = FloristChromeClientImpl(this@FloristFragment)
           // Community members get the member URL, and everyone else gets the guest URL.
           this.loadUrl(if (Preferences.getUserObj().isCommunityMember) urlResponse.memberUrl else urlResponse.guestUrl)
       }
    }

    /**
     * Handles the navigation of back button press within the web view
     * */
    private fun handleBackButton(){
        // The toolbar back arrow walks the web history first and closes the host activity only
        // when there is none.
        if (binding.wvFloristApp.canGoBack()) binding.wvFloristApp.goBack() else {
            binding.wvFloristApp.stopLoading()
            getParentActivity()?.finish()
        }
    }

    /**
     * Reads the header text of the webview page and updates the title.
     *
     * This method executes the view model's header-parsing script
     * and then updates the title text view if it is different from the current title.
     * The title extraction and update are only performed if the parent activity is not null.
     */
    private fun getPageTitle(){
        getParentActivity()?.let{
            binding.wvFloristApp.post {
                binding.wvFloristApp.evaluateJavascript(floristViewModel.getScriptToParseHeaderText()){
                    // evaluateJavascript hands back its result JSON-encoded, so a string title
                    // arrives quoted, e.g. "\"Orders\"", and an undefined or null result arrives
                    // as the text null.
                    if (it?.isNotNullOrEmpty() == true && !it.equals("null")){
                        val title = (requireActivity() as MainActivity).binding.customToolbar.titleTV.text
                        // Stripping the quotes turns "\"Orders\"" into Orders.
                        val pageTitle = it.replace("\"", "")
                        // The title is set only when it changed, because this runs for every
                        // loaded resource.
                        if (!title.equals(pageTitle)) {
                            (requireActivity() as MainActivity).binding.customToolbar.titleTV.apply {
                                text = pageTitle
                                visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Post the data to the web page using JavaScript.
     *
     * This method passes the encrypted user token, the language code and the community membership
     * of the user to the web page through the script built by the view model.
     */
    private fun postDataToWebPage(){
        val encryptedUserToken = floristViewModel.getEncryptedUserToken(Preferences.getUserToken())
        // The page receives only "ar" or "en".
        val languageCode = if (Preferences.isArabic()) "ar" else "en"
        val isCommunityMember = Preferences.getUserObj().isCommunityMember
        // The script is posted to the web view so it runs on the web view's own queue.
        binding.wvFloristApp.post {
            binding.wvFloristApp.evaluateJavascript(
                floristViewModel.getScriptToPushData(
                    token = encryptedUserToken,
                    language = languageCode,
                    isCommunityMember = isCommunityMember
                ),
                null)
        }
    }

    /**
     * launches the camera or file manager based on the given intent
     * @param intent
     * */
    private fun launchChooserIntent(intent: Intent,filePathCallback: ValueCallback<Array<Uri>>?){
        resultLauncher.launch(intent) { result ->
            FileUploadHelper.uploadPicturesAsynchronously(result,filePathCallback,requireActivity(),getString(R.string.file_upload_error))
        }
    }

    /**
     *  Launches login activity for result
     * @param intent of login activity
     * */
    private fun launchLoginScreen(intent: Intent){
        // If login is not completed, the host activity is closed and the user is told to log in.
        resultLauncher.launch(intent) { result ->
            if(result.resultCode == Activity.RESULT_OK){
                lifecycleScope.launch {
                    floristViewModel.floristIntent.send(FloristIntent.GetUrls)
                }
            }
            else{
                binding.spinKit.visibility = View.GONE
                getParentActivity()?.finish()
                Toast.makeText(requireContext(), getString(R.string.login_for_florist), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * removes all attached view from web view and destroys the web view when view is destroyed
     * */
    private fun removeWebViewGracefully(){
        // The page is stopped, child views and the JS bridge are removed, and the web view is
        // destroyed before it is detached from the layout.
        binding.wvFloristApp.apply {
            stopLoading()
            removeAllViews()
            removeJavascriptInterface("FloristAppJSInterface")
            destroy()
        }
        binding.floristParentLayout.removeView(binding.wvFloristApp)
    }

}

/*
 * Collects Context and FragmentActivity helpers: whether a context can still host UI, whether
 * notifications are enabled, cache file paths, popup-based snackbars and a bundle of user and
 * device properties for Datadog logging. The error, alert and action snackbars each inflate
 * CustomSnackbarBinding, style it and hand its root to showCustomSnackBar, which places a
 * non-focusable PopupWindow at the top of the anchor's window and may schedule its dismissal in
 * the activity's lifecycleScope. If the root view is not yet laid out, each of them defers the
 * same work to a one-shot layout listener so the popup width, taken from the anchor, is not zero.
 */
package com.q8.flowers.app.util.extentions

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.dralenia.marketinganalytics.AnalyticsManager
import com.dralenia.marketinganalytics.model.DatadogLoggerData
import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.Converter
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.CustomSnackbarBinding
import com.q8.flowers.app.helper.DataHelper

import java.io.File

import kotlinx.coroutines.delay

/**
 * Null gives false, an Application gives true, an activity gives true only while it is neither
 * destroyed nor finishing, and any other context, such as a service, gives true.
 */
fun Context?.isAvailable(): Boolean {
    return when{
        this == null -> false
        this is Application -> true
        this is FragmentActivity -> !this.isDestroyed && !this.isFinishing
        this is Activity -> !this.isDestroyed && !this.isFinishing
        else -> true
    }
}

/**
 * The extension and this function would both compile to a static isAvailable(Context) in the same
 * class, so the JVM name is changed to avoid the clash for Java callers.
 */
@JvmName("isAvailableOf")
fun isAvailable(context: Context?): Boolean = context.isAvailable()

/**
 * Returns false if looking up or casting the system service throws; below API 24 there is no
 * areNotificationsEnabled, so notifications are assumed on.
 */
fun Context.isNotificationEnabled(): Boolean {
    var isOn = false
    try {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        isOn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            notificationManager.areNotificationsEnabled()
        else
            true
    } catch (t: Exception) {}
    return isOn
}

/**
 * Builds a path under the cache dir without creating any directory: fileName "a.jpg" with
 * subDirectory "shots" gives <cache>/shots/a.jpg, and the default empty subDirectory leaves a
 * trailing separator that File drops, giving <cache>/a.jpg.
 */
fun Context.getPicturesFile(fileName: String, subDirectory: String = "") =
    File("${cacheDir.absolutePath}/$subDirectory", fileName)

/**
 * Returns the popup even when the activity is unavailable and it was never shown. Auto-dismissal
 * happens only when hasAction is false and dismissTimeOut is non-null; with the default 3000 it
 * closes no earlier than 3 s after showing.
 */
fun FragmentActivity.showCustomSnackBar(
    snackBarView: View,
    anchorView: View,
    dismissTimeOut: Long? = 3000,
    hasAction: Boolean = false
): PopupWindow {
    return PopupWindow(
        snackBarView,
        anchorView.width,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    ).apply {
        animationStyle = R.style.PopupWindowTopAnimation
        // PopupWindow is not a Context, so this resolves to the activity; a destroyed or finishing
        // activity's window never gets the popup attached.
        if (!isAvailable()) return@apply
        showAtLocation(
            anchorView,
            Gravity.TOP,
            0,
            0
        )
        // launchWhenStarted suspends while the activity is stopped and is cancelled on destroy, so
        // the dismiss can come later than the timeout or not at all.
        if (!hasAction && dismissTimeOut != null) {
            lifecycleScope.launchWhenStarted {
                delay(dismissTimeOut)
                dismiss()
            }
        }
    }
}

/**
 * Same as showCustomSnackBar but anchored to the bottom with no action flag; showAtHeight is the y
 * offset up from the bottom edge, so 120 puts the popup 120 px above it.
 */
fun FragmentActivity.showBottomCustomSnackBar(
    snackBarView: View,
    anchorView: View,
    dismissTimeOut: Long? = 3000,
    showAtHeight: Int = 0
): PopupWindow {
    return PopupWindow(
        snackBarView,
        anchorView.width,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        false
    ).apply {
        animationStyle = R.style.PopupWindowBottomAnimation
        if (!isAvailable()) return@apply
        showAtLocation(
            anchorView,
            Gravity.BOTTOM,
            0,
            showAtHeight
        )
        // Only a null timeout keeps the popup open; the caller must then dismiss the returned
        // window itself.
        if (dismissTimeOut != null) {
            lifecycleScope.launchWhenStarted {
                delay(dismissTimeOut)
                this@apply.dismiss()
            }
        }
    }
}

fun FragmentActivity.showErrorSnackBar(
    message: String?,
    rootView: View = this.window.decorView.rootView
) {
    // A view that is laid out and has no pending layout request has a final width, which becomes
    // the popup width.
    if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
        // Hides the cart icon and shows the leading image with the alert drawable on the error
        // background.
        showCustomSnackBar(CustomSnackbarBinding.inflate(layoutInflater, null, false).run {
            messageTV.text = message
            cartIcon.visibility = View.GONE
            image.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.snackbar_error_bg)
            image.setImageDrawable(ContextCompat.getDrawable(this@showErrorSnackBar, R.drawable.alert))
            root
        }, rootView)
    } else {
        // Defer until the root view has been laid out so the popup gets a valid width
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed first so the listener runs once; otherwise every later layout pass of
                // the root view would show another snackbar.
                view.removeOnLayoutChangeListener(this)
                showCustomSnackBar(CustomSnackbarBinding.inflate(layoutInflater, null, false).run {
                    messageTV.text = message
                    cartIcon.visibility = View.GONE
                    image.visibility = View.VISIBLE
                    container.setBackgroundResource(R.drawable.snackbar_error_bg)
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@showErrorSnackBar,
                            R.drawable.alert
                        )
                    )
                    root
                }, rootView)
            }
        })
    }
}

/**
 * Same flow as showErrorSnackBar, but with the branded background and white message text.
 */
fun FragmentActivity.showAlert(
    message: String?,
    rootView: View = this.window.decorView.rootView
) {
    if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
        showCustomSnackBar(CustomSnackbarBinding.inflate(layoutInflater, null, false).run {
            messageTV.text = message
            cartIcon.visibility = View.GONE
            image.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.new_branded_solid_curved_10)
            messageTV.setTextColor(ContextCompat.getColor(this@showAlert, R.color.white))
            image.setImageDrawable(ContextCompat.getDrawable(this@showAlert, R.drawable.alert))
            root
        }, rootView)
    } else {
        // Defer until the root view has been laid out so the popup gets a valid width
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                showCustomSnackBar(CustomSnackbarBinding.inflate(layoutInflater, null, false).run {
                    messageTV.text = message
                    cartIcon.visibility = View.GONE
                    image.visibility = View.VISIBLE
                    container.setBackgroundResource(R.drawable.new_branded_solid_curved_10)
                    messageTV.setTextColor(ContextCompat.getColor(this@showAlert, R.color.white))
                    image.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@showAlert,
                            R.drawable.alert
                        )
                    )
                    root
                }, rootView)
            }
        })
    }
}

/**
 * A call with only a message resolves here, since Kotlin prefers the overload that needs no
 * default arguments; it passes the same root view the two-argument version uses by default.
 */
fun FragmentActivity.showErrorSnackBar(message: String?) {
    val rootView = this.window.decorView.rootView
    showErrorSnackBar(message, rootView)
}

/**
 * Shows the OK button and passes hasAction = true, so the popup never auto-dismisses; the action
 * receives the popup so it can close it.
 */
fun FragmentActivity.showErrorSnackBarWithAction(
    message: String?,
    action: (PopupWindow) -> Unit
) {
    val rootView = this.window.decorView.rootView

    if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
        // The binding is kept in a variable so okBtn can still be reached after showCustomSnackBar
        // returns the window.
        val binding = CustomSnackbarBinding.inflate(layoutInflater, null, false)
        showCustomSnackBar(binding.run {
            okBtn.visibility = View.VISIBLE
            messageTV.text = message
            // Unlike the other variants, the alert drawable goes into cartIcon, and image keeps
            // its layout visibility.
            cartIcon.visibility = View.VISIBLE
            container.setBackgroundResource(R.drawable.snackbar_error_bg)
            cartIcon.setImageDrawable(ContextCompat.getDrawable(this@showErrorSnackBarWithAction, R.drawable.alert))
            root
        }, window.decorView.rootView, hasAction = true).apply {
            binding.okBtn.setOnClickListener {
                // Inside the click lambda, this is the PopupWindow from apply, not the clicked
                // view.
                action.invoke(this)
            }
        }
    } else {
        // Defer until the root view has been laid out so the popup gets a valid width
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // One-shot listener, as in showErrorSnackBar, so the action snackbar is not shown
                // again on later layouts.
                view.removeOnLayoutChangeListener(this)
                val binding = CustomSnackbarBinding.inflate(layoutInflater, null, false)
                showCustomSnackBar(binding.run {
                    okBtn.visibility = View.VISIBLE
                    messageTV.text = message
                    cartIcon.visibility = View.VISIBLE
                    container.setBackgroundResource(R.drawable.snackbar_error_bg)
                    cartIcon.setImageDrawable(ContextCompat.getDrawable(this@showErrorSnackBarWithAction, R.drawable.alert))
                    root
                }, window.decorView.rootView, hasAction = true).apply {
                    binding.okBtn.setOnClickListener {
                        action.invoke(this)
                    }
                }
            }
        })
    }
}

/**
 * Any failure reading package info leaves pInfo null, so the version name and version code become
 * empty strings rather than aborting the log.
 */
fun Context.getDatadogUserProps(): DatadogLoggerData {
  var pInfo: PackageInfo? = null
  try {
    // API 33 adds the PackageInfoFlags overload, so the plain int-flags call is used only on older
    // versions.
    pInfo = if (Build.VERSION.SDK_INT >= 33)
      packageManager.getPackageInfo(
        packageName,
        PackageManager.PackageInfoFlags.of(0)
      )
    else
      packageManager.getPackageInfo(packageName, 0)
  } catch (_: Throwable) {
  }

  // Arguments are positional, so their order must match the DatadogLoggerData constructor.
  // Language is "0" for Arabic and "1" otherwise, the UUID is Base64-encoded, and an order id of 0
  // or less is reported as "empty cart".
  return DatadogLoggerData(
    if (Preferences.isArabic) "0" else "1",
    pInfo?.versionName.orEmpty(),
    Preferences.operationId.toString(),
    Preferences.currencyIso,
    Preferences.city.countryID.toString(),
    pInfo?.versionCode?.toString().orEmpty(),
    Preferences.network.orEmpty(),
    Preferences.adjustTrackerId.orEmpty(),
    Preferences.googlAddId,
    Preferences.adjustAdId.orEmpty(),
    Preferences.brazeId,
    AnalyticsManager.Mixpanel.distinctId,
    Preferences.pushToken,
    Converter.toBase64(Preferences.getUUID()),
    AnalyticsManager.anonymousId,
    AnalyticsManager.Segment.getDeviceId(this),
    if (DataHelper.currentOrder.id <= 0) "empty cart" else DataHelper.currentOrder?.id.toString(),
  )
}

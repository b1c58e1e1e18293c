/*
 * Renders the app's bottom tab bar as two Material bottom navigation views, a legacy one and a
 * redesigned one, and shows exactly one of them depending on the PLP redesign feature flag. Setup
 * runs once, either right away or after the first layout. It then wires both bars to a shared
 * selection handler and to the cart count flow from the preferences provider. A tap starts the
 * matching activity unless that tab is already the current destination, and the cart tab picks
 * between a subscription screen and the regular cart based on the current order. Selection, cart
 * enabled state and badge count are always applied to both bars.
 */
package com.q8.flowers.app.core.ui.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.badge.BadgeDrawable
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.OrderType
import com.q8.flowers.app.databinding.DraleniaBottomNavigationBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.helper.DataHelper
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.util.extentions.getInflater
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DraleniaBottomNavigation @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet), KoinComponent {
    private val preferencesProvider: PreferencesProvider by inject()

    /**
     * Inflated with this view as parent and attached, so both bars become children of this
     * FrameLayout as soon as the object is built.
     */
    private val binding = DraleniaBottomNavigationBinding.inflate(
        getInflater(),
        this,
        true
    )

    /**
     * Menu item id of the tab for the screen hosting this bar; tapping that same tab does not
     * start a new activity.
     */
    private var currentDestination: Int? = null

    /**
     * When set, a home tap is handed to this listener instead of launching HomeScreen.
     */
    private var onHomeScreenClickListener: OnHomeScreenClickListener? = null

    /**
     * Read from the requireTopShadow attribute, defaulting to true; it only has an effect while
     * the legacy bar is shown.
     */
    private var isShadowVisible: Boolean = true

    init {
        if (attributeSet != null) {
            val attrs = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DraleniaBottomNavigation,
                0,
                0
            )
            try {
                // When the attribute is absent, -1 is stored rather than null.
                currentDestination = attrs.getResourceId(
                    R.styleable.DraleniaBottomNavigation_currentDestination,
                    -1,
                )
                isShadowVisible = attrs.getBoolean(
                    R.styleable.DraleniaBottomNavigation_requireTopShadow,
                    true
                )
            } finally {
                attrs.recycle()
            }
        }
        // If the view is already laid out with no layout pending, setup runs now; otherwise it
        // waits for the first layout change. Both branches run the same setup.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // The legacy bar is shown unless the PLP redesign is enabled
            val isLegacy =
                !FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PLP_REDESIGN_ELEMENTS)
            binding.legacyBottomNavigation.isVisible = isLegacy
            binding.navigationShadow.isVisible = isLegacy && isShadowVisible
            binding.bottomNavigation.isGone = isLegacy
            setBottomBarListener()
            // Collection suspends while the lifecycle is below STARTED; if no lifecycle owner is
            // found, the flow is not collected and only direct setCartBadgeCount calls update the
            // badge.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                preferencesProvider.cartCountFlow().collect {
                    setCartBadgeCount(it)
                }
            }
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    // Removed first so the setup below, including the item listeners and the flow
                    // collector, runs on only one layout change.
                    view.removeOnLayoutChangeListener(this)
                    val isLegacy =
                        !FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_PLP_REDESIGN_ELEMENTS)
                    binding.legacyBottomNavigation.isVisible = isLegacy
                    binding.navigationShadow.isVisible = isLegacy && isShadowVisible
                    binding.bottomNavigation.isGone = isLegacy
                    setBottomBarListener()
                    this@DraleniaBottomNavigation.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenStarted {
                        preferencesProvider.cartCountFlow().collect { it ->
                            setCartBadgeCount(it)
                        }
                    }
                }
            })
        }
    }

    /**
     * Enables or disables the cart tab in both bars by scanning each menu for the cart_screen id;
     * a menu without that item is left unchanged.
     */
    fun setCartItemEnabledState(enabled: Boolean) {
        val menu = binding.bottomNavigation.menu
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (item.itemId == R.id.cart_screen) {
                item.isEnabled = enabled
            }
        }

        val legacyMenu = binding.legacyBottomNavigation.menu
        for (i in 0 until legacyMenu.size()) {
            val item = legacyMenu.getItem(i)
            if (item.itemId == R.id.cart_screen) {
                item.isEnabled = enabled
            }
        }
    }

    private fun setBottomBarListener() {
        // Selection is applied before the listeners are attached, so restoring the highlight here
        // does not run onBottomBarElementSelected.
        currentDestination?.let {
            binding.bottomNavigation.selectedItemId = it
            binding.legacyBottomNavigation.selectedItemId = it
        }
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            onBottomBarElementSelected(item)
        }
        binding.legacyBottomNavigation.setOnItemSelectedListener { item ->
            onBottomBarElementSelected(item)
        }
    }

    /**
     * Updates the highlighted item in both bars, then records the id used to skip relaunching the
     * current screen.
     */
    fun setCurrentDestination(id: Int) {
        binding.bottomNavigation.selectedItemId = id
        binding.legacyBottomNavigation.selectedItemId = id
        currentDestination = id
    }

    /**
     * Returning false tells the Material view not to move its highlight, so the bar keeps showing
     * currentDestination while the tapped screen starts.
     */
    private fun onBottomBarElementSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home_screen -> {
                // onHomeClicked returns Unit, so the run block executes only when no listener is
                // set.
                onHomeScreenClickListener?.onHomeClicked()
                    ?: run {
                        // HomeScreen starts when the host is not home or is a
                        // ProductDetailsActivity; CLEAR_TOP with SINGLE_TOP brings an existing
                        // HomeScreen forward and drops the activities above it instead of stacking
                        // a new copy.
                        if (currentDestination != R.id.home_screen || getActivity() is ProductDetailsActivity) {
                            context.startActivity(
                                Intent(
                                    context,
                                    HomeScreen::class.java
                                ).setFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                                )
                            )
                        }
                    }
            }

            R.id.product_list -> {
                // The screen view is tracked on every tap of this tab, before the
                // current-destination check, so a tap on the tab that is already open is still
                // recorded.
                AnalyticsManager.Segment.trackScreenView(
                    context,
                    "Catalog Tab",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                )
                if (currentDestination != R.id.product_list)
                    context.startActivity(
                        Intent(
                            context,
                            CatalogueActivity::class.java
                        )
                    )
            }

            R.id.cart_screen -> {
                AnalyticsManager.Segment.trackScreenView(
                    context,
                    "Cart Tab",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                )
                if (currentDestination != R.id.cart_screen)
                    createCartIntent()
            }

            R.id.profile_screen -> {
                AnalyticsManager.Segment.trackScreenView(
                    context,
                    "Profile Tab",
                    FeatureFlagEnabler.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                )
                if (currentDestination != R.id.profile_screen)
                    context.startActivity(
                        Intent(
                            context,
                            SettingsVC::class.java
                        )
                    )
            }
        }
        return false
    }

    /**
     * Chooses the cart destination from DataHelper.currentOrder: subscription orders go to
     * MainActivity with an extra, and all other orders go to CartActvity.
     */
    private fun createCartIntent() {
        val currentOrder = DataHelper.currentOrder
        val isSubscriptionOrder = currentOrder.type == OrderType.UserSubscription.value

        if (isSubscriptionOrder) {
            val intent = Intent(context, MainActivity::class.java)
            // Only the first cart item's subscriptionType is read, so this path relies on the cart
            // holding at least one item; type 1 maps to custom_favorite_flower_list, and any other
            // value, such as 2, maps to prepared_product_details.
            val subscriptionType = currentOrder.cart[0].subscriptionType
            val param = when (subscriptionType) {
                1 -> "custom_favorite_flower_list"
                else -> "prepared_product_details"

            }

            val extras = bundleOf(
                "from_where come_to_subscription_details" to param,
            )
            intent.putExtras(extras)
            context.startActivity(intent)
        } else {
            val activity = getActivity()
            // The source passed to the cart tags where the user came from: PDP for product
            // details, PLP for search or the product list, and null for any other host or when no
            // activity is found.
            val analyticsScreenName = when (activity) {
                is ProductDetailsActivity -> "PDP"
                is SearchActivity, is ProductsListVC -> "PLP"
                else -> null
            }

            context.startActivity(
                CartActvity.createIntent(
                    context,
                    source = analyticsScreenName
                )
            )
        }

    }

    // Unwraps the context chain to find the hosting activity
    private fun getActivity(): Activity? {
        var context: Context? = context
        // Walks the baseContext links until an Activity appears; a chain that ends in a
        // non-wrapper context, as with the application context, yields null.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    /**
     * Both badges are updated regardless of which bar is visible, so the hidden bar holds the same
     * count.
     */
    fun setCartBadgeCount(cartSize: Int) {
        val legacyBadgeDrawable = binding.legacyBottomNavigation.getOrCreateBadge(R.id.cart_screen)
        val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.cart_screen)
        setBadgeState(badgeDrawable, cartSize)
        setBadgeState(legacyBadgeDrawable, cartSize)
    }

    private fun setBadgeState(
        badgeDrawable: BadgeDrawable,
        cartSize: Int,
    ) {
        badgeDrawable.backgroundColor = context.getColor(R.color.vivid_tangerine)
        // For example, a count of 3 shows a badge reading 3, while 0 or a negative count hides the
        // badge and clears its number so no stale value remains.
        if (cartSize > 0) {
            badgeDrawable.isVisible = true
            badgeDrawable.number = cartSize
        } else {
            badgeDrawable.isVisible = false
            badgeDrawable.clearNumber()
        }
    }

    /**
     * Replaces any previously set listener.
     */
    fun setOnHomeScreenClickListener(listener: OnHomeScreenClickListener) {
        this.onHomeScreenClickListener = listener
    }
}

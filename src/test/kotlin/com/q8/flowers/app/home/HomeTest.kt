/*
 * Tests Home against the backend store: the order of its sections from the view config, the flags
 * that add or drop sections, the layout with Algolia down, the loyalty card for guests and a VIP
 * user, the gold and featured occasion rows, the tab bar, product links and the premium waiting
 * list. Each test sets flags and store data before openHome, which waits until the list holds all
 * its sections. Rows are found by scrolling rvContent. Changes to shared store data, such as the
 * user's tier or the occasions, are undone in finally.
 */
package com.q8.flowers.app.home

import com.q8.flowers.app.nextScreen
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.Views.TabBarSetup.Home.list.HomeScreenAdapter
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.Feature
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.featureflag.FeatureFlagProvider
import com.q8.flowers.app.featureflag.TEST_PRIORITY
import com.q8.flowers.app.premium.views.home.PremiumValidationConfirmVC
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.presentation.home.HomeScreen
import com.q8.flowers.app.presentation.home.list.model.FeaturedOccasionItem
import com.q8.flowers.app.presentation.home.list.model.GoldOccasionProductsGridItem
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import com.q8.flowers.app.presentation.settings.SettingsVC
import com.q8.flowers.app.presentation.splash.SplashScreen
import com.q8.flowers.app.util.UserTier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Occasion
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/** Home's sections, its tab bar, its loyalty card, premium and links. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : HomeTestSupport() {

    @Test
    fun `Home shows the stand-in's sections in the order its view config gives`() {
        val home = openHome()

        // rowShowing throws when no row shows the text, so these three lines are assertions.
        home.rowShowing(app.getString(R.string.shop_by_occasion))
        home.rowShowing("Birthday")
        home.rowShowing("Red Rose Bouquet")
        val sections = home.sections()
        assertTrue(sections.indexOf(ItemType.Carousel) < sections.indexOf(ItemType.ShopByOccasion))
        assertTrue(sections.indexOf(ItemType.ShopByOccasion) < sections.indexOf(ItemType.MostSelling))
    }

    @Test
    fun `without the post-Algolia flow only occasions and categories load`() {
        // Overrides the true value that HomeTestSupport puts in the flags by default.
        flag(FeatureFlag.ENABLE_POST_ALGOLIA_VALIDATED_HOME_FLOW, false)
        val home = openHome()

        home.rowShowing("Birthday")
        // Compared as a set, so neither order nor a section spread over several items matters.
        assertEquals(setOf(ItemType.ShopByOccasion, ItemType.ShopByCategory), home.sections().toSet())
        // findRow scrolls through every row before returning null.
        assertNull(home.findRow("Red Rose Bouquet"))
    }

    @Test
    fun `with Algolia down the categories move above the occasions, and an occasion opens the list of its products`() {
        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        val home = openHome()

        // The two sections arrive separately, so both must be present before their order is
        // compared.
        waitUntil { ItemType.ShopByCategory in home.sections() && ItemType.ShopByOccasion in home.sections() }
        val sections = home.sections()
        assertTrue(sections.indexOf(ItemType.ShopByCategory) < sections.indexOf(ItemType.ShopByOccasion))

        forgetStarted()
        home.rowShowing("Birthday").tap()
        val rows = open(ProductsListVC::class.java, nextScreen()).findViewById<RecyclerView>(R.id.list_item)
        // The birthday occasion's three products, in this order.
        assertEquals(listOf("Red Rose Bouquet", "Chocolate Cake", "Tulip Box"), rows.names())
    }

    @Test
    fun `a remote view config picks the sections, the loyalty card differs for guests and users, and a VIP sees the VIP badge`() {
        // VIPBanner at 1 and ShopByOccasion at 2 give a loyalty banner followed by the occasions.
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"VIPBanner":1,"ShopByOccasion":2}""")
        flag(FeatureFlag.SHOW_LOYALTY_POINTS_IN_HOME, true)
        val guestHome = openHome()
        waitUntil { ItemType.LoyaltyBanner in guestHome.sections() }
        // distinct, because a section can span more than one list item.
        assertEquals(listOf(ItemType.LoyaltyBanner, ItemType.ShopByOccasion), guestHome.sections().distinct())
        // A guest's card shows 100 points.
        guestHome.rowShowing("100 " + app.getString(R.string.points))
        assertFalse(guestHome.findViewById<View>(R.id.loggedInTotalPoints).isShown)

        // The first store user gets 1500 points and the VIP tier before logIn signs that same user
        // in.
        val user = backend.store.users.first().apply { points = 1500; tier = UserTier.VIP.value }
        logIn()
        try {
            val userHome = openHome()
            waitUntil { ItemType.LoyaltyBanner in userHome.sections() }
            userHome.rowShowing("1500")
            // The sign-up-to-earn prompt is for guests only.
            assertFalse(userHome.findViewById<View>(R.id.title_signup_earn_points_tv).isShown)
            assertTrue(userHome.binding.homeToolbar.vipLayout.isShown)
        } finally { user.tier = 0 }
    }

    @Test
    fun `the gold occasion's row shows the products of its collection`() {
        flag(FeatureFlag.SHOW_GOLD_OCCASION_HOME, true)
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"GoldOccasion":1}""")
        val home = openHome()
        // Read anew on each call, because the adapter receives a new list as each answer arrives.
        val items = { (home.binding.rvContent.adapter as HomeScreenAdapter).currentList }
        waitUntil { items().any { it is GoldOccasionProductsGridItem } }

        // The anniversary's products in stock, best sellers first
        val gold = items().filterIsInstance<GoldOccasionProductsGridItem>().single()
        // Only the products in stock, best sellers first.
        assertEquals(listOf("Red Rose Bouquet", "White Lily Vase"), gold.products.map { it.name })
        home.rowShowing("White Lily Vase")
    }

    @Test
    fun `each featured occasion's row shows the products of its occasion`() {
        flag(FeatureFlag.SHOW_FEATURED_OCCASIONS_HOME, true)
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"FeaturedOccasions":1}""")
        val home = openHome()
        val items = { (home.binding.rvContent.adapter as HomeScreenAdapter).currentList.filterIsInstance<FeaturedOccasionItem>() }
        // Birthday and Anniversary, so two rows.
        waitUntil { items().size == 2 }
        // Keyed by English title, so the order of the rows does not matter.
        assertEquals(mapOf("Birthday" to listOf("Red Rose Bouquet", "Chocolate Cake", "Tulip Box"), "Anniversary" to listOf("Red Rose Bouquet", "White Lily Vase")),
            items().associate { it.title.textEn to it.products.map { p -> p.name } })
    }

    @Test
    fun `a section that arrives while an earlier list is being built stays on Home`() {
        // The calendar section shows up as ItemType.UserOccasions in the assertion below.
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"ShopByOccasion":1,"Calender":2}""")
        // Dated 10 days ahead in dd/MM/yyyy, so it counts as an upcoming occasion.
        backend.store.occasions += Occasion(backend.store.id(), backend.store.users.first().id, "Mum's birthday", 1,
            LocalDate.now().plusDays(10).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), "", true, true)
        logIn()
        // The first list with the occasions takes 1.5 s to build; the upcoming occasions arrive meanwhile
        val asked = AtomicInteger()
        val built = AtomicBoolean()
        // At TEST_PRIORITY this provider answers only for the occasions grid flag.
        FeatureFlagEnabler.addProvider(object : FeatureFlagProvider {
            override val priority = TEST_PRIORITY
            override fun considerFeature(feature: Feature) = feature == FeatureFlag.ENABLE_HOME_SCREEN_OCCASIONS_GRID
            override fun isFeatureEnabled(feature: Feature): Boolean {
                // Only the first ask sleeps 1.5 s on the thread that asks and then sets built;
                // later asks return at once.
                if (asked.getAndIncrement() == 0) { Thread.sleep(1_500); built.set(true) }
                // The grid flag is always reported off.
                return false
            }
            override fun getRemoteInt(feature: Feature) = 0
            override fun getRemoteString(feature: Feature) = ""
        })
        try {
            // Opened without openHome, so that the wait for built comes before the wait for
            // sections.
            val home = open(HomeScreen::class.java, Intent(app, HomeScreen::class.java))
            waitUntil { built.get() }
            home.awaitSections()
            // The upcoming-occasions section that arrived during the slow build must still follow
            // the occasions.
            assertEquals(listOf(ItemType.ShopByOccasion, ItemType.UserOccasions), home.sections().distinct())
        } finally { backend.store.occasions.clear() }
    }

    @Test
    fun `a designer on Home opens the list of its own products`() {
        val home = openHome()
        forgetStarted()
        // Studio Lina's list must hold only its own product.
        home.rowShowing("Studio Lina").tap()
        val list = open(ProductsListVC::class.java, nextScreen())
        assertEquals(listOf("White Lily Vase"), list.findViewById<RecyclerView>(R.id.list_item).names())
    }

    @Test
    fun `the tabs open their screens and the badge counts the cart`() {
        flag(FeatureFlag.USE_NEW_ORDER_API, true)
        // Two of product 1001, so the badge must read 2.
        addToCart(1001, 2)
        val home = openHome()
        val tabs = home.binding.draleniaBottomNavigation.findViewById<BottomNavigationView>(R.id.legacy_bottom_navigation)
        waitUntil { tabs.getBadge(R.id.cart_screen)?.number == 2 }
        forgetStarted()

        // Setting selectedItemId fires the tab's listener just as a tap would.
        tabs.selectedItemId = R.id.product_list
        assertEquals(CatalogueActivity::class.java.name, nextScreen().component?.className)
        tabs.selectedItemId = R.id.cart_screen
        assertEquals(CartActvity::class.java.name, nextScreen().component?.className)
        tabs.selectedItemId = R.id.profile_screen
        assertEquals(SettingsVC::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun `a product link opens that product`() {
        // A link of the form baseUrl/pro?id=1002 is passed as the Intent's data.
        openHome(Intent(app, HomeScreen::class.java).setData(Uri.parse("${backend.baseUrl}/pro?id=1002")))

        val page = nextScreen()
        assertEquals(ProductDetailsActivity::class.java.name, page.component?.className)
        // The product page gets product 1002 as the Parcelable extra "productObj".
        assertEquals(1002, page.getParcelableExtra<Parcelable>("productObj").let { (it as ProductResponse.Product).id })
    }

    @Test
    fun `the premium banner leads to the waiting list, whose confirm stores premium and restarts`() {
        val home = openHome()
        forgetStarted()

        // The premium line section's first entry leads to the waiting list.
        home.sectionEntry(ItemType.PremiumLine).performClick()
        val waitingList = nextScreen()
        assertEquals(PremiumValidationConfirmVC::class.java.name, waitingList.component?.className)

        open(PremiumValidationConfirmVC::class.java, waitingList).findViewById<android.view.View>(R.id.confirmBtn).performClick()
        // Confirming stores premium in Preferences and restarts the app from SplashScreen.
        assertTrue(Preferences.isPremiumEnabled())
        assertEquals(SplashScreen::class.java.name, nextScreen().component?.className)
    }
}

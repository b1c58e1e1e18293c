/*
 * Drives the catalogue screen and the native product list against the backend store that
 * HomeTestSupport starts. tapCatalogueItem opens a new catalogue, waits for its pager to fill,
 * clears the record of started screens, pages through the tabs until one shows the item's text,
 * taps it and returns the Intent that tap started. Each test reads that Intent's target or opens
 * it with open. The Algolia status in Preferences and the flags set before the tap decide which
 * list screen the item leads to. Products added to backend.store are removed in finally, so later
 * tests see only the original ones.
 */
package com.q8.flowers.app.home

import com.q8.flowers.app.nextScreen
import android.content.Intent
import android.view.View
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.Views.kotlin.accounts.user.LoginActivity
import com.q8.flowers.app.core.domain.model.algolia.AlgoliaStatus
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.cart.CartActvity
import com.q8.flowers.app.presentation.catalogue.CatalogueActivity
import com.q8.flowers.app.presentation.giftpickup.CartGifPickUpActivity
import com.q8.flowers.app.presentation.productlist.ProductListFlutterContainerActivity
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetFilterHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Product

/** The catalogue tab, the list each of its items opens, and the native list. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest : HomeTestSupport() {

    /** Opens the catalogue, pages to the tab with an entry showing [item] and taps it; returns the screen it opened. */
    private fun tapCatalogueItem(item: String): Intent {
        // A new activity is built on each call, so a test can tap several times and each tap sees
        // the flags and cart as they stand.
        val catalogue = open(CatalogueActivity::class.java, Intent(app, CatalogueActivity::class.java))
        val pager = catalogue.findViewById<androidx.viewpager2.widget.ViewPager2>(com.q8.flowers.app.R.id.catalog_pager)
        // The pager's tabs load over the network; until then itemCount is 0 and the tab search
        // below would find nothing.
        waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // Without this, nextScreen could return a screen started before the tap.
        forgetStarted()
        // Tabs are tried in order and the first one whose poll returns a view wins; each miss
        // costs up to 2 s, so three tabs without the item take about 6 s before the error.
        val row = (0 until pager.adapter!!.itemCount).firstNotNullOfOrNull { tab ->
            pager.setCurrentItem(tab, false)
            poll(2_000) { pager.shownText(item) }
        } ?: error("no tab lists $item")
        // tap climbs to the nearest parent with a click listener, because the matched TextView
        // need not have one itself.
        row.tap()
        return nextScreen()
    }

    /**
     * The three steps build on one another, because flags and Preferences stay set for the rest of
     * the test: by default the item opens SearchActivity; with the Flutter flag on it opens the
     * Flutter list; with Algolia marked down it opens ProductsListVC even though the Flutter flag
     * is still on.
     */
    @Test
    fun `a catalogue item opens the search list, the Flutter list or the native list as Algolia and the flags say`() {
        assertEquals(SearchActivity::class.java.name, tapCatalogueItem("Flowers").component?.className)

        flag(FeatureFlag.ENABLE_FLUTTER_PLP, true)
        assertEquals(ProductListFlutterContainerActivity::class.java.name, tapCatalogueItem("Flowers").component?.className)

        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        assertEquals(ProductsListVC::class.java.name, tapCatalogueItem("Flowers").component?.className)
    }

    @Test
    fun `the native list shows the stand-in's products of the item, and its heart asks a guest to log in`() {
        // With Algolia down the item opens ProductsListVC, as the first test shows.
        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        val list = open(ProductsListVC::class.java, tapCatalogueItem("Flowers"))
        val rows = list.findViewById<RecyclerView>(com.q8.flowers.app.R.id.list_item)
        assertEquals(listOf("Red Rose Bouquet", "Tulip Box", "White Lily Vase", "Weekly Flowers"), rows.names())
        // names reads the adapter's data, not its views; this waits until row 0 is drawn so that
        // its view holder exists for the click below.
        waitUntil { rows.shownText("Red Rose Bouquet") != null }
        forgetStarted()

        // No logIn happens in this test, so the user is a guest.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.q8.flowers.app.R.id.likeLayout).performClick()
        assertEquals(LoginActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun `the native list's cart bar opens the cart when nothing in it can go with a gift pick-up`() {
        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        // At first the cart holds only product 1003.
        addToCart(1003, 1)
        // The list is reopened on each call, so the bar reflects the cart as it is at that moment.
        val tapBar = {
            val bar = open(ProductsListVC::class.java, tapCatalogueItem("Flowers")).findViewById<View>(com.q8.flowers.app.R.id.homeCartView)
            waitUntil { bar.isShown }
            forgetStarted()
            bar.performClick()
            nextScreen().component?.className
        }
        assertEquals(CartActvity::class.java.name, tapBar())

        addToCart(1001, 1) // roses can go with a gift pick-up
        assertEquals(CartGifPickUpActivity::class.java.name, tapBar())
    }

    @Test
    fun `each brand opens the list of its own products, the first and the last`() {
        // Each brand is paired with the one product the list must hold for it.
        for ((name, product) in listOf("House of Petals" to "Red Rose Bouquet", "Rose Atelier" to "Tulip Box")) {
            val list = open(ProductsListVC::class.java, tapCatalogueItem(name))
            assertEquals(listOf(product), list.findViewById<RecyclerView>(com.q8.flowers.app.R.id.list_item).names())
            // the brand strip shows more than one brand side by side
            val strip = list.findViewById<RecyclerView>(com.q8.flowers.app.R.id.list_designer)
            // Child bounds are only final once the strip has more than one item and no layout is
            // pending.
            waitUntil { (strip.adapter?.itemCount ?: 0) > 1 && !strip.isLayoutRequested }
            // Counts the brand views whose right edge lies within the strip's width; at least two
            // must fit.
            assertTrue(strip.children.count { it.right <= strip.width } > 1)
        }
    }

    @Test
    fun `the native list loads its next page when scrolled to its end`() {
        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        // Products 2001 to 2020, named "Rose 1" to "Rose 20", all with category list [1].
        val more = (1..20).map { Product(2000 + it, "FL-${2000 + it}", "Rose $it", "ورد $it", 10.0, listOf(1)) }
        backend.store.products += more
        try {
            val list = open(ProductsListVC::class.java, tapCatalogueItem("Flowers"))
            val rows = list.findViewById<RecyclerView>(com.q8.flowers.app.R.id.list_item)
            // A first page of 20 rows is expected before scrolling.
            waitUntil { rows.adapter?.itemCount == 20 }

            val scroll = list.findViewById<NestedScrollView>(com.q8.flowers.app.R.id.nestedScroll)
            // Scrolling to the full height of the scroll view's content reaches the end of the
            // list, which asks for the next page.
            scroll.scrollTo(0, scroll.getChildAt(0).height)
            waitUntil { (rows.adapter?.itemCount ?: 0) > 20 }
            // each of the item's 24 products once: its 4 and the 20 added
            assertEquals(24, rows.names().distinct().size)
            // Equal only if no name repeats, so the second page must not bring back rows from the
            // first.
            assertEquals(rows.names().distinct(), rows.names())
        } finally {
            backend.store.products -= more
        }
    }

    @Test
    fun `a colour ticked in the native list's filter leaves that colour's products`() {
        Preferences.algoliaStatus = AlgoliaStatus.NOT_WORKING
        val list = open(ProductsListVC::class.java, tapCatalogueItem("Flowers"))
        val rows = list.findViewById<RecyclerView>(com.q8.flowers.app.R.id.list_item)
        // Called only to wait until the list has loaded before the filter is opened.
        rows.names()
        list.findViewById<View>(com.q8.flowers.app.R.id.filterCardiew).performClick()
        // The sheet is a fragment, and its view is null until it has been created.
        waitUntil { sheet(list) != null }

        val sheet = sheet(list)!!
        // The colour options appear only after the Colour entry is tapped.
        sheet.shownText("Colour")!!.tap()
        waitUntil { sheet.shownText("Red") != null }
        sheet.shownText("Red")!!.tap()
        repeat(2) { sheet.findViewById<View>(com.q8.flowers.app.R.id.doneLayout).performClick() }
        // This wait is the assertion: the test fails after 15 s unless the list holds exactly the
        // red product.
        waitUntil { rows.names() == listOf("Red Rose Bouquet") }
    }

    /**
     * Null until a CustomBottomSheetFilterHome is attached and has a view.
     */
    private fun sheet(list: ProductsListVC) =
        list.supportFragmentManager.fragments.filterIsInstance<CustomBottomSheetFilterHome>().firstOrNull()?.view
}

/*
 * Covers the celebrity product list that Home opens and the Compose-based search screen. The
 * celebrity test steps through Home's RecyclerView with HomeTestSupport's helpers. The search
 * tests launch SearchActivity directly from createIntent and read its Compose tree through an
 * empty compose rule. Each Compose wait allows 15 s for backend results to reach the screen.
 */
package com.q8.flowers.app.home

import com.q8.flowers.app.nextScreen
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.dralenia.marketinganalytics.segment.models.LandingSource
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.Home.list.model.ItemType
import com.q8.flowers.app.Views.TabBarSetup.ProductList.CelebrityProductLIst
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.searchscreen.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The celebrity list Home opens, and the search screen. */
@RunWith(RobolectricTestRunner::class)
class CelebrityAndSearchTest : HomeTestSupport() {

    /**
     * An empty rule launches no activity of its own; it works on whatever Compose content the
     * ActivityScenario launches below.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `Home's celebrity gift opens that celebrity's product list`() {
        // The view config asks for only the celebrity gifting section, at position 1.
        flag(FeatureFlag.HOME_SCREEN_VIEW_CONFIG, """{"CelebritiesGifting":1}""")
        flag(FeatureFlag.SHOW_ROTANA_CELEBRITY_GIFT, true)
        val home = openHome()
        // Home's sections arrive one by one, so the celebrity section may be missing right after
        // openHome.
        waitUntil { ItemType.CelebrityGift in home.sections() }
        forgetStarted()

        home.sectionEntry(ItemType.CelebrityGift).performClick()
        val next = nextScreen()
        assertEquals(CelebrityProductLIst::class.java.name, next.component?.className)
        val products = open(CelebrityProductLIst::class.java, next).findViewById<RecyclerView>(R.id.productListRV)
        waitUntil { products.shownText("Red Rose Bouquet") != null }
        // Waiting for the text first makes sure the adapter's count is read after the list has
        // loaded.
        assertEquals(1, products.adapter!!.itemCount) // the celebrity's one pick
    }

    @Test
    fun `a search for a word lists the products that match it`() {
        // Launches a search for "rose" with no filter.
        ActivityScenario.launch<SearchActivity>(
            SearchActivity.createIntent(app, "rose", "", "", "", "", "", LandingSource.SearchHome, "rose", "")
        )
        // fetchSemanticsNodes is used instead of assertExists, so the wait keeps polling rather
        // than throwing while the results are still absent.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Red Rose Bouquet").fetchSemanticsNodes().isNotEmpty() }
        // "Tulip Box" does not contain the query word, so it must not be listed.
        compose.onNodeWithText("Tulip Box").assertDoesNotExist()
    }

    /** On a phone-sized screen, where the list's second row is in view above the tab bar. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun `an occasion's filter narrows the search list to that occasion's products`() {
        // The second argument is a filter on the occasion key birthday, with no query word.
        ActivityScenario.launch<SearchActivity>(SearchActivity.createIntent(app, "", "categories.categoryOccasion.key:birthday",
            "Birthday", "", "", "", LandingSource.SearchHome, "birthday", ""))
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Tulip Box").fetchSemanticsNodes().isNotEmpty() }
        // Milk Chocolates is absent from the birthday occasion's results.
        compose.onNodeWithText("Milk Chocolates").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun `the filter sheet's Confirm narrows the search list to the ticked occasion`() {
        ActivityScenario.launch<SearchActivity>(
            SearchActivity.createIntent(app, "chocolate", "", "", "", "", "", LandingSource.SearchHome, "chocolate", "")
        )
        // The chocolate search lists Milk Chocolates before any filter is applied.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Milk Chocolates").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Occasion").performClick()
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Birthday").fetchSemanticsNodes().isNotEmpty() }
        // Toggleable nodes are counted in tree order, so this relies on Birthday being the first
        // option shown.
        compose.onAllNodes(isToggleable())[0].performClick() // Birthday
        compose.onNodeWithText("Confirm").performClick()
        // Once the filter is confirmed, Milk Chocolates drops out while Chocolate Cake stays, so
        // the list narrowed within the chocolate results.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Milk Chocolates").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Chocolate Cake").assertExists()
    }
}

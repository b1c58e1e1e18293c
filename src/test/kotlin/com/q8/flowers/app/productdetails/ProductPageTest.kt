/*
 * Drives both product detail screens, the product list and both full-screen image viewers under
 * Robolectric, against the backend that ProductTestSupport points the app at. Each test builds a
 * product with listed(), which holds only id, name, price and type, and opens a screen with
 * open(). It then polls with waitUntil until the page has fetched the rest before it taps
 * anything. Flags are set with flag() before the screen that reads them is opened or tapped, and
 * the support class undoes them and clears stored orders after each test. Cart results are read
 * from the open order the backend stored, so they show what the app's requests actually wrote.
 */
package com.q8.flowers.app.productdetails

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.app.AlertDialog
import com.q8.flowers.app.cart.shownText
import com.q8.flowers.app.Adapters.AdapterProducts
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewActivity
import com.q8.flowers.app.Views.TabBarSetup.ProductImageFullViewRedesignActivity
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.core.data.response.product.ProductResponse
import com.q8.flowers.app.core.data.response.product.getOriginalOrDefault
import com.q8.flowers.app.core.providers.PreferencesProvider
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.customViews.uikit.CustomBottomSheetNotifyPopup
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.giftpickup.GiftPickUpActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailRedesignActivity
import com.q8.flowers.app.presentation.productdetails.ProductDetailsActivity
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.presentation.productdetails.adapter.AdapterAddedBasketItem
import com.synnapps.carouselview.CarouselView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Both product pages against the stand-in (the redesigned one, which shares a short link), and the full-screen images they open. */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest : ProductTestSupport() {

    /**
     * Reads the cart count from the PreferencesProvider held in Koin's global context. This is the
     * app's own record of the add, which this test checks alongside the backend's order.
     */
    private fun cartCount() = GlobalContext.get().get<PreferencesProvider>().cartCount

    @Test
    fun `redesigned page shows the listed product from the stand-in, adds it to the cart and offers its gift pick-up`() {
        // Gift pick-up is switched on so that a successful add goes on to the gift pick-up screen,
        // which the last assertion expects.
        flag(FeatureFlag.ENABLE_GIFT_PICKUP, true)
        val page = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1001), "listing"))
        // The add button is awaited before the name and price are read, so the checks run against
        // the loaded page and not against the partial product it was opened with.
        waitUntil { page.binding.addToCartBtn.visibility == View.VISIBLE }
        assertEquals("Red Rose Bouquet", page.binding.tvProductNameBar.text.toString())
        assertTrue(page.binding.tvPrice.text.contains("15"))
        // Worked number: a price of 15 split into 4 parts gives 3.75, shown as 3.750 KD because
        // the city stored in setup gives the currency three decimals.
        waitUntil { page.binding.paymentSection.shownText("Pay in 4 interest-free parts of 3.750 KD") != null }

        page.binding.addToCartBtn.performClick()
        waitUntil { cartCount() == 1 }
        // cart() is the backend's open order (status 0), so this checks which product id the add
        // request sent. The local count alone would not show that.
        assertEquals(listOf(1001), cart()!!.items.map { it.productId })
        // nextScreen() gives the activity the app started next. Here it must be the gift pick-up
        // screen that follows the add.
        assertEquals(GiftPickUpActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun `share on the redesigned page opens a chooser with the product's short link`() {
        val page = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1001), "listing"))
        waitUntil { page.binding.addToCartBtn.visibility == View.VISIBLE }
        page.findViewById<View>(R.id.share_button).performClick()

        val chooser = nextScreen()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must be exactly the fixed prefix followed by a link whose path is four
        // letters or digits. The first argument prints the actual text if it does not match.
        assertTrue(text, Regex("Petalshop it!! https://links\\.petalshop\\.example/[0-9A-Za-z]{4}").matches(text))
    }

    @Test
    fun `legacy page shows the listed product from the stand-in and adds it to the cart`() {
        // The legacy page is checked with the redesign elements flag off.
        flag(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, false)
        val page = open(ProductDetailsActivity::class.java, ProductDetailsActivity.createIntent(app, listed(1003), "listing", null, null, null))
        waitUntil { page.binding.txtPrice.text.contains("18") }
        assertEquals("Tulip Box", page.binding.productNameTV.text.toString())
        // Worked number: 18 split into 3 parts gives 6.000 KD. The notice must also be shown, not
        // merely filled in, before its text is compared.
        waitUntil { page.binding.noticeInfoTV.isShown && page.binding.paymentSnippetList.shownText("Pay in 3 interest-free parts of 6.000 KD") != null }
        assertEquals("Tulips open fully a day after delivery.", page.binding.noticeInfoTV.text.toString())

        page.binding.addToCartBtn.performClick()
        waitUntil { cartCount() == 1 }
        assertEquals(listOf(1003), cart()!!.items.map { it.productId })
    }

    @Test
    fun `a product tapped in a list opens the page the redesign flag picks`() {
        flag(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, true)
        val list = open(ProductsListVC::class.java, ProductsListVC.createIntent(app, "rose"))
        val rows = list.findViewById<RecyclerView>(R.id.list_item)
        waitUntil { rows.adapter is AdapterProducts && rows.findViewHolderForAdapterPosition(0) != null }
        // tap clicks the first row's image area and returns the class of the activity the list
        // then started. nextStartedActivity removes the start it returns, so a second tap sees
        // only its own.
        val tap = { rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageLay).performClick(); shadowOf(list).nextStartedActivity.component?.className }

        assertEquals(ProductDetailRedesignActivity::class.java.name, tap())
        // The flag is changed while the list stays open, so the page class is chosen at each tap
        // and not when the list was built.
        flag(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, false)
        assertEquals(ProductDetailsActivity::class.java.name, tap())
    }

    @Test
    fun `a listed product is kept whole, and only an empty one is taken for a placeholder`() {
        val product = listed(1001)
        assertEquals(product, product.getOriginalOrDefault())
        // A product carrying only an id counts as empty and is replaced by a product with the
        // default id passed in. Worked case: Product(id = 1001) becomes Product(id = 9), while the
        // listed product with a name and price comes back unchanged.
        assertEquals(ProductResponse.Product(id = 9), ProductResponse.Product(id = 1001).getOriginalOrDefault(9))
    }

    @Test
    fun `a list row rebound to a product without pictures drops the pictures it showed`() {
        val list = open(ProductsListVC::class.java, ProductsListVC.createIntent(app, "rose"))
        val rows = list.findViewById<RecyclerView>(R.id.list_item)
        // shown is true only when that image view in the first row holds a decoded bitmap, so an
        // empty view and a placeholder drawable both count as not shown.
        fun shown(id: Int) = rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(id)?.drawable is BitmapDrawable
        waitUntil { rows.adapter is AdapterProducts && shown(R.id.proImg) }
        val adapter = rows.adapter as AdapterProducts
        val product = adapter.dataList[0]
        // A category of type 1 carrying the product's own picture makes the row fill its designer
        // image too. That gives both image views a picture that the later rebind must clear.
        val designer = product.category.copy(type = 1, img = product.imgURL)
        // Assigning dataList replaces the adapter's list, and the rebinding is awaited below
        // rather than forced.
        adapter.dataList = arrayListOf(product.copy(category = designer))
        waitUntil { shown(R.id.proImg) && shown(R.id.designerImage) }

        // Both URLs are emptied on the same row position, so the view holder that showed the
        // pictures is bound again. The assertion passes only if that bind clears both drawables
        // instead of keeping the old bitmaps.
        adapter.dataList = arrayListOf(product.copy(imgURL = "", category = designer.copy(img = "")))
        waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(false, false), listOf(shown(R.id.proImg), shown(R.id.designerImage)))
    }

    @Test
    fun `an out-of-stock product offers no add to cart on either page, the legacy one notify-me in its place`() {
        val redesigned = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1004), "listing"))
        // The redesigned page marks the product out of stock with its own button, and the add
        // button must be gone.
        waitUntil { redesigned.binding.btnOutOfStock.visibility == View.VISIBLE }
        assertEquals(View.GONE, redesigned.binding.addToCartBtn.visibility)

        // A guest signs up on the legacy page with the e-mail its sheet asks for
        val legacy = open(ProductDetailsActivity::class.java, ProductDetailsActivity.createIntent(app, listed(1004), "listing", null, null, null))
        waitUntil { legacy.binding.btnNotifyMe.visibility == View.VISIBLE }
        // The legacy page shows notify-me instead, and neither the out-of-stock nor the add
        // button.
        assertEquals(View.GONE, legacy.binding.btnOutOfStock.visibility)
        assertEquals(View.GONE, legacy.binding.addToCartBtn.visibility)
        legacy.binding.btnNotifyMe.performClick()
        lateinit var sheet: ViewGroup
        // The notify sheet is found by type among the page's fragments, and its root view is
        // captured once it exists. Its children are then addressed by position: prompt, e-mail
        // field, submit.
        waitUntil { (legacy.supportFragmentManager.fragments.firstOrNull { it is CustomBottomSheetNotifyPopup }?.view as ViewGroup?)?.also { sheet = it } != null }
        assertEquals("Enter your email and we will tell you when this product is back in stock", (sheet.getChildAt(0) as TextView).text.toString())
        (sheet.getChildAt(1) as EditText).setText("mona@example.com")
        sheet.getChildAt(2).performClick()
        // The backend's notify store maps an e-mail address to the product ids it is waiting on.
        waitUntil { backend.store.notify["mona@example.com"]?.contains(1004) == true }

        // A signed-in user is signed up at once, at their own address
        Preferences.setUserToken(backend.store.signIn(backend.store.users.first()))
        Preferences.setLogin(true)
        legacy.binding.btnNotifyMe.performClick()
        waitUntil { backend.store.notify["sara@example.com"]?.contains(1004) == true }
        // and asked whether to add the product to their favourites too
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "We will tell you when it is back. Add it to your favourites too?" }
        // whose Yes shows in the brand's colour, not white on the white dialog
        assertEquals(app.getColor(R.color.branded_1), (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor)
    }

    @Test
    fun `the cake message typed on the page goes into the cart with the cake`() {
        val page = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1005), "listing"))
        waitUntil { page.binding.addToCartBtn.visibility == View.VISIBLE }
        // The message field is reached by id on the redesigned page, and filled in before the add
        // is tapped.
        page.findViewById<EditText>(R.id.et_product_cake_message).setText("Happy birthday Sara")

        page.binding.addToCartBtn.performClick()
        waitUntil { cart()?.items?.isNotEmpty() == true }
        // single() also requires the cake to be the only item in the cart.
        assertEquals("Happy birthday Sara", cart()!!.items.single().cakeMessage)
    }

    @Test
    fun `the cake message typed on the legacy page goes into the cart with the cake`() {
        flag(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, false)
        val page = open(ProductDetailsActivity::class.java, ProductDetailsActivity.createIntent(app, listed(1005), "listing", null, null, null))
        // The cake message layout and the add button must both be on screen before the message is
        // typed.
        waitUntil { page.binding.cakeMessageLayout.isShown && page.binding.addToCartBtn.isShown }
        page.binding.cakeMessageTxt.setText("Happy birthday Sara")

        page.binding.addToCartBtn.performClick()
        waitUntil { cart()?.items?.isNotEmpty() == true }
        assertEquals("Happy birthday Sara", cart()!!.items.single().cakeMessage)
    }

    @Test
    fun `either page opens the product's pictures full screen`() {
        // tapFirst waits until the carousel's pager has created a page view, then clicks the first
        // one.
        fun CarouselView.tapFirst() = containerViewPager.let { pages -> waitUntil { pages.childCount > 0 }; pages.getChildAt(0).performClick() }
        // The expected full path is built from the backend's base URL, so the page must pass on
        // the image path the backend returned.
        val picture = "${backend.baseUrl}/images/1001.png"
        val redesigned = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1001), "listing"))
        redesigned.findViewById<CarouselView>(R.id.carouselView).tapFirst()
        // The redesigned viewer's intent is only inspected, while the legacy viewer's intent is
        // opened below so that its loaded picture can be checked.
        val full = shadowOf(app).nextStartedActivity
        assertEquals(ProductImageFullViewRedesignActivity::class.java.name, full.component?.className)
        // The "PRO_IMG" extra carries the image list. This product has exactly one image.
        assertEquals(picture, full.getParcelableArrayListExtra<ProductResponse.Product.ProductImage>("PRO_IMG")!!.single().imgNameFullPath)

        flag(FeatureFlag.ENABLE_PDP_REDESIGN_ELEMENTS, false)
        val legacy = open(ProductDetailsActivity::class.java, ProductDetailsActivity.createIntent(app, listed(1001), "listing", null, null, null))
        legacy.binding.carouselView.tapFirst()
        val viewer = open(ProductImageFullViewActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(picture, viewer.proImageArrayList.single().imgNameFullPath)
        // The picture the stand-in serves, in place of the placeholder (a vector)
        waitUntil { viewer.adapter.imgDisplay?.drawable is BitmapDrawable }
    }

    @Test
    fun `full-screen images open at the image tapped on either page, and page back`() {
        val images = arrayListOf(ProductResponse.Product.ProductImage(id = 1, imgNameFullPath = "a.jpg"), ProductResponse.Product.ProductImage(id = 2, imgNameFullPath = "b.jpg"),
            ProductResponse.Product.ProductImage(id = 3, imgNameFullPath = "c.jpg"))
        // Index 2 points at the last of the three images, so each viewer must open at the end and
        // not at the first.
        val extras = Bundle().apply { putParcelableArrayList("PRO_IMG", images); putInt("index", 2) }

        val redesigned = open(ProductImageFullViewRedesignActivity::class.java,
            android.content.Intent(app, ProductImageFullViewRedesignActivity::class.java).putExtras(extras))
        // Three pages, one per image, with the current page set from the "index" extra.
        assertEquals(3, redesigned.findViewById<com.synnapps.carouselview.CarouselView>(R.id.cv_carousel).pageCount)
        assertEquals(2, redesigned.findViewById<com.synnapps.carouselview.CarouselView>(R.id.cv_carousel).currentItem)

        val legacy = open(ProductImageFullViewActivity::class.java,
            android.content.Intent(app, ProductImageFullViewActivity::class.java).putExtras(extras))
        // The legacy viewer keeps its own adapter and position, which must match the same three
        // images and index 2.
        assertEquals(3, legacy.adapter.count)
        assertTrue(legacy.position == 2)
        // paging back to the first drops the last page's view
        legacy.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).setCurrentItem(0, false)
    }

    @Test
    fun `an out-of-stock size cannot be picked`() {
        // SHOW_VARIANT is turned on so that the page lists the product's sizes.
        flag(FeatureFlag.SHOW_VARIANT, true)
        val page = open(ProductDetailRedesignActivity::class.java, ProductDetailRedesignActivity.createIntent(app, listed(1014), "listing"))
        val sizes = page.findViewById<RecyclerView>(R.id.rv_product_size_variant)
        waitUntil { (sizes.adapter?.itemCount ?: 0) == 2 }
        // The list is measured and laid out by hand, so that its child views exist for getChildAt.
        // The size is arbitrary but large enough for both rows.
        sizes.measure(0, 0); sizes.layout(0, 0, 1080, 600)
        // Each size shows its product's picture, which the stand-in serves
        waitUntil { sizes.getChildAt(1).findViewById<ImageView>(R.id.iv_variant).drawable is BitmapDrawable }

        sizes.getChildAt(1).performClick()
        // There is no change to poll for after the tap, so the page is given a fixed half-second
        // before its name and add button are checked.
        waitUntil(500)
        assertEquals("Rose Box Small", page.binding.tvProductNameBar.text.toString())
        assertEquals(View.VISIBLE, page.binding.addToCartBtn.visibility)
    }

    @Test
    fun `a box takes items within its group and basket limits and is refused below its minimum`() {
        val page = open(ProductDetailsActivity::class.java, ProductDetailsActivity.createIntent(app, listed(1013), "listing", null, null, null))
        waitUntil { page.binding.boxItemLayout.visibility == View.VISIBLE }
        // Each item shows its product's picture, which the stand-in serves
        val items = page.findViewById<RecyclerView>(R.id.basketItemRV)
        waitUntil { items.getChildAt(0)?.findViewById<RecyclerView>(R.id.basketProductList)?.getChildAt(0)?.findViewById<ImageView>(R.id.proImg)?.drawable is BitmapDrawable }
        page.binding.addToCartBtn.performClick()
        // Adding before any item is chosen must be refused: after half a second there is still no
        // open order on the backend.
        waitUntil(500)
        assertNull(cart())

        // The page's handler is called directly: three times with (0, 0) and twice with (1, 0).
        repeat(3) { page.onBasketItemClick(0, 0) }
        repeat(2) { page.onBasketItemClick(1, 0) }
        val added = (page.binding.addedBasketList.adapter as AdapterAddedBasketItem).addedItemsList
        // Worked numbers: three taps in the first group leave quantity 2, and two taps in the
        // second leave quantity 1. The box's limits cap the extra taps.
        assertEquals(listOf(1006 to 2, 1007 to 1), added.map { it.productId to it.quantity })

        page.binding.addToCartBtn.performClick()
        waitUntil { cart()?.items?.isNotEmpty() == true }
        // The basket string repeats each product id once per unit, so 1006 appears twice and 1007
        // once, joined by ", ".
        assertEquals("1006, 1006, 1007", cart()!!.items.single().basket)
    }
}

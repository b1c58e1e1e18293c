/*
 * Covers the wallet and its transaction history, the loyalty garden web page, and the invoices.
 * The balance and orders are seeded in the store before logIn and opening from the Profile tab.
 * Amounts are compared through Utilities.PriceWithCurrency, so the expected text uses the screen's
 * own formatting. The garden test calls the page's JavaScript bridge directly, taken from the
 * WebView shadow.
 */
package com.q8.flowers.app.myaccount

import com.q8.flowers.app.nextScreen
import com.q8.flowers.app.waitUntil
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.kotlin.accounts.wallet.MyTransactionHistoryVC
import com.q8.flowers.app.Views.kotlin.accounts.wallet.MyWalletVC
import com.q8.flowers.app.core.utilities.Utilities
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.presentation.WebViewDialog
import com.q8.flowers.app.presentation.flowardloyalty.helper.webviewhelper.LoyaltyJSBridge
import com.q8.flowers.app.presentation.flowardpoints.ui.loyaltypointsdetails.DraleNiaPointsActivity
import com.q8.flowers.app.presentation.invoice.InvoiceListVC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The wallet and its history, the loyalty garden and the invoices, from the Profile tab. */
@RunWith(RobolectricTestRunner::class)
class WalletLoyaltyInvoicesTest : MyAccountTestSupport() {

    @Test
    fun `the wallet shows the stand-in's balance and its history lists what orders took from it`() {
        // resetApp sets the wallet back to 0.0 after each test, so the 7.5 balance does not carry
        // over.
        user.wallet = 7.5
        val order = placedOrder().also { it.paidFromWallet = 2.5 }
        logIn()
        val wallet = open(MyWalletVC::class.java, fromProfile(R.id.flwWalletSection))

        // The balance arrives asynchronously, so the test waits until the text equals 7.5
        // formatted as a price.
        waitUntil { wallet.findViewById<TextView>(R.id.balanceAmountTV).text == Utilities.PriceWithCurrency(wallet, 7.5) }
        wallet.findViewById<View>(R.id.transactionHistoryTV).performClick()
        val history = open(MyTransactionHistoryVC::class.java, nextScreen())

        val row = history.findViewById<RecyclerView>(R.id.transactionHistoryList).awaitRows(1).row(0)
        // Each history row must name the order that took the money.
        assertNotNull(row.shownText("#${order.id}"))
        // What an order took from the wallet is shown as money taken.
        assertNotNull(row.shownText("( -" + Utilities.PriceWithCurrency(history, 2.5) + " )"))
    }

    @Test
    fun `the loyalty garden opens the stand-in's session page and a completed journey closes it`() {
        logIn()
        val garden = open(DraleNiaPointsActivity::class.java, fromProfile(R.id.flwGardenSection))

        val page = garden.findViewById<WebView>(R.id.wv_loyalty_garden)
        waitUntil { shadowOf(page).lastLoadedUrl != null }
        // The session page's URL must carry the user's uuid.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("user=${user.uuid}"))

        (shadowOf(page).getJavascriptInterface("DraleniaLoyaltyJSInterface") as LoyaltyJSBridge)
            .showMessageInNative("""{"event":"journeycompleted"}""")
        // Sending the journeycompleted event through the bridge must finish the activity.
        assertTrue(garden.isFinishing)
    }

    @Test
    fun `invoices lists one per placed order and a tap shows the invoice page`() {
        // The invoice flag is set before the screen opens.
        flag(FeatureFlag.SHOW_INVOICE, true)
        val order = placedOrder()
        logIn()
        val invoices = open(InvoiceListVC::class.java, fromProfile(R.id.invoiceSection))

        val row = invoices.findViewById<RecyclerView>(R.id.invoiceList).awaitRows(1).row(0)
        // Only one order is placed, so the list holds one row, labelled INV-1.
        assertNotNull(row.shownText("INV-1"))
        row.performClick()

        val dialog = ShadowDialog.getLatestDialog() as WebViewDialog
        // The dialog's URL is built from the order's token.
        assertEquals("https://invoices.example/${order.token}", dialog.url)
        assertTrue(dialog.isShowing)
    }
}

/*
 * Opens two premium screens directly instead of reaching them through navigation. The image list
 * bottom sheet is shown over the menu activity, and the test checks that its pager and line
 * indicator agree. The QR scanner is started through its result contract, with the code to scan
 * supplied in a system property. The result is then read back through the same contract.
 */
package com.q8.flowers.app.premium

import android.app.Activity
import androidx.viewpager.widget.ViewPager
import com.q8.flowers.app.R
import com.q8.flowers.app.premium.customviews.LinePageIndicator
import com.q8.flowers.app.premium.customviews.PremiumCustomBottmSheetDOEImageList
import com.q8.flowers.app.premium.customviews.QRScannerVC
import com.q8.flowers.app.premium.customviews.QRScannerVCContract
import com.q8.flowers.app.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The two premium screens nothing starts (see the README), opened directly. */
@RunWith(RobolectricTestRunner::class)
class PremiumUnreachedScreensTest : PremiumTestSupport() {

    @Test
    fun `the image pager sheet pages through its images with a line per page`() {
        // The menu only serves as a FragmentActivity to host the sheet.
        val host = menu()
        PremiumCustomBottmSheetDOEImageList().show(host.supportFragmentManager, null)
        val root = host.sheet<PremiumCustomBottmSheetDOEImageList>().root
        val pager = root.findViewById<ViewPager>(R.id.itemImageVP)
        // The pager is moved to page 3 of its 5, and the indicator has to follow it.
        pager.currentItem = 3

        assertEquals(5, pager.adapter!!.count)
        assertEquals(3, root.findViewById<LinePageIndicator>(R.id.indicator).currentItem)
    }

    @Test
    fun `a scanned code is handed back as text, and a cancelled scan as an empty one`() {
        val contract = QRScannerVCContract()
        // The code held in front of the camera stand-in
        System.setProperty("device.scan", "https://shop.example/card/1")
        // The property must be set while setup runs. It is cleared in finally, so it never carries
        // over into later tests, even if setup throws.
        val scanner = try {
            Robolectric.buildActivity(QRScannerVC::class.java, contract.createIntent(app, null)).setup().get()
        } finally {
            System.clearProperty("device.scan")
        }
        // The scanner finishes itself once it has read the code.
        waitUntil { scanner.isFinishing }

        assertEquals("https://shop.example/card/1", contract.parseResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent))
        // A cancelled scan with no Intent maps to an empty string, not to null.
        assertEquals("", contract.parseResult(Activity.RESULT_CANCELED, null))
    }
}

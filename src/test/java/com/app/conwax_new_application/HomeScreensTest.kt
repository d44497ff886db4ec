/*
 * Exercises the dealer, salesman and karigar home screens by logging in through the real login
 * screen, waiting for the stub server's data to fill each dashboard and then tapping tiles, drawer
 * rows and shortcuts. Each tap is checked through the intent it starts, read with opened(), so the
 * target screen is never built. Banners are compared by reading the slider's private slide list
 * and matching it against URLs built from ServerData's base URL. A second login inside the same
 * test starts from cleared token prefs, so it shows a different account's home.
 */
package com.app.conwax_new_application

import android.view.View
import androidx.core.view.GravityCompat

import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.utils.ServerData
import com.codebyashish.autoimageslider.AutoImageSlider
import com.codebyashish.autoimageslider.Models.ImageSlidesModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The three homes as each role meets them: dashboard, banners, drawer, shortcuts, support. */
class HomeScreensTest : HomeTestBase() {
    /**
     * Reads the slider's private slides field by reflection and maps each model to its imageUrl.
     * If the library renames that field, getDeclaredField throws and every banner check fails.
     */
    @Suppress("UNCHECKED_CAST")
    private fun slides(slider: AutoImageSlider): List<String> =
        (AutoImageSlider::class.java.getDeclaredField("slides").apply { isAccessible = true }.get(slider)
            as List<ImageSlidesModel>).map { it.imageUrl }

    /**
     * A getter, so the base URL is read at each use. The order and count must match the slider
     * exactly, because the list is compared with ==.
     */
    private val banners get() = listOf("files/banner1.png", "files/banner2.png").map { ServerData.singleton.baseUrl + it }

    @Test
    fun dealerHomeShowsStockCountsPointsAndBanners() {
        // The cast throws if this account's login routes to a different role's home.
        val home = login("9000000005", "pass5") as DealerHomeActivity
        val c = home.binding.contentDealerHome
        // Polls until all three values arrive from the server; a non-empty third product name
        // means the third stock card has been filled.
        waitUntil("the dashboard") { c.txtCountDispatched.text == "2" && c.txtPoints.text == "320" && c.txtPrdName3.text.isNotEmpty() }
        assertEquals("Dev Dealer 9000000005", "${home.binding.txtName.text} ${home.binding.txtMoNo.text}")
        assertEquals("1 1", "${c.txtCountQueue.text} ${c.txtCountApproved.text}")
        // contains matches substrings of the whole panel's text, so each expected line may come
        // from any stock card.
        val stock = textOf(c.rlAvailableStock)
        for (line in listOf("Conwax Wall Putty", "Qty : 40", "Conwax Tile Adhesive", "Conwax Waterproof Coat", "Pack : 10.0"))
            assertTrue(line, stock.contains(line))
        // The stock panel must leave this product out even though the same account has other stock
        // lines.
        assertFalse(stock.contains("Conwax Grout"))
        waitUntil("the banners") { slides(c.autoImageSlider) == banners }

        c.ivMenu.performClick()
        // The drawer slides in on draw (computeScroll), which a run without rendering never calls.
        waitUntil("the drawer") { home.binding.drawer.computeScroll(); home.binding.drawer.isDrawerOpen(GravityCompat.START) }
        // Each tile must open SentOrderListActivity with its own status extra. opened() consumes
        // the started intent, so each pass sees only its own tile's intent.
        for ((tile, status) in listOf(c.queuedOrders to "1", c.approvedOrder to "2", c.dispatchedOrder to "3")) {
            tile.performClick()
            val intent = opened(home)
            assertEquals("SentOrderListActivity $status", intent.screen() + " " + intent.getStringExtra("status"))
        }
        c.txtViewAll.performClick()
        assertEquals("CurrentStockListActivity", opened(home).screen())

        // A second account whose single stock line must hide the second and third cards rather
        // than leave them empty.
        val other = (login("9000000015", "pass15") as DealerHomeActivity).binding.contentDealerHome
        waitUntil("one stock line") { other.txtPrdQty1.text == "Qty : 10" }
        assertEquals(listOf(View.GONE, View.GONE), listOf(other.crdStock2.visibility, other.crdStock3.visibility))
    }

    @Test
    fun stockListHidesTheLoaderWhenOffline() {
        val home = login("9000000005", "pass5") as DealerHomeActivity
        // Taken down after the home has loaded, so only the stock list's own request fails.
        serverDown()
        home.binding.contentDealerHome.txtViewAll.performClick()
        val stock = next(home)
        // The loader must be hidden once the failed request returns, or the screen stays blocked.
        waitUntil("the loader to hide") { stock.findViewById<View>(R.id.mainDialogLayout).visibility == View.GONE }
    }

    @Test
    fun salesmanAndKarigarHomesShowBannersShortcutsAndPoints() {
        val salesman = login("9000000003", "pass3") as SalesmanHomeActivity
        assertEquals("Sam Salesman", salesman.binding.contentDealerHome.txtRole.text)
        waitUntil("the banners") { slides(salesman.binding.contentDealerHome.autoImageSlider) == banners }
        // The salesman's Visit shortcut opens the visit form.
        salesman.binding.contentDealerHome.txtVisit.performClick()
        assertEquals("CreateNewVisitActivity", opened(salesman).screen())

        val karigar = login("9000000006", "pass6") as WorkerHomeActivity
        val c = karigar.binding.contentDealerHome
        waitUntil("the points") { c.txtPoints.text == "250" }
        assertEquals("9000000006", karigar.binding.txtMoNo.text)
        waitUntil("the banners") { slides(c.autoImageSlider) == banners }
        c.txtRedeemGifts.performClick()
        assertEquals("GiftsActivity", opened(karigar).screen())
    }

    @Test
    fun supportDialogOpensFromTheDrawerAndCloses() {
        // The support row is tapped directly, without opening the drawer; the dialog opens all the
        // same.
        val home = login("9000000006", "pass6") as WorkerHomeActivity
        home.binding.llSupport.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(textOf(dialog.window!!.decorView).contains("Contact Support"))
        // Dismissal is checked at once, without idling the looper.
        dialog.findViewById<View>(R.id.cardOkay).performClick()
        assertFalse(dialog.isShowing)
    }
}

/*
 * Covers the product list's search, the karigar's points ledger with its date filter and pull to
 * refresh, the loading states when requests fail, and the brochure list handing a PDF to the
 * viewer. Screens are reached by logging in and tapping a home tile. Each screen's private binding
 * is then read by reflection, and each RecyclerView is read as the trimmed text of its laid-out
 * children. Offline cases call serverDown() after the home has loaded, so only the screen under
 * test fails. Each test expects the loading view to end up hidden, whether the request succeeds or
 * fails.
 */
package com.app.conwax_new_application

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.common.ViewPdfActivity
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ActivityPointsListBinding
import com.app.conwax_new_application.databinding.ActivityProductListBinding
import com.app.conwax_new_application.databinding.ActivityViewPdfBinding
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

class ProductsPointsBrochuresTest : HomeTestBase() {
    /**
     * The + adds to the current qualifiers; this runs before each test, so every activity the test
     * creates afterwards gets the taller screen.
     */
    @Before
    fun tallScreen() = RuntimeEnvironment.setQualifiers("+h1000dp")   // so that every row is laid out

    /**
     * getDeclaredField looks only at the activity's own class, so binding must be declared there
     * and not in a superclass. The cast to T is unchecked, so a wrong binding type fails only
     * where the result is used.
     */
    private fun <T> binding(activity: Activity): T {
        val field = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return field.get(activity) as T
    }

    /**
     * Lists only children that are laid out, not every adapter item, which is why the screen is
     * made tall.
     */
    private fun rows(list: RecyclerView): List<String> {
        return (0 until list.childCount).map { textOf(list.getChildAt(it)).trim() }
    }

    @Test
    fun productSearchNarrowsTheList() {
        val screen = fromHome<DealerHomeActivity>("9000000005", "pass5") { binding.contentDealerHome.txtViewProducts }
        val b = binding<ActivityProductListBinding>(screen)
        waitUntil("four products") { rows(b.rcvProductListContainer).size == 4 }
        assertEquals(View.GONE, b.mainDialogLayout.loadingView.visibility)
        assertTrue(rows(b.rcvProductListContainer)[0].contains("Conwax Wall Putty"))

        // The padded query " tile " still finds Tile Adhesive, so the search ignores surrounding
        // spaces and case. The row starts with 1 because numbering restarts in the filtered list.
        b.searchView.setQuery(" tile ", false)
        waitUntil("one match") { rows(b.rcvProductListContainer).size == 1 }
        val row = rows(b.rcvProductListContainer)[0]
        assertTrue(row, row.contains("Conwax Tile Adhesive") && row.contains("MRP : 600") && row.startsWith("1\n"))

        // Clearing the query restores all four products.
        b.searchView.setQuery("", false)
        waitUntil("all products again") { rows(b.rcvProductListContainer).size == 4 }
    }

    @Test
    fun pointsStatementShowsLedgerAndTotalAndFiltersByDates() {
        val screen = fromHome<WorkerHomeActivity>("9000000006", "pass6") { binding.contentDealerHome.txtViewPoints }
        val b = binding<ActivityPointsListBinding>(screen)
        // Three ledger rows and a total of 250 for this karigar.
        waitUntil("the ledger") { rows(b.rcvPointStatementListContainer).size == 3 }
        assertEquals("250", b.txtPoints.text.toString())
        val all = rows(b.rcvPointStatementListContainer)
        // The first row is a debit of 50; the third is a credit of 100 for 10 units from Dev
        // Dealer.
        assertTrue(all[0], all[0].contains("Date : 2026-11-25") && all[0].contains("-50"))
        assertTrue(all[2], all[2].contains("From : Dev Dealer") && all[2].contains("Qty : 10") && all[2].contains("+100"))

        b.ivFilter.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val start = dialog.findViewById<TextView>(R.id.txtStartDate)
        val end = dialog.findViewById<TextView>(R.id.txtEndDate)
        // pickDate takes a 1-based month and subtracts 1 for the picker, so 10 and 11 select 10
        // November 2026, shown as 10-11-2026.
        pickDate(start, 10, 11)
        pickDate(end, 20, 11)
        assertEquals("10-11-2026 20-11-2026", "${start.text} ${end.text}")
        dialog.findViewById<View>(R.id.crdSubmit).performClick()
        // Idling lets the dismissal and the filtered request run.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Only the 2026-11-18 entry falls between 10 and 20 November.
        waitUntil("the narrowed ledger") { rows(b.rcvPointStatementListContainer).size == 1 }
        assertTrue(rows(b.rcvPointStatementListContainer)[0].contains("Date : 2026-11-18"))

        // Pull to refresh reloads with the same dates and stops the spinner.
        pullToRefresh(b.refreshLayout)
        waitUntil("the refresh to finish") { !b.refreshLayout.isRefreshing }
        // The narrowed ledger keeps one row, while the total stays 250 because the filter does not
        // change it.
        assertEquals(1, rows(b.rcvPointStatementListContainer).size)
        assertEquals("250", b.txtPoints.text.toString())
    }

    @Test
    fun pointsAndProductsThatFailToLoadFreeTheScreen() {
        val home = login("9000000005", "pass5") as DealerHomeActivity
        val p = binding<ActivityPointsListBinding>(open(home, home.binding.contentDealerHome.txtViewPoints))
        // Waits for the first load to succeed, so the failure being tested is the refresh's.
        waitUntil("the ledger") { p.mainDialogLayout.loadingView.visibility == View.GONE }
        serverDown()
        pullToRefresh(p.refreshLayout)
        // After the failed refresh, both the spinner and the loading view must be cleared.
        waitUntil("the refresh to stop") { !p.refreshLayout.isRefreshing && p.mainDialogLayout.loadingView.visibility == View.GONE }

        // Opened while the server is still down, so the product list's first load fails.
        val b = binding<ActivityProductListBinding>(open(home, home.binding.contentDealerHome.txtViewProducts))
        waitUntil("the loading view to hide") { b.mainDialogLayout.loadingView.visibility == View.GONE }
    }

    @Test
    fun karigarOpensABrochureAndTheViewerGetsThePdf() {
        val list = fromHome<WorkerHomeActivity>("9000000006", "pass6") { binding.contentDealerHome.txtLiterature }
        val rcv = list.findViewById<RecyclerView>(R.id.rcvPdfListContainer)
        waitUntil("two brochures") { rows(rcv).size == 2 }
        // Brochure titles are expected in the server's order.
        assertEquals(listOf("Product Catalogue", "Application Guide"), rows(rcv))

        (rcv.getChildAt(1) as ViewGroup).findViewById<View>(R.id.parent).performClick()
        val viewer = next(list) as ViewPdfActivity
        // The viewer receives the brochure's full URL in the link extra.
        val link = viewer.intent.getStringExtra("link")
        assertEquals(ServerData.singleton.baseUrl + "files/brochure2.pdf", link)
        val b = binding<ActivityViewPdfBinding>(viewer)
        // The loading view hides even though rendering then fails.
        waitUntil("the viewer to finish loading") { b.mainDialogLayout.loadingView.visibility == View.GONE }
        // PdfRenderer has no native side under Robolectric, so the viewer reports an error after
        // the download; the downloaded file is what reached it.
        val file = File(viewer.cacheDir, "pdf_" + Integer.toHexString(link!!.hashCode()) + ".pdf")
        // The viewer caches the download as pdf_ plus the hex hashCode of the link; its bytes must
        // equal the served stub.
        assertTrue(File("stubs/files/brochure2.pdf").readBytes().contentEquals(file.readBytes()))
    }

    @Test
    fun karigarBrochuresOfflineHideTheLoading() {
        val home = login("9000000006", "pass6") as WorkerHomeActivity
        serverDown()
        // The toast count is recorded before opening the list, so the failure's toast shows up as
        // an increase.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        val list = open(home, home.binding.contentDealerHome.txtLiterature)
        waitUntil("the failure") { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts }
        // After the failure, the loader must be hidden.
        assertEquals(View.GONE, list.findViewById<View>(R.id.mainDialogLayout).visibility)
    }
}

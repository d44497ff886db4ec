package com.app.conwax_new_application

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.PointsListActivity
import com.app.conwax_new_application.activity.common.ProductListActivity
import com.app.conwax_new_application.activity.common.ViewPdfActivity
import com.app.conwax_new_application.activity.worker.LiteraturesListActivity
import com.app.conwax_new_application.databinding.ActivityPointsListBinding
import com.app.conwax_new_application.databinding.ActivityProductListBinding
import com.app.conwax_new_application.databinding.ActivityViewPdfBinding
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.io.File

class ProductsPointsBrochuresTest : AppTest() {
    /**
     * Logs in through the login screen, then opens [screen] with the Intent the role's home sends
     * (the home layouts belong to another issue, so the home itself is not built here).
     */
    private fun <T : Activity> loginAndOpen(mobile: String, password: String, screen: Class<T>): T {
        RuntimeEnvironment.getApplication().getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)
            .edit().clear().commit()
        val login = start() as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        waitUntil("the home to open") { shadowOf(login).peekNextStartedActivity() != null }
        RuntimeEnvironment.setQualifiers("+h1000dp")   // a tall screen, so that every row is laid out
        return Robolectric.buildActivity(screen, Intent(login, screen)).setup().get()
    }

    private fun <T> binding(activity: Activity): T {
        val field = activity.javaClass.getDeclaredField("binding").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return field.get(activity) as T
    }

    private fun rows(list: RecyclerView): List<String> {
        return (0 until list.childCount).map { textOf(list.getChildAt(it)).trim() }
    }

    private fun pickDate(field: TextView, year: Int, month: Int, day: Int) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun productSearchNarrowsTheList() {
        val screen = loginAndOpen("9000000005", "pass5", ProductListActivity::class.java)
        val b = binding<ActivityProductListBinding>(screen)
        waitUntil("four products") { rows(b.rcvProductListContainer).size == 4 }
        assertEquals(View.GONE, b.mainDialogLayout.loadingView.visibility)
        assertTrue(rows(b.rcvProductListContainer)[0].contains("Conwax Wall Putty"))

        b.searchView.setQuery(" tile ", false)
        waitUntil("one match") { rows(b.rcvProductListContainer).size == 1 }
        val row = rows(b.rcvProductListContainer)[0]
        assertTrue(row, row.contains("Conwax Tile Adhesive") && row.contains("MRP : 600") && row.startsWith("1\n"))

        b.searchView.setQuery("", false)
        waitUntil("all products again") { rows(b.rcvProductListContainer).size == 4 }
    }

    @Test
    fun pointsStatementShowsLedgerAndTotalAndFiltersByDates() {
        val screen = loginAndOpen("9000000006", "pass6", PointsListActivity::class.java)
        val b = binding<ActivityPointsListBinding>(screen)
        waitUntil("the ledger") { rows(b.rcvPointStatementListContainer).size == 3 }
        assertEquals("250", b.txtPoints.text.toString())
        val all = rows(b.rcvPointStatementListContainer)
        assertTrue(all[0], all[0].contains("Date : 2026-11-25") && all[0].contains("-50"))
        assertTrue(all[2], all[2].contains("From : Dev Dealer") && all[2].contains("Qty : 10") && all[2].contains("+100"))

        b.ivFilter.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val start = dialog.findViewById<TextView>(R.id.txtStartDate)
        val end = dialog.findViewById<TextView>(R.id.txtEndDate)
        pickDate(start, 2026, 10, 10)
        pickDate(end, 2026, 10, 20)
        assertEquals("10-11-2026 20-11-2026", "${start.text} ${end.text}")
        dialog.findViewById<View>(R.id.crdSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        waitUntil("the narrowed ledger") { rows(b.rcvPointStatementListContainer).size == 1 }
        assertTrue(rows(b.rcvPointStatementListContainer)[0].contains("Date : 2026-11-18"))

        // Pull to refresh reloads with the same dates and stops the spinner.
        b.refreshLayout.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(b.refreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("the refresh to finish") { !b.refreshLayout.isRefreshing }
        assertEquals(1, rows(b.rcvPointStatementListContainer).size)
        assertEquals("250", b.txtPoints.text.toString())
    }

    @Test
    fun karigarOpensABrochureAndTheViewerGetsThePdf() {
        val list = loginAndOpen("9000000006", "pass6", LiteraturesListActivity::class.java)
        val rcv = list.findViewById<RecyclerView>(R.id.rcvPdfListContainer)
        waitUntil("two brochures") { rows(rcv).size == 2 }
        assertEquals(listOf("Product Catalogue", "Application Guide"), rows(rcv))

        (rcv.getChildAt(1) as ViewGroup).findViewById<View>(R.id.parent).performClick()
        val viewer = next(list) as ViewPdfActivity
        val link = viewer.intent.getStringExtra("link")
        assertEquals(ServerData.singleton.baseUrl + "files/brochure2.pdf", link)
        val b = binding<ActivityViewPdfBinding>(viewer)
        waitUntil("the viewer to finish loading") { b.mainDialogLayout.loadingView.visibility == View.GONE }
        // PdfRenderer has no native side under Robolectric, so the viewer reports an error after
        // the download; the downloaded file is what reached it.
        val file = File(viewer.cacheDir, "pdf_" + Integer.toHexString(link!!.hashCode()) + ".pdf")
        assertTrue(File("stubs/files/brochure2.pdf").readBytes().contentEquals(file.readBytes()))
    }
}

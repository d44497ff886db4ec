package com.app.conwax_new_application

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.dealer.*
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Dealer screens are opened with the Intents that DealerHomeActivity sends (its layouts are issue 3's). */
class DealerOrdersTest : AppTest() {
    @Before
    fun tallScreen() = RuntimeEnvironment.setQualifiers("w400dp-h1600dp")

    private fun login(mobile: String, password: String) {
        RuntimeEnvironment.getApplication().getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)
            .edit().clear().commit()
        val login = start() as LoginActivity
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        waitUntil("the home screen") { login.isFinishing }
        shadowOf(login).nextStartedActivity
    }

    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): ActivityController<T> {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun rows(a: Activity, list: Int, n: Int): RecyclerView {
        val rv = a.findViewById<RecyclerView>(list)
        waitUntil("$n rows") { rv.adapter?.itemCount == n && rv.childCount == n }
        return rv
    }

    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun type(row: View, field: Int, text: String) = row.findViewById<EditText>(field).run { requestFocus(); setText(text) }

    /** Opens the picker with [add], searches for [query] and picks the only match. */
    private fun pick(add: View, query: String) {
        add.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rv = dialog.findViewById<RecyclerView>(R.id.rcvProductSelectionListContainer)
        waitUntil("the picker list") { (rv.adapter?.itemCount ?: 0) > 1 }
        dialog.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        waitUntil("one match") { rv.adapter!!.itemCount == 1 && rv.childCount == 1 }
        rv.getChildAt(0).findViewById<View>(R.id.parent).performClick()
        assertFalse(dialog.isShowing)
    }

    private fun pickDate(a: Activity, field: Int, day: Int, month: Int) {
        a.findViewById<View>(field).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun stockListShowsEachProductWithPacks() {
        login("9000000005", "pass5")
        val stock = open(CurrentStockListActivity::class.java).get()
        val text = textOf(rows(stock, R.id.rcvStockListContainer, 4))
        assertTrue(text, text.contains("Conwax Grout\nQty : \n120\nTotal Pack : 10.0"))
    }

    @Test
    fun statusTileListsDispatchedOrderWithDetailsAndTransport() {
        login("9000000005", "pass5")
        val list = open(SentOrderListActivity::class.java, "status" to "3", "dealerId" to "").get()
        val rv = rows(list, R.id.rcvSentOrderListContainer, 1)
        assertEquals("SO/2/26-27\n12-11-2026\nDispatched\nAmount\n6336.00\nDiscount\n504.00\nPoints\n135", textOf(rv).trim())
        row(rv, 0).findViewById<View>(R.id.parent).performClick()
        val details = next(list)
        waitUntil("the details") { details.findViewById<RecyclerView>(R.id.rcvOrderItemsListContainer).childCount == 2 }
        val text = textOf(details.window.decorView)
        for (s in listOf("Order No : #2", "Dispatched", "Dev Dealer", "Gujarat Paints Distributors", "Total Qty\n17",
                "Total Points\n135", "Total Amount\n6336.00", "Conwax Waterproof Coat\nRate : 320.00\nDiscount : 10.00\nPack\n2.00\nQty\n12"))
            assertTrue(s, text.contains(s))
        details.findViewById<View>(R.id.ivTransport).performClick()
        val transport = textOf(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(transport, transport.contains("Ramesh Kumar") && transport.contains("GJ03AB1234")
                && transport.contains("Shree Ram Logistics") && transport.contains("14-11-2026 04:45:00 PM"))
    }

    @Test
    fun datesNarrowTheSentOrdersOnSubmitAndPullToRefresh() {
        login("9000000005", "pass5")
        val list = open(SentOrderListActivity::class.java, "status" to "", "dealerId" to "").get()
        rows(list, R.id.rcvSentOrderListContainer, 5)
        pickDate(list, R.id.txtStartDate, 1, 12)
        list.findViewById<View>(R.id.crdSubmit).performClick()
        rows(list, R.id.rcvSentOrderListContainer, 2)
        pickDate(list, R.id.txtEndDate, 6, 12)
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        val rv = rows(list, R.id.rcvSentOrderListContainer, 1)
        assertTrue(textOf(rv).startsWith("SO/4/26-27\n05-12-2026\nQueue"))
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun createSentOrderOfTwoProductsInWholePacks() {
        login("9000000005", "pass5")
        val listController = open(SentOrderListActivity::class.java, "status" to "", "dealerId" to "")
        val list = listController.get()
        list.findViewById<View>(R.id.cardCreateOrder).performClick()
        val create = next(list) as CreateSentOrderActivity
        pick(create.binding.cardAdd, "grout")
        pick(create.binding.cardAdd, "waterproof")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 2)
        type(row(rv, 1), R.id.edPack, "2")
        type(row(rv, 0), R.id.edQty, "10")
        assertEquals("Total Pack must be an integer!!", lastToast())
        type(row(rv, 0), R.id.edQty, "12")
        assertEquals("2", row(rv, 0).findViewById<EditText>(R.id.edPack).text.toString())
        assertEquals("Items : 2\nQty : 36\nPoints : 108\nAmount : 5316.0", textOf(create.binding.llDetails).trim())
        create.binding.crdSave.performClick()
        waitUntil("the order to save") { create.isFinishing }
        assertEquals("Order placed successfully", lastToast())

        listController.pause().resume()
        val orders = rows(list, R.id.rcvSentOrderListContainer, 6)
        assertTrue(textOf(orders).startsWith("SO/7/26-27"))
        row(orders, 0).findViewById<View>(R.id.parent).performClick()
        val details = next(list)
        waitUntil("the details") { details.findViewById<RecyclerView>(R.id.rcvOrderItemsListContainer).childCount == 2 }
        val text = textOf(details.window.decorView)
        for (s in listOf("Queue", "Total Qty\n36", "Total Points\n108", "Total Amount\n5316.00", "Conwax Grout\nRate : 100.00"))
            assertTrue(s, text.contains(s))
        assertEquals(View.INVISIBLE, details.findViewById<View>(R.id.ivTransport).visibility)
    }

    @Test
    fun saveNeedsRowsDeleteRemovesOneAndBackAsksOnlyWithRows() {
        login("9000000005", "pass5")
        val list = open(SentOrderListActivity::class.java, "status" to "1", "dealerId" to "").get()
        list.findViewById<View>(R.id.cardCreateOrder).performClick()
        val create = next(list) as CreateSentOrderActivity
        create.binding.crdSave.performClick()
        assertEquals("Item Not Listed Yet!", lastToast())
        pick(create.binding.cardAdd, "putty")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        create.binding.ivBack.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to Exit?", ask.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(create.isFinishing)
        row(rv, 0).findViewById<View>(R.id.ivDeleteItem).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rows(create, R.id.rcvCreateOrderItemsListContainer, 0)
        assertEquals("Items : 0", create.binding.txtTotalItems.text.toString())
        create.binding.ivBack.performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun sellOrdersNarrowByDateAndShowDetails() {
        login("9000000005", "pass5")
        val list = open(SellOrderListActivity::class.java).get()
        rows(list, R.id.rcvSellOrderListContainer, 2)
        pickDate(list, R.id.txtStartDate, 10, 11)
        list.findViewById<View>(R.id.crdSubmit).performClick()
        val rv = rows(list, R.id.rcvSellOrderListContainer, 1)
        assertEquals("SL/2/26-27\n18-11-2026\nKiran Karigar\n9000000006\nItems\n2\nQty\n20\nPoints\n200", textOf(rv).trim())
        row(rv, 0).findViewById<View>(R.id.parent).performClick()
        val details = next(list)
        waitUntil("the details") { details.findViewById<RecyclerView>(R.id.rcvOrderItemsListContainer).childCount == 2 }
        val text = textOf(details.window.decorView)
        for (s in listOf("Order No : #2", "From\nDev Dealer", "To\nKiran Karigar\n9000000006", "Total Qty\n20",
                "Total Points\n200", "Conwax Tile Adhesive\nQty\n10\nPoints\n150"))
            assertTrue(s, text.contains(s))
    }

    @Test
    fun sellOrderToKarigarTakesStockAndAddsPoints() {
        login("9000000005", "pass5")
        val list = open(SellOrderListActivity::class.java).get()
        list.findViewById<View>(R.id.cardCreateOrder).performClick()
        val create = next(list) as CreateSellOrderActivity
        create.binding.edMobileNo.setText("9000000099")
        create.binding.crdSubmit.performClick()
        waitUntil("the refusal") { lastToast() == "User not found" }
        assertEquals("User not found", lastToast())
        assertEquals(View.GONE, create.binding.cardAdd.visibility)
        create.binding.edMobileNo.setText("9000000006")
        create.binding.crdSubmit.performClick()
        waitUntil("the karigar") { create.binding.cardAdd.visibility == View.VISIBLE }
        assertEquals("Name : Kiran Karigar", create.binding.txtKarigarName.text.toString())
        pick(create.binding.cardAdd, "grout")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        type(row(rv, 0), R.id.edQty, "130")
        assertEquals("130 Quantity is not present in stock", lastToast())
        assertEquals("", row(rv, 0).findViewById<EditText>(R.id.edQty).text.toString())
        type(row(rv, 0), R.id.edQty, "24")
        assertEquals("Total Items : 1\nTotal Qty : 24\nTotal Points : 48", textOf(create.binding.llDetails).trim())
        create.binding.crdSave.performClick()
        waitUntil("the order to save") { create.isFinishing }
        assertEquals("Order created successfully", lastToast())

        val stock = textOf(rows(open(CurrentStockListActivity::class.java).get(), R.id.rcvStockListContainer, 4))
        assertTrue(stock, stock.contains("Conwax Grout\nQty : \n96"))
        login("9000000006", "pass6")
        val points = RetrofitClient.getInstance().create(ApiInterface::class.java).pointsIndex("", "").execute().body()!!
        assertEquals("298", points.total_points)
    }
}

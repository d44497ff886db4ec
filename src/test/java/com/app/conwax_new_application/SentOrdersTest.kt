/*
 * Tests the orders a dealer sends, reached through the status tiles, the date filters and the
 * create screen. An order is built by adding products, then typing packs or a quantity on each
 * row. The quantity must fill whole packs, and the summary totals items, quantity, points and
 * amount. Created orders reappear in the list on resume and open into a details screen. Refusals
 * and network failures hide the loader without closing the screen, and back asks before leaving
 * only when rows exist.
 */
package com.app.conwax_new_application

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.app.conwax_new_application.activity.dealer.CreateSentOrderActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SentOrdersTest : DealerTest() {
    @Test
    fun statusTileListsDispatchedOrderWithDetailsAndTransport() {
        val list = fromDealerHome { dispatchedOrder }
        val rv = rows(list, R.id.rcvSentOrderListContainer, 1)
        // The dispatched tile lists one order, with amount and discount shown to two decimals.
        assertEquals("SO/2/26-27\n12-11-2026\nDispatched\nAmount\n6336.00\nDiscount\n504.00\nPoints\n135", textOf(rv).trim())
        val details = openFirstOrder(list, rv, 2)
        val text = textOf(details.window.decorView)
        for (s in listOf("Order No : #2", "Dispatched", "Dev Dealer", "Gujarat Paints Distributors", "Total Qty\n17",
                "Total Points\n135", "Total Amount\n6336.00", "Conwax Waterproof Coat\nRate : 320.00\nDiscount : 10.00\nPack\n2.00\nQty\n12"))
            assertTrue(s, text.contains(s))
        // The transport icon of this dispatched order opens a dialog holding the order's transport
        // details and time.
        details.findViewById<View>(R.id.ivTransport).performClick()
        val transport = textOf(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(transport, transport.contains("Ramesh Kumar") && transport.contains("GJ03AB1234")
                && transport.contains("Shree Ram Logistics") && transport.contains("14-11-2026 04:45:00 PM"))
    }

    @Test
    fun datesNarrowTheSentOrdersOnSubmitAndPullToRefresh() {
        val list = fromDealerHome { llCreateOrders }
        // Five orders show before any date is set.
        rows(list, R.id.rcvSentOrderListContainer, 5)
        pickDate(list.findViewById(R.id.txtStartDate), 1, 12)
        // The start date narrows the list, here to two, once Submit is tapped.
        list.findViewById<View>(R.id.crdSubmit).performClick()
        rows(list, R.id.rcvSentOrderListContainer, 2)
        pickDate(list.findViewById(R.id.txtEndDate), 6, 12)
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        // Pulling to refresh applies the newly set end date too, leaving one queued order dated
        // 05-12-2026.
        pullToRefresh(refresh)
        val rv = rows(list, R.id.rcvSentOrderListContainer, 1)
        assertTrue(textOf(rv).startsWith("SO/4/26-27\n05-12-2026\nQueue"))
        // The refresh spinner must stop once the list has reloaded.
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun createSentOrderOfTwoProductsInWholePacks() {
        val list = fromDealerHome { llCreateOrders }
        val create = openCreate(list) as CreateSentOrderActivity
        pick(create.binding.cardAdd, "grout")
        pick(create.binding.cardAdd, "waterproof")
        // The newest product row comes first: row 0 is waterproof and row 1 is grout.
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 2)
        // Two packs of grout, at 12 a pack, make 24.
        type(row(rv, 1), R.id.edPack, "2")
        // 10 waterproof is not a whole number of packs of 6, so a toast warns. Typing 12 then
        // fills 2 packs.
        type(row(rv, 0), R.id.edQty, "10")
        assertEquals("Total Pack must be an integer!!", lastToast())
        type(row(rv, 0), R.id.edQty, "12")
        assertEquals("2", row(rv, 0).findViewById<EditText>(R.id.edPack).text.toString())
        // Quantity 24 + 12 = 36, points 48 + 60 = 108, and amount 24 × 100 + 12 × 243 = 2400 +
        // 2916 = 5316.
        assertEquals("Items : 2\nQty : 36\nPoints : 108\nAmount : 5316.0", textOf(create.binding.llDetails).trim())
        create.binding.crdSave.performClick()
        waitUntil("the order to save") { create.isFinishing }
        assertEquals("Order placed successfully", lastToast())

        // Back on the list, which reloads on resume.
        with(InstrumentationRegistry.getInstrumentation()) { callActivityOnPause(list); callActivityOnResume(list) }
        // The five earlier orders plus the new one, which comes first as SO/7/.
        val orders = rows(list, R.id.rcvSentOrderListContainer, 6)
        assertTrue(textOf(orders).startsWith("SO/7/"))
        val details = openFirstOrder(list, orders, 2)
        val text = textOf(details.window.decorView)
        for (s in listOf("Queue", "Total Qty\n36", "Total Points\n108", "Total Amount\n5316.00", "Conwax Grout\nRate : 100.00"))
            assertTrue(s, text.contains(s))
        // This queued order's transport icon stays invisible.
        assertEquals(View.INVISIBLE, details.findViewById<View>(R.id.ivTransport).visibility)
    }

    @Test
    fun refusedOrFailedSaveHidesTheLoaderAndKeepsTheOrder() {
        val list = fromDealerHome { llCreateOrders }
        val create = openCreate(list) as CreateSentOrderActivity
        pick(create.binding.cardAdd, "putty")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        val loading = create.binding.mainDialogLayout.loadingView
        create.binding.crdSave.performClick()   // no quantity yet, so the server refuses an order of no items
        waitUntil("the refusal") { lastToast() == "Please add at least one item" }
        assertEquals(View.GONE, loading.visibility)
        type(row(rv, 0), R.id.edQty, "2")
        // Once a quantity is typed, only the unreachable server can fail the save.
        serverDown()
        create.binding.crdSave.performClick()
        waitUntil("the loader to hide") { loading.visibility == View.GONE }
        assertFalse(create.isFinishing)
    }

    @Test
    fun listAndDetailsHideTheLoaderWhenRefusedOrOffline() {
        val list = fromDealerHome { dispatchedOrder }
        refusedThenOffline(list, rows(list, R.id.rcvSentOrderListContainer, 1))
    }

    @Test
    fun saveNeedsRowsDeleteRemovesOneAndBackAsksOnlyWithRows() {
        val list = fromDealerHome { queuedOrders }
        val create = openCreate(list) as CreateSentOrderActivity
        create.binding.crdSave.performClick()
        // Saving with no rows is refused at once, since the toast is read without waiting.
        assertEquals("Item Not Listed Yet!", lastToast())
        pick(create.binding.cardAdd, "putty")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        // With a row present, back asks to confirm, and the negative button keeps the screen.
        create.binding.ivBack.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to Exit?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertFalse(create.isFinishing)
        // Deleting a row also asks, and confirming leaves no rows and Items : 0.
        row(rv, 0).findViewById<View>(R.id.ivDeleteItem).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        rows(create, R.id.rcvCreateOrderItemsListContainer, 0)
        assertEquals("Items : 0", create.binding.txtTotalItems.text.toString())
        // With no rows, back leaves at once without asking.
        create.binding.ivBack.performClick()
        assertTrue(create.isFinishing)
    }

    @Test
    fun quantityOfPartPacksCountsInTheTotalsAndThePackFieldCanBeEditedAfter() {
        val list = fromDealerHome { llCreateOrders }
        val create = openCreate(list) as CreateSentOrderActivity
        pick(create.binding.cardAdd, "waterproof")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        // The part-pack warning does not stop the totals: 10 units count 10 × 5 = 50 points and 10
        // × 243 = 2430.
        type(row(rv, 0), R.id.edQty, "10")
        assertEquals("Total Pack must be an integer!!", lastToast())
        assertEquals("Items : 1\nQty : 10\nPoints : 50\nAmount : 2430.0", textOf(create.binding.llDetails).trim())
        val pack = row(rv, 0).findViewById<EditText>(R.id.edPack)
        pack.requestFocus()
        // Dropping the pack field's last character and then setting 2 recomputes the quantity from
        // packs: 2 × 6 = 12, giving 60 points and 2916.0.
        pack.text.delete(pack.length() - 1, pack.length())
        pack.setText("2")
        assertEquals("Items : 1\nQty : 12\nPoints : 60\nAmount : 2916.0", textOf(create.binding.llDetails).trim())
    }
}

/*
 * Tests the dealer's stock and sell-order screens, where the dealer sells products to a karigar
 * found by mobile number. A sell order is built by looking the karigar up, adding products from
 * the add card, typing quantities per row and saving. Afterwards the test checks the dealer's
 * stock and, logged in as the karigar, his points through the API. Quantities above stock are
 * refused on the row itself, and rows left without a quantity are dropped from the saved order.
 * Refusals and network failures must hide the loading view and leave the screen open.
 */
package com.app.conwax_new_application

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.app.conwax_new_application.activity.dealer.CreateSellOrderActivity
import com.app.conwax_new_application.restApi.ApiInterface
import com.app.conwax_new_application.restApi.RetrofitClient
import org.junit.Assert.*
import org.junit.Test

class SellOrdersTest : DealerTest() {
    /** Looks up the karigar with [mobile] on [create] and waits for [answer]. */
    private fun lookUp(create: CreateSellOrderActivity, mobile: String, what: String, answer: () -> Boolean) {
        // The mobile number is typed and then submitted. Because the lookup goes to the server,
        // answer tells when the screen has reacted.
        create.binding.edMobileNo.setText(mobile)
        create.binding.crdSubmit.performClick()
        waitUntil(what, answer)
    }

    @Test
    fun stockListShowsEachProductWithPacks() {
        val stock = fromDealerHome { txtViewAll }
        val text = textOf(rows(stock, R.id.rcvStockListContainer, 4))
        // Grout's 120 in stock makes 10.0 packs, that is 12 a pack.
        assertTrue(text, text.contains("Conwax Grout\nQty : \n120\nTotal Pack : 10.0"))
    }

    @Test
    fun sellOrdersNarrowByDateAndShowDetails() {
        val list = fromDealerHome { llSellOrders }
        // There are two orders before narrowing, and the start date then leaves only the one dated
        // 18-11-2026.
        rows(list, R.id.rcvSellOrderListContainer, 2)
        pickDate(list.findViewById(R.id.txtStartDate), 10, 11)
        list.findViewById<View>(R.id.crdSubmit).performClick()
        val rv = rows(list, R.id.rcvSellOrderListContainer, 1)
        // The row reads: order number, date, karigar name and mobile, then item count, quantity
        // and points.
        assertEquals("SL/2/26-27\n18-11-2026\nKiran Karigar\n9000000006\nItems\n2\nQty\n20\nPoints\n200", textOf(rv).trim())
        val details = openFirstOrder(list, rv, 2)
        val text = textOf(details.window.decorView)
        for (s in listOf("Order No : #2", "From\nDev Dealer", "To\nKiran Karigar\n9000000006", "Total Qty\n20",
                "Total Points\n200", "Conwax Tile Adhesive\nQty\n10\nPoints\n150"))
            assertTrue(s, text.contains(s))
    }

    @Test
    fun sellOrderToKarigarTakesStockAndAddsPoints() {
        val list = fromDealerHome { llSellOrders }
        val create = openCreate(list) as CreateSellOrderActivity
        // An unknown mobile gives "User not found" and keeps the add card hidden, so no products
        // can be added.
        lookUp(create, "9000000099", "the refusal") { lastToast() == "User not found" }
        assertEquals("User not found", lastToast())
        assertEquals(View.GONE, create.binding.cardAdd.visibility)
        // A known karigar makes the add card visible and shows his name.
        lookUp(create, "9000000006", "the karigar") { create.binding.cardAdd.visibility == View.VISIBLE }
        assertEquals("Name : Kiran Karigar", create.binding.txtKarigarName.text.toString())
        pick(create.binding.cardAdd, "grout")
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        // 130 exceeds the 120 grout in stock, so the row refuses it with a toast and clears the
        // field.
        type(row(rv, 0), R.id.edQty, "130")
        assertEquals("130 Quantity is not present in stock", lastToast())
        assertEquals("", row(rv, 0).findViewById<EditText>(R.id.edQty).text.toString())
        type(row(rv, 0), R.id.edQty, "24")
        // 24 grout at 2 points each totals 48 points.
        assertEquals("Total Items : 1\nTotal Qty : 24\nTotal Points : 48", textOf(create.binding.llDetails).trim())
        create.binding.crdSave.performClick()
        waitUntil("the order to save") { create.isFinishing }
        assertEquals("Order created successfully", lastToast())

        val stock = textOf(rows(fromDealerHome { txtViewAll }, R.id.rcvStockListContainer, 4))
        // Stock drops from 120 to 96 after 24 are sold.
        assertTrue(stock, stock.contains("Conwax Grout\nQty : \n96"))
        login("9000000006", "pass6")
        // As the karigar, the points index is called directly through Retrofit. 298 is his earlier
        // total of 250 plus this order's 48.
        val points = RetrofitClient.getInstance().create(ApiInterface::class.java).pointsIndex("", "").execute().body()!!
        assertEquals("298", points.total_points)
    }

    @Test
    fun sellOrderRefusalsAndFailuresHideTheLoadingView() {
        val list = fromDealerHome { llSellOrders }
        val create = openCreate(list) as CreateSellOrderActivity
        val loading = create.binding.mainDialogLayout.loadingView
        lookUp(create, "9000000099", "the refusal") { lastToast() == "User not found" }
        assertEquals(View.GONE, loading.visibility)
        lookUp(create, "9000000006", "the karigar") { create.binding.cardAdd.visibility == View.VISIBLE }
        pick(create.binding.cardAdd, "grout")
        rows(create, R.id.rcvCreateOrderItemsListContainer, 1)
        create.binding.crdSave.performClick()
        // An order with a row but no quantity is refused by the server with this toast.
        waitUntil("the empty order's refusal") { lastToast() == "Please add at least one item" }
        assertEquals(View.GONE, loading.visibility)
        serverDown()
        // With the server down, both save and the karigar lookup must show the loading view at
        // once and hide it when the call fails.
        for (tap in listOf(create.binding.crdSave, create.binding.crdSubmit)) {
            tap.performClick()
            assertEquals(View.VISIBLE, loading.visibility)
            waitUntil("the failure to hide the loading view") { loading.visibility == View.GONE }
        }
        assertFalse(create.isFinishing)
    }

    @Test
    fun sellOrderKeepsOnlyLinesWithAQuantity() {
        val list = fromDealerHome { llSellOrders }
        val create = openCreate(list) as CreateSellOrderActivity
        lookUp(create, "9000000006", "the karigar") { create.binding.cardAdd.visibility == View.VISIBLE }
        pick(create.binding.cardAdd, "grout")
        pick(create.binding.cardAdd, "putty")
        // The newest product row comes first, so row 1 is grout and row 0 is putty.
        val rv = rows(create, R.id.rcvCreateOrderItemsListContainer, 2)
        type(row(rv, 1), R.id.edQty, "24")
        // 24 grout is stored in the local order table as 2 packs of 12.
        assertEquals(2, create.dbOrderItems.viewInvoiceItems().single { it.item_name == "Conwax Grout" }.pack)
        type(row(rv, 0), R.id.edQty, "10")
        // Setting putty to 10 and then 0 leaves a row with no quantity, which still counts among
        // the items.
        type(row(rv, 0), R.id.edQty, "0")
        // Two rows, but only grout's 24 units and 48 points count.
        assertEquals("Total Items : 2\nTotal Qty : 24\nTotal Points : 48", textOf(create.binding.llDetails).trim())
        create.binding.crdSave.performClick()
        waitUntil("the order to save") { create.isFinishing }
        list.findViewById<View>(R.id.crdSubmit).performClick()
        // After the reload the list holds three orders, with the new one first showing one item,
        // because the putty row at 0 was not sent.
        val text = textOf(row(rows(list, R.id.rcvSellOrderListContainer, 3), 0))
        assertTrue(text, text.contains("Kiran Karigar\n9000000006\nItems\n1\nQty\n24\nPoints\n48"))
    }

    @Test
    fun sellOrderListAndDetailsHideTheLoadingViewOnFailure() {
        val list = fromDealerHome { llSellOrders }
        // The list must have loaded its two orders before the refusal and the offline failure are
        // brought in.
        refusedThenOffline(list, rows(list, R.id.rcvSellOrderListContainer, 2))
    }
}

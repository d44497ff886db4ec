/*
 * Drives the salesman's dealer form and dealer sent-order screens under Robolectric against the
 * stub server, opening each from a home tile and filling it through its view binding. Pickers are
 * tapped open and answered with pick, which also returns the list's text so a test can check what
 * the list offered. Successes are judged by the activity finishing, a toast, and what later
 * screens or logins show. Refusals and network failures are judged by the loading view hiding
 * while the screen stays open. serverDown comes after each test's refusal step, so the refusal is
 * still answered by the server.
 */
package com.app.conwax_new_application

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.CreateDealerSentOrderActivity
import com.app.conwax_new_application.activity.salesman.CreateNewDealerActivity
import com.app.conwax_new_application.activity.salesman.ViewDealerOrdersActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** Jobs 19, 21 and 22: a new dealer, and a sent order for a dealer; saves that fail. */
class SalesmanTest : SalesmanScreens() {
    @Test
    fun dealerMadeHereLogsIn() {
        // The first fromSalesmanHome in a test logs the salesman in. The cast fails the test at
        // once if the tile opens another screen.
        val form = fromSalesmanHome { txtCreateDealer } as CreateNewDealerActivity
        with(form.binding) {
            fill(edName to "Nita Paints", edMobileNo to "9000000077", edPassword to "pass77", edAddress to "Station Road")
            txtState.performClick()
            pick(R.id.rcvStateSelectionListContainer, "Gujarat")
            txtCity.performClick()
            // pick returns the whole city list's text, so the missing Pune shows the list was
            // narrowed to the chosen state's cities.
            assertFalse("only Gujarat's cities", pick(R.id.rcvCitySelectionListContainer, "Rajkot").contains("Pune"))
            selectDistributor.performClick()
            pick(R.id.rcvDistributorSelectionListContainer, "Gujarat Paints Distributors")
            // Each pick must have written its choice back into the field that opened its picker.
            // Joined with newlines, the three read as shown.
            assertEquals("Gujarat\nRajkot\nGujarat Paints Distributors", listOf(txtState, txtCity, selectDistributor).joinToString("\n") { it.text })
            save.performClick()
        }
        // The form finishes only once the server has saved the dealer, so this also waits for the
        // answer.
        waitUntil("the dealer saved") { form.isFinishing }
        assertEquals("Dealer created successfully", lastToast())
        // Logging in with the mobile number and password typed above proves the server stored a
        // working dealer account.
        assertEquals(DealerHomeActivity::class.java.name, login("9000000077", "pass77").javaClass.name)
    }

    @Test
    fun dealerFormRefusesMissingFieldsAndCityBeforeState() = with((fromSalesmanHome { txtCreateDealer } as CreateNewDealerActivity).binding) {
        // Saving an empty form stops at the name first and marks that field, before any toast
        // about state or city.
        save.performClick()
        assertEquals("Please Enter Name..!", edName.error)
        // The city picker will not open until a state is chosen: a toast appears instead of a
        // dialog.
        txtCity.performClick()
        assertEquals("You can select first State!!", lastToast())
        assertTrue("no city picker", ShadowDialog.getShownDialogs().isEmpty())
        fill(edName to "Nita Paints", edMobileNo to "9000000077", edPassword to "pass77", edAddress to "Station Road")
        save.performClick()
        // With the text fields filled, the checks move on to the pickers in order: state, then
        // city.
        assertEquals("Select State", lastToast())
        txtState.performClick()
        pick(R.id.rcvStateSelectionListContainer, "Maharashtra")
        save.performClick()
        assertEquals("Select City", lastToast())

        // The eye toggle switches the password between shown and masked, and two taps return it to
        // masked.
        hideShowPass.performClick()
        assertFalse(edPassword.transformationMethod is PasswordTransformationMethod)
        hideShowPass.performClick()
        assertTrue(edPassword.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun sentOrderForADealerShowsInThatDealersList() {
        val order = fromSalesmanHome { txtCreateOrder } as CreateDealerSentOrderActivity
        with(order.binding) {
            // Saving with no product rows is refused on the screen, since the toast is read
            // without waiting.
            crdSave.performClick()
            assertEquals("Item Not Listed Yet!", lastToast())
            txtDistributorDealer.performClick()
            pick(R.id.rcvDistributorSelectionListContainer, "Maharashtra Coatings Supply")
            txtSelectDealer.performClick()
            // The dealer list holds only the chosen distributor's dealers, so Dev Dealer must not
            // be offered here.
            assertFalse(pick(R.id.rcvDealerSelectionListContainer, "Dina Dealer").contains("Dev Dealer"))
            cardAdd.performClick()
            pick(R.id.rcvProductSelectionListContainer, "Conwax Wall Putty")
            waitUntil("the product row") { rcvCreateOrderItemsListContainer.childCount == 1 }
            val pack = rcvCreateOrderItemsListContainer.getChildAt(0).findViewById<EditText>(R.id.edPack)
            // The pack field gets focus before its text is set, as a user's typing would give it.
            pack.requestFocus()
            pack.setText("2")
            // Two packs of this product must total Qty 2, Points 20 and Amount 1368.0 in the
            // summary.
            assertEquals("Items : 1\nQty : 2\nPoints : 20\nAmount : 1368.0", textOf(llDetails))
            crdSave.performClick()
        }
        waitUntil("the order saved") { order.isFinishing }
        assertEquals("Order placed successfully", lastToast())

        // The order list is a separate screen, filtered by the same distributor and dealer
        // choices.
        val orders = fromSalesmanHome { txtViewOrder } as ViewDealerOrdersActivity
        orders.binding.txtDistributorDealer.performClick()
        pick(R.id.rcvDistributorSelectionListContainer, "Maharashtra Coatings Supply")
        orders.binding.txtSelectDealer.performClick()
        pick(R.id.rcvDealerSelectionListContainer, "Dina Dealer")
        orders.binding.cardAdd.performClick()
        val list = next(orders).findViewById<RecyclerView>(R.id.rcvSentOrderListContainer)
        // SO/7/ is the order just placed, so waiting on it also covers the list's load.
        waitUntil("the dealer's orders") { textOf(list).contains("SO/7/") }
        assertTrue(textOf(list).contains("SO/6/"))
        // SO/5/ belongs to a dealer not chosen, so its absence shows the list is filtered by
        // dealer.
        assertFalse("another dealer's order", textOf(list).contains("SO/5/"))
    }

    @Test
    fun dealerFormDropsTheCityOfAnEarlierStateAndStaysUsableWhenSaveFails() {
        val form = fromSalesmanHome { txtCreateDealer } as CreateNewDealerActivity
        with(form.binding) {
            // 9000000005 is already a user's mobile number, so the server will refuse this save.
            fill(edName to "Nita Paints", edMobileNo to "9000000005", edPassword to "pass77", edAddress to "Station Road")
            txtState.performClick()
            pick(R.id.rcvStateSelectionListContainer, "Gujarat")
            txtCity.performClick()
            pick(R.id.rcvCitySelectionListContainer, "Rajkot")
            // Choosing a new state must clear the city picked for the old one, as the save and the
            // empty text below check.
            txtState.performClick()
            pick(R.id.rcvStateSelectionListContainer, "Maharashtra")
            save.performClick()
            assertEquals("Select City", lastToast())
            assertEquals("", txtCity.text.toString())
            txtCity.performClick()
            pick(R.id.rcvCitySelectionListContainer, "Pune")
            save.performClick()   // the dealer's mobile number is taken
            waitUntil("the refusal") { mainDialogLayout.loadingView.visibility == View.GONE }
            assertEquals("Mobile number already registered", lastToast())
            // From here the server cannot be reached. A fresh mobile number leaves the network as
            // the only cause of failure.
            serverDown()
            edMobileNo.setText("9000000077")
            save.performClick()
            waitUntil("the network failure") { mainDialogLayout.loadingView.visibility == View.GONE }
        }
        // Neither the refusal nor the failure may close the form, so the salesman keeps what he
        // typed.
        assertFalse(form.isFinishing)
    }

    @Test
    fun sentOrderThatFailsToSaveFreesTheScreen() {
        val order = fromSalesmanHome { txtCreateOrder } as CreateDealerSentOrderActivity
        with(order.binding) {
            txtDistributorDealer.performClick()
            pick(R.id.rcvDistributorSelectionListContainer, "Maharashtra Coatings Supply")
            txtSelectDealer.performClick()
            pick(R.id.rcvDealerSelectionListContainer, "Dina Dealer")
            cardAdd.performClick()
            pick(R.id.rcvProductSelectionListContainer, "Conwax Wall Putty")
            waitUntil("the product row") { rcvCreateOrderItemsListContainer.childCount == 1 }
            crdSave.performClick()   // no packs entered
            // The refusal comes from the server, so the loading view must hide once it answers.
            waitUntil("the refusal") { mainDialogLayout.loadingView.visibility == View.GONE }
            assertEquals("Please add at least one item", lastToast())
            serverDown()
            crdSave.performClick()
            waitUntil("the network failure") { mainDialogLayout.loadingView.visibility == View.GONE }
        }
        // After both the refusal and the network failure, the screen must stay open with its rows.
        assertFalse(order.isFinishing)
    }
}

package com.app.conwax_new_application

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.databinding.ContentDealerHomeLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Helpers for the dealer tests: Dev Dealer logs in and taps his home's tiles. */
abstract class DealerTest : HomeTestBase() {
    /**
     * JUnit makes a new instance for each test, so each test logs in once, on its first tile.
     */
    private lateinit var home: DealerHomeActivity

    @Before
    fun tallScreen() = RuntimeEnvironment.setQualifiers("w400dp-h1600dp")

    /** Taps [tile] on Dev Dealer's home (logging in the first time); the screen it opens. */
    fun fromDealerHome(tile: ContentDealerHomeLayoutBinding.() -> View): Activity {
        if (!::home.isInitialized) home = login("9000000005", "pass5") as DealerHomeActivity
        return open(home, home.binding.contentDealerHome.tile())
    }

    fun rows(a: Activity, list: Int, n: Int): RecyclerView {
        val rv = a.findViewById<RecyclerView>(list)
        // Both counts are required: the adapter can hold n items before those rows are laid out.
        waitUntil("$n rows") { rv.adapter?.itemCount == n && rv.childCount == n }
        return rv
    }

    /**
     * Fails with a NullPointerException if row i is not laid out.
     */
    fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps the create card on the order [list]; the create screen it opens. */
    fun openCreate(list: Activity): Activity {
        list.findViewById<View>(R.id.cardCreateOrder).performClick()
        // Waits until the card has started the next screen.
        return next(list)
    }

    /** Opens the first order in [rv] of the order [list]; its details once [items] item rows show. */
    fun openFirstOrder(list: Activity, rv: RecyclerView, items: Int): Activity {
        // R.id.parent is the clickable part of each order row.
        row(rv, 0).findViewById<View>(R.id.parent).performClick()
        val details = next(list)
        waitUntil("the details") { details.findViewById<RecyclerView>(R.id.rcvOrderItemsListContainer).childCount == items }
        return details
    }

    fun type(row: View, field: Int, text: String) = row.findViewById<EditText>(field).run { requestFocus(); setText(text) }

    /**
     * Opens the first order in [rv] of the order [list] once the session has expired and once
     * offline, then pulls the list offline: each screen hides its loading view again.
     */
    fun refusedThenOffline(list: Activity, rv: RecyclerView) {
        server.reset()   // the session has expired: order-detail answers error 1
        row(rv, 0).findViewById<View>(R.id.parent).performClick()
        val refused = next(list)
        waitUntil("the refusal") { lastToast() == "Unauthenticated" }
        assertEquals(View.GONE, refused.findViewById<View>(R.id.mainDialogLayout).visibility)
        // Every later call fails on the network as if offline. The next test starts the server
        // again.
        serverDown()
        row(rv, 0).findViewById<View>(R.id.parent).performClick()
        val offline = next(list)
        waitUntil("the details' failure") { offline.findViewById<View>(R.id.mainDialogLayout).visibility == View.GONE }
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        pullToRefresh(refresh)
        // The loading view shows as soon as the pull starts, before the call answers.
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.mainDialogLayout).visibility)
        // On failure, both the loading view and the refresh spinner must clear.
        waitUntil("the list's failure") { list.findViewById<View>(R.id.mainDialogLayout).visibility == View.GONE && !refresh.isRefreshing }
    }

    /** Opens the picker with [add], searches for [query] and picks the only match. */
    fun pick(add: View, query: String) {
        add.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val rv = dialog.findViewById<RecyclerView>(R.id.rcvProductSelectionListContainer)
        // Wait for more than one row, so that the search below narrows the list.
        waitUntil("the picker list") { (rv.adapter?.itemCount ?: 0) > 1 }
        // submit is false: the filter runs on the text change alone, as when a user types.
        dialog.findViewById<SearchView>(R.id.searchView).setQuery(query, false)
        waitUntil("one match") { rv.adapter!!.itemCount == 1 && rv.childCount == 1 }
        rv.getChildAt(0).findViewById<View>(R.id.parent).performClick()
        // Picking a row closes the picker.
        assertFalse(dialog.isShowing)
    }
}

/*
 * Drives the karigar's gift screens through the UI against the stub server. Each test logs in as
 * the worker, taps a home tile and reads the list rows as text. The tests cover redeeming with
 * confirmation and the reload against the new balance, and the requests list with its fields. They
 * also cover failures (server stopped, route removed, expired session), which must leave the
 * loading overlay hidden. The last case is a voucher date in another form.
 */
package com.app.conwax_new_application

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ContentWorkerHomeLayoutBinding

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

import com.google.gson.JsonObject
import stubserver.StubServer

import java.text.SimpleDateFormat
import java.util.Date

/** The karigar reaches Gifts and Your Gifts from the tiles on his home. */
class GiftsTest : HomeTestBase() {
    /**
     * The cast fails the test at once if this login lands anywhere but the worker home.
     */
    private fun asKarigar() = login("9000000006", "pass6") as WorkerHomeActivity

    /**
     * Both tiles open screens whose list has the id rcvGiftsListContainer, so one lookup serves
     * both the catalogue and the requests.
     */
    private fun WorkerHomeActivity.tap(tile: ContentWorkerHomeLayoutBinding.() -> View): RecyclerView =
        open(this, binding.contentDealerHome.tile()).findViewById(R.id.rcvGiftsListContainer)

    /**
     * Children are taken in layout order, so index 0 is the top row shown.
     */
    private fun rows(rcv: RecyclerView) = (0 until rcv.childCount).map { rcv.getChildAt(it) }
    /**
     * first throws if no row's text contains the name, which fails the test.
     */
    private fun redeem(rcv: RecyclerView, gift: String): TextView =
        rows(rcv).first { textOf(it).contains(gift) }.findViewById(R.id.txtRedeem)

    @Test
    fun redeemAGiftAfterConfirmingLowersTheBalanceAndListsTheRequest() {
        val home = asKarigar()
        val gifts = home.tap { txtRedeemGifts }
        waitUntil("the catalogue") { rows(gifts).size == 3 }
        assertTrue(textOf(gifts).contains("Toolkit\n200"))
        // 250 points: the bottle (50) and the toolkit (200) can be redeemed, the motorbike (100000) cannot.
        assertEquals(listOf(true, true, false), listOf("Steel Water Bottle", "Toolkit", "Motorbike").map { redeem(gifts, it).isEnabled })
        // The motorbike's Redeem is disabled, so clicking it opens no dialog and the latest dialog
        // stays the same object.
        val before = ShadowDialog.getLatestDialog()
        redeem(gifts, "Motorbike").performClick()
        assertSame(before, ShadowDialog.getLatestDialog())

        redeem(gifts, "Toolkit").performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure to Redeem this gift?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the redeem") { lastToast() == "Gift redeem request submitted successfully" }
        // The list reloads against the 50 points left.
        waitUntil("the reload") { !redeem(gifts, "Toolkit").isEnabled }
        // 250 minus 200 leaves 50, which still covers the 50-point bottle.
        assertTrue(redeem(gifts, "Steel Water Bottle").isEnabled)

        val mine = home.tap { txtYourGifts }
        // Two rows: the request already on the server plus the new one, which shows first.
        waitUntil("the requests") { rows(mine).size == 2 }
        val newest = textOf(rows(mine)[0])
        // The parts are matched as substrings, so the rest of the voucher number and the note's
        // code are not pinned. The date is today's, in the dd-MM-yyyy form the rows show.
        for (part in listOf("GR/2/", SimpleDateFormat("dd-MM-yyyy").format(Date()), "Toolkit", "200", "Pending", "Note : GV-"))
            assertTrue("$part in $newest", newest.contains(part))
    }

    @Test
    fun yourGiftsShowVoucherDateGiftAndStatus() {
        val mine = asKarigar().tap { txtYourGifts }
        waitUntil("the requests") { rows(mine).size == 1 }
        val row = rows(mine)[0]
        assertEquals(listOf("GR/1/26-27", "25-11-2026", "Steel Water Bottle", "50", "Dispatched", "Note : GV-7K2M9Q4P"),
            listOf(R.id.txtGiftOrder, R.id.txtGiftDate, R.id.txtGiftTitle, R.id.txtGiftPoints, R.id.txtStatus, R.id.txtGiftNote)
                .map { row.findViewById<TextView>(it).text.toString() })
        // The overlay must be hidden once the list has loaded.
        assertEquals(View.GONE, (mine.context as Activity).findViewById<View>(R.id.mainDialogLayout).visibility)
    }

    private fun loading(rcv: RecyclerView) = (rcv.context as Activity).findViewById<View>(R.id.mainDialogLayout)
    /**
     * Waits until more toasts have been shown than the count the caller recorded before acting.
     */
    private fun failed(toasts: Int) = waitUntil("the failure") { ShadowToast.shownToastCount() > toasts }

    @Test
    fun aFailedRedeemOrRequestListHidesTheLoading() {
        val home = asKarigar()
        val gifts = home.tap { txtRedeemGifts }
        waitUntil("the catalogue") { rows(gifts).size == 3 }
        // The server stops only after the catalogue has loaded, so just the redeem and the later
        // list fail.
        serverDown()
        var toasts = ShadowToast.shownToastCount()
        redeem(gifts, "Toolkit").performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        failed(toasts)
        assertEquals(View.GONE, loading(gifts).visibility)

        toasts = ShadowToast.shownToastCount()
        val mine = home.tap { txtYourGifts }
        failed(toasts)
        assertEquals(View.GONE, loading(mine).visibility)
    }

    @Test
    fun aGiftListAnsweredWithAnErrorStatusHidesTheLoading() {
        val home = asKarigar()
        @Suppress("UNCHECKED_CAST")
        val routes = StubServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server) as MutableMap<String, Any>
        val giftList = routes.remove("gifts")!!   // the server answers the list with HTTP 404
        try {
            val gifts = home.tap { txtRedeemGifts }
            // No toast is awaited here; the test waits for the onFailure log line instead.
            waitUntil("the failed list") { ShadowLog.getLogsForTag("zzzz").any { it.msg == "onFailure: null" } }
            assertEquals(View.GONE, loading(gifts).visibility)
        } finally {
            routes["gifts"] = giftList
        }
    }

    @Test
    fun aVoucherDateInAnotherFormShowsAsSent() {
        @Suppress("UNCHECKED_CAST")
        val requests = StubServer::class.java.getDeclaredField("giftRequests").apply { isAccessible = true }.get(server) as List<JsonObject>
        requests[0].addProperty("vou_date", "25/11/2026")
        val mine = asKarigar().tap { txtYourGifts }
        waitUntil("the requests") { rows(mine).size == 1 }
        // A date not in the dashed form appears exactly as the server sent it.
        assertEquals("25/11/2026", rows(mine)[0].findViewById<TextView>(R.id.txtGiftDate).text.toString())
    }

    @Test
    fun anExpiredSessionOnTheGiftsScreenShowsTheServersMessage() {
        val home = asKarigar()
        server.reset()   // the session has expired: every call answers error 1
        home.tap { txtRedeemGifts }
        waitUntil("the refusal") { lastToast() == "Unauthenticated" }
    }
}

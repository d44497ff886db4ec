package com.app.conwax_new_application

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.worker.GiftsActivity
import com.app.conwax_new_application.activity.worker.RedeemGiftsActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.text.SimpleDateFormat
import java.util.Date

/** The karigar's home belongs to another issue: its Gifts and Your Gifts tiles send these plain Intents. */
class GiftsTest : AppTest() {
    private fun asKarigar() {
        val login = start() as LoginActivity
        login.binding.edPhoneNo.setText("9000000006")
        login.binding.edPassword.setText("pass6")
        login.binding.crdBtnLogin.performClick()
        waitUntil("login") { shadowOf(login).peekNextStartedActivity() != null }
        shadowOf(login).nextStartedActivity
    }

    private fun open(type: Class<out Activity>): RecyclerView = Robolectric.buildActivity(type,
        Intent(RuntimeEnvironment.getApplication(), type)).setup().get().findViewById(R.id.rcvGiftsListContainer)

    private fun rows(rcv: RecyclerView) = (0 until rcv.childCount).map { rcv.getChildAt(it) }
    private fun redeem(rcv: RecyclerView, gift: String): TextView =
        rows(rcv).first { textOf(it).contains(gift) }.findViewById(R.id.txtRedeem)

    @Test
    fun redeemAGiftAfterConfirmingLowersTheBalanceAndListsTheRequest() {
        asKarigar()
        val gifts = open(GiftsActivity::class.java)
        waitUntil("the catalogue") { rows(gifts).size == 3 }
        assertTrue(textOf(gifts).contains("Toolkit\n200"))
        // 250 points: the bottle (50) and the toolkit (200) can be redeemed, the motorbike (100000) cannot.
        assertEquals(listOf(true, true, false), listOf("Steel Water Bottle", "Toolkit", "Motorbike").map { redeem(gifts, it).isEnabled })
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
        assertTrue(redeem(gifts, "Steel Water Bottle").isEnabled)

        val mine = open(RedeemGiftsActivity::class.java)
        waitUntil("the requests") { rows(mine).size == 2 }
        val newest = textOf(rows(mine)[0])
        for (part in listOf("GR/2/", SimpleDateFormat("dd-MM-yyyy").format(Date()), "Toolkit", "200", "Pending", "Note : GV-"))
            assertTrue("$part in $newest", newest.contains(part))
    }

    @Test
    fun yourGiftsShowVoucherDateGiftAndStatus() {
        asKarigar()
        val mine = open(RedeemGiftsActivity::class.java)
        waitUntil("the requests") { rows(mine).size == 1 }
        val row = rows(mine)[0]
        assertEquals(listOf("GR/1/26-27", "25-11-2026", "Steel Water Bottle", "50", "Dispatched", "Note : GV-7K2M9Q4P"),
            listOf(R.id.txtGiftOrder, R.id.txtGiftDate, R.id.txtGiftTitle, R.id.txtGiftPoints, R.id.txtStatus, R.id.txtGiftNote)
                .map { row.findViewById<TextView>(it).text.toString() })
        assertEquals(View.GONE, (mine.context as Activity).findViewById<View>(R.id.mainDialogLayout).visibility)
    }
}

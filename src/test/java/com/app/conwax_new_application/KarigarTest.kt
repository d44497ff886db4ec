/*
 * Drives the karigar registration form through KarigarFormTest's helpers from three entry points:
 * the login screen, the dealer's Add Karigar tile and the salesman's Add Karigar tile. Each test
 * calls grant() first so the camera and gallery have their permissions and content providers
 * registered. A successful save is verified on the stub server by logging in with the password
 * stored() derives from the mobile number and reading the returned fields. The tests also cover a
 * validation failure for each field in turn, a refusal from the server, a network failure and an
 * image picked from a provider that gives no file path.
 */
package com.app.conwax_new_application

import android.content.Context
import android.view.View

import androidx.appcompat.widget.SearchView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.CreateNewWorkerActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 24, 17, 23: the form from the login screen and from the dealer's and salesman's Add Karigar tiles. */
class KarigarTest : KarigarFormTest() {
    @Test
    fun registerFromLoginThenLogInAsTheNewKarigar() {
        // Must run before the form opens, so that both pick paths find their permissions and the
        // test.gallery and test.cloud providers.
        grant()
        val w = fromLogin()
        // Reached from the login screen, the form shows the dealer picker row.
        assertEquals(View.VISIBLE, w.binding.llDealer.visibility)
        fill(w, "9000000099")
        // pick waits for the row, because the dealer list arrives asynchronously.
        w.binding.selectDealer.performClick(); pick("Dina Dealer")
        // One document comes from the gallery and the other from the camera, so both upload paths
        // reach the server in one save.
        gallery(w, w.binding.uploadDoc1)
        camera(w, w.binding.uploadDoc2)
        w.binding.save.performClick()

        // After a save started from login, the form opens the login screen again.
        val again = next(w) as LoginActivity
        assertEquals("Karigar created successfully", lastToast())
        // The !! fails the test when the server refuses the derived login, meaning no karigar was
        // stored.
        val k = stored("9000000099")!!
        // Values expected for the fields the form collected: Gujarat and Rajkot give state and
        // city 1, spinner position 1 gives PAN Card, and Dina Dealer gives dealer_id 4.
        assertEquals(listOf("Ravi Karigar", "6", "PAN Card", "1", "1", "4"),
            listOf("name", "role_id", "document_type", "state_id", "city_id", "dealer_id").map { k[it].asString })
        // Both uploaded sizes must equal the source file's byte length, so the gallery copy and
        // the camera file arrive whole.
        assertEquals(image.length(), k["image1_size"].asLong)
        assertEquals(image.length(), k["image2_size"].asLong)

        // The new account's password is its mobile number followed by 234F, the same rule stored()
        // uses.
        again.submit("9000000099", "9000000099234F")
        waitUntil("the karigar's home") { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(WorkerHomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // A successful login saves the user's name in the userLoginKey preferences.
        assertEquals("Ravi Karigar", again.getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE).getString("name", ""))
    }

    @Test
    fun aMissingFieldStopsTheSaveWithItsMessage() {
        grant()
        val w = fromLogin()
        w.binding.save.performClick()
        // With an empty form, the name check is the first to fail, and its message is set as the
        // field's error.
        assertEquals("Please Enter Name..!", w.binding.edName.error)
        w.binding.txtCity.performClick()
        // Tapping city before any state has been chosen is refused with a toast.
        assertEquals("You can select first State!!", lastToast())
        fill(w, "9000000098")
        // The document number is cleared after fill so the save reaches the next check.
        w.binding.edDocumentNo.setText("")
        w.binding.save.performClick()
        assertEquals("Please Enter Document No..!", w.binding.edDocumentNo.error)
        w.binding.edDocumentNo.setText("ABCDE1234F")
        w.binding.save.performClick()
        // Saving from the login path requires a dealer.
        assertEquals("Choose Dealer!", lastToast())
        w.binding.selectDealer.performClick(); pick("Dev Dealer")
        gallery(w, w.binding.uploadDoc1)
        w.binding.save.performClick()
        // With only one document uploaded, the save stops at the proof check.
        assertEquals("Upload Document Proof.", lastToast())
        // A refused save neither opens a screen nor stores the karigar.
        assertNull(shadowOf(w).peekNextStartedActivity())
        assertNull(stored("9000000098"))
    }

    @Test
    fun dealerAddsAKarigarOfHisOwn() {
        grant()
        val w = fromHome<DealerHomeActivity>("9000000005", "pass5") { binding.contentDealerHome.txtAddKarigar } as CreateNewWorkerActivity
        // From a dealer's home the dealer row is hidden; the server stores the logged-in dealer's
        // id, 2.
        assertEquals(View.GONE, w.binding.llDealer.visibility)
        fill(w, "9000000097")
        gallery(w, w.binding.uploadDoc1)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        // From a home, a successful save finishes the form instead of opening login.
        waitUntil("the save") { w.isFinishing }
        assertNull(shadowOf(w).peekNextStartedActivity())
        assertEquals("2", stored("9000000097")!!["dealer_id"].asString)
    }

    @Test
    fun salesmanAddsAKarigarForThePickedDealer() {
        grant()
        val w = fromHome<SalesmanHomeActivity>("9000000003", "pass3") { binding.contentDealerHome.txtAddKarigar } as CreateNewWorkerActivity
        fill(w, "9000000096")
        w.binding.selectDealer.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil("dealers") { find(dialog, "Dev Dealer") != null }
        // The query is lowercase, yet it narrows the list to Dina Dealer; setQuery with submit
        // false filters without submitting.
        dialog.findViewById<SearchView>(R.id.searchView).setQuery("dina", false)
        waitUntil("the filter") { find(dialog, "Dev Dealer") == null }
        pick("Dina Dealer")
        assertEquals("Dina Dealer", w.binding.selectDealer.text.toString())
        gallery(w, w.binding.uploadDoc1)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        // On the salesman path, the success toast is the signal that the save completed.
        waitUntil("the save") { lastToast() == "Karigar created successfully" }
        assertEquals("4", stored("9000000096")!!["dealer_id"].asString)
    }

    @Test
    fun aRefusedOrFailedSaveHidesTheLoadingAndSaysWhy() {
        grant()
        val w = fromLogin()
        // This number already belongs to a karigar account, so the server refuses the save.
        fill(w, "9000000006")
        w.binding.selectDealer.performClick(); pick("Dina Dealer")
        gallery(w, w.binding.uploadDoc1)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        waitUntil("the refusal") { lastToast() == "Mobile number already registered" }
        // After a refusal, the loading view must be hidden again so the user can retry.
        assertEquals(View.GONE, w.binding.mainDialogLayout.loadingView.visibility)
        serverDown()
        // The second save fails at the network level; the loading view must still hide, and no
        // screen opens.
        w.binding.save.performClick()
        waitUntil("the failed save") { w.binding.mainDialogLayout.loadingView.visibility == View.GONE }
        assertNull(shadowOf(w).peekNextStartedActivity())
    }

    @Test
    fun anImageFromAProviderWithoutAFilePathIsUploaded() {
        grant()
        val w = fromLogin()
        fill(w, "9000000095")
        w.binding.selectDealer.performClick(); pick("Dina Dealer")
        // The cloud provider gives no _data path, so the image must be read from the resolver's
        // stream; its full size is checked after the save.
        gallery(w, w.binding.uploadDoc1, cloud = true)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        // next(w) waits for the login screen to open, then the toast is read.
        assertEquals("Karigar created successfully", next(w).let { lastToast() })
        assertEquals(image.length(), stored("9000000095")!!["image1_size"].asLong)
    }
}

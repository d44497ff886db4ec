/*
 * Robolectric tests of the app's entry flow: the splash screen, the login screen and the hand-off
 * to each role's home screen. Each test builds real activities and drives them through helpers
 * inherited from HomeTestBase, which start the app, submit credentials, take the server down, wait
 * for a condition and return the next started intent. Results are read from that intent, from
 * shared preferences named by ServerData's login and token keys, and from view state such as field
 * errors, toasts and dialogs. Any state a screen reads at launch, such as a saved token, a failing
 * server, an update flag or no network, is set before the SplashActivity is built.
 */
package com.app.conwax_new_application

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView


import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.SplashActivity
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.utils.InternetBottomSheetDialog
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.time.Duration

class StartAndLoginTest : HomeTestBase() {
    @Test
    fun startWithoutTokenShowsLogin() {
        val login = start()
        assertTrue(login is LoginActivity)
        // The API base points at port 8089 on the local machine, so every request in these tests
        // goes to a server on the test host.
        assertEquals("http://127.0.0.1:8089/api/", ServerData.singleton.baseApiUrl)
    }

    @Test
    fun eachRoleLogsInToItsHome() {
        val homes = mapOf("9000000003" to SalesmanHomeActivity::class, "9000000005" to DealerHomeActivity::class,
            "9000000006" to WorkerHomeActivity::class)
        for ((mobile, home) in homes) {
            // The password is "pass" plus the number's last digit, so "9000000003" logs in with
            // "pass3".
            val login = submitLogin(mobile, "pass" + mobile.last())
            assertEquals(home.java.name, opened(login).component!!.className)
            // Login finishes itself once it hands off, so it does not stay under the home screen.
            assertTrue(login.isFinishing)
            val prefs = login.getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE)
            // The number that logged in is kept under "mobile_num" in the preferences named by
            // userLoginKey.
            assertEquals(mobile, prefs.getString("mobile_num", ""))
        }
    }

    @Test
    fun savedLiveTokenGoesStraightHomeAndDeadTokenBackToLogin() {
        // Logging in as the dealer leaves a saved token, so the splash built next skips login and
        // opens DealerHomeActivity.
        opened(submitLogin("9000000005", "pass5"))
        val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(DealerHomeActivity::class.java.name, opened(launcher).component!!.className)

        val context = RuntimeEnvironment.getApplication()
        // Replaces the saved token with one the server refuses; the next start must fall back to
        // login.
        context.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE).edit()
            .putString("userToken", "dead").commit()
        assertTrue(start() is LoginActivity)
        // The refused token is cleared by writing an empty string, not by removing the key, so the
        // read gives "" rather than the null default.
        assertEquals("", context.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)
            .getString("userToken", null))
    }

    @Test
    fun splashIsFinishedOnceItOpensTheNextScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, opened(splash).component!!.className)
        assertTrue(splash.isFinishing)
        opened(submitLogin("9000000005", "pass5"))
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(DealerHomeActivity::class.java.name, opened(again).component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun loginThatFailsOnTheNetworkFreesTheScreen() {
        // The server is taken down after the login screen is up, so only the submit hits the
        // network failure.
        val login = start() as LoginActivity
        serverDown()
        login.submit("9000000005", "pass5")
        // The failure path must hide the loading view again and start no screen.
        waitUntil("the loading view to hide") { login.binding.mainDialogLayout.loadingView.visibility == View.GONE }
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun settingsThatCannotBeFetchedShowTheInternetSheet() {
        // Down before the splash is built, so its settings request fails.
        serverDown()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The sheet is found by the "Dialog" tag it is added under.
        waitUntil("the internet sheet") { splash.supportFragmentManager.findFragmentByTag("Dialog") != null }
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun emptyFieldsAndWrongPasswordKeepTheUserOnLogin() {
        val login = submitLogin("", "pass5")
        // An empty phone number is refused locally with a field error, before any request.
        assertEquals("Please Enter Phone No..!", login.binding.edPhoneNo.error)
        login.submit("9000000005", "")
        assertEquals("Please Enter Password..!", login.binding.edPassword.error)

        // Only the password is changed and the real button clicked; the server's refusal comes
        // back as a toast, with no next screen and the loading view hidden.
        login.binding.edPassword.setText("wrong")
        login.binding.crdBtnLogin.performClick()
        waitUntil("the refusal") { lastToast() != null }
        assertEquals("Invalid mobile number or password", lastToast())
        assertNull(shadowOf(login).peekNextStartedActivity())
        assertEquals(View.GONE, login.binding.mainDialogLayout.loadingView.visibility)
    }

    @Test
    fun eyeIconShowsAndHidesThePassword() {
        val login = start() as LoginActivity
        val eye = login.findViewById<View>(R.id.hideShowPass)
        eye.performClick()
        // The first click drops the password masking and the second puts it back.
        assertNotEquals(PasswordTransformationMethod.getInstance(), login.binding.edPassword.transformationMethod)
        eye.performClick()
        assertEquals(PasswordTransformationMethod.getInstance(), login.binding.edPassword.transformationMethod)
    }

    @Test
    fun updateRequiredShowsOnlyTheUpdateDialog() {
        // Set before the splash is built, so the update demand is in the reply the splash reads.
        server.setUpdateRequired(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.subMsg).text.isNotEmpty())
        dialog.onBackPressed()
        // Back does not dismiss the update dialog, so the user cannot get past it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.txtUpdate).performClick()
        // Tapping update finishes the splash and starts no activity.
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun noConnectionShowsTheInternetSheetAndAsksNothing() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = splash.supportFragmentManager.findFragmentByTag("Dialog") as InternetBottomSheetDialog
        assertTrue(sheet.dialog!!.isShowing)
        // Runs two seconds of the main looper's posted work, so a delayed hand-off would have
        // fired; none may.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        sheet.requireView().findViewById<View>(R.id.ok).performClick()
        // The sheet's ok button closes the splash.
        assertTrue(splash.isFinishing)
    }
}

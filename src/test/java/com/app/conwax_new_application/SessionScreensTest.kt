/*
 * Tests logging out, changing the password and the notification list, reached from the salesman,
 * dealer and worker homes. Each flow is judged by the screen it opens, its toasts, and the shared
 * preferences holding the session token and the logged-in user. Refusals come from server.reset,
 * after which the server answers Unauthenticated, and network failures come from serverDown. Both
 * must hide the loading view and leave the session stored. The notification list is also reached
 * from the splash screen when it is started with the test extra.
 */
package com.app.conwax_new_application

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog

import com.app.conwax_new_application.activity.common.ChangePasswordActivity
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.NotificationActivity
import com.app.conwax_new_application.activity.common.SplashActivity
import com.app.conwax_new_application.activity.common.adapter.RcvNotificationListAdapter
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.databinding.ActivityNotificationBinding
import com.app.conwax_new_application.models.Notification
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out, change password and notifications, reached from the homes. */
class SessionScreensTest : HomeTestBase() {
    @Test
    fun logoutFromEachDrawerClearsTheSessionAndKillsTheToken() {
        // These are the salesman, dealer and worker accounts. Each password is pass plus the
        // number's last digit: pass3, pass5 and pass6.
        for (mobile in listOf("9000000003", "9000000005", "9000000006")) {
            val activity = login(mobile, "pass" + mobile.last())
            // The token is kept so it can be written back after logout.
            val oldToken = tokenPrefs().getString("userToken", "")
            // Each home has its own binding type, so the logout row is found by casting to the
            // home that login returned.
            when (activity) {
                is SalesmanHomeActivity -> activity.binding.llLogout
                is DealerHomeActivity -> activity.binding.llLogout
                else -> (activity as WorkerHomeActivity).binding.llLogout
            }.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(textOf(dialog.window!!.decorView).contains("Are you sure to log out from Application?"))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("LoginActivity", opened(activity).screen())
            // The token is emptied, not removed: reading it with a null default still gives the
            // empty string.
            assertEquals("", tokenPrefs().getString("userToken", null))
            // The user's name in the login preferences is emptied too.
            assertEquals("", activity.getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE)
                .getString("name", null))

            // Even with the old token written back, start() must land on login, showing that token
            // no longer opens a home.
            tokenPrefs().edit().putString("userToken", oldToken).commit()
            assertTrue(start() is LoginActivity)
        }
    }

    @Test
    fun changePasswordChecksFieldsThenLogsOutAndTheNewPasswordWorks() {
        // This dealer account differs from the other tests' logins, so changing its password
        // leaves them working.
        val home = login("9000000015", "pass15") as DealerHomeActivity
        home.binding.llChangePassword.performClick()
        val screen = next(home) as ChangePasswordActivity
        val b = screen.binding
        // Empty fields stop at the old password with a field error.
        b.save.performClick()
        assertEquals("OLD Password..!", b.edOldPassword.error)
        b.edOldPassword.setText("pass15")
        b.edNewPassword.setText("fresh15")
        b.edConfirmPassword.setText("fresh16")
        b.save.performClick()
        // A mismatched confirmation is caught on the screen: a toast appears and the loading view
        // stays hidden.
        assertEquals("New and Confirm Password Not Matched..", lastToast())
        assertEquals(View.GONE, b.mainDialogLayout.loadingView.visibility)

        b.edConfirmPassword.setText("fresh15")
        b.save.performClick()
        // A successful change logs the user out to the login screen and clears the token.
        assertEquals("LoginActivity", opened(screen).screen())
        assertEquals("Password changed successfully", lastToast())
        assertEquals("", tokenPrefs().getString("userToken", null))

        // The new password now logs the dealer in.
        assertTrue(login("9000000015", "fresh15") is DealerHomeActivity)
    }

    @Test
    fun changePasswordRefusedOrFailedFreesTheForm() {
        val home = login("9000000005", "pass5") as DealerHomeActivity
        home.binding.llChangePassword.performClick()
        val b = (next(home) as ChangePasswordActivity).binding
        // A wrong old password passes the screen's checks but is refused by the server.
        b.edOldPassword.setText("wrong")
        b.edNewPassword.setText("fresh5")
        b.edConfirmPassword.setText("fresh5")
        b.save.performClick()
        waitUntil("the refusal") { lastToast() == "Old password is incorrect" }
        assertEquals(View.GONE, b.mainDialogLayout.loadingView.visibility)

        // With the server unreachable, the same save fails on the network and must hide the
        // loading view too.
        serverDown()
        b.save.performClick()
        waitUntil("the loading view to hide") { b.mainDialogLayout.loadingView.visibility == View.GONE }
    }

    @Test
    fun notificationsThatFailToLoadHideTheLoadingViewAndOddDatesShowAsTheyCame() {
        val home = login("9000000003", "pass3") as SalesmanHomeActivity
        // The server is down before the bell is tapped, so the list's first load fails.
        serverDown()
        home.binding.contentDealerHome.ivNotification.performClick()
        val list = next(home) as NotificationActivity
        // The activity's binding field is read by reflection.
        val b = list.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(list) as ActivityNotificationBinding
        waitUntil("the loading view to hide") { b.mainDialogLayout.loadingView.visibility == View.GONE }

        // This date has no fractional seconds, and the adapter must show it exactly as received
        // rather than failing.
        val adapter = RcvNotificationListAdapter(list, arrayListOf(Notification("9", "Hi", "No millis", "2026-12-01T09:00:00Z")))
        val holder = adapter.onCreateViewHolder(b.rcvNotificationListContainer, 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(textOf(holder.itemView).contains("2026-12-01T09:00:00Z"))
    }

    @Test
    fun notificationsFromTheBellAndFromTheTestExtra() {
        val home = login("9000000003", "pass3") as SalesmanHomeActivity
        home.binding.contentDealerHome.ivNotification.performClick()
        val list = next(home) as NotificationActivity
        val rows = list.findViewById<View>(R.id.rcvNotificationListContainer)
        waitUntil("the notifications") { textOf(rows).contains("Welcome") }
        // A date the adapter can read is shown reformatted, as in 01-12-2026 09:00:00 AM.
        for (text in listOf("Diwali bonus points", "Double points on every wall putty bag until 15 Dec.", "01-12-2026 09:00:00 AM", "New product"))
            assertTrue(text, textOf(rows).contains(text))
        // Back from the list opened by the bell just finishes it.
        list.onBackPressedDispatcher.onBackPressed()
        assertTrue(list.isFinishing)

        // Started with the test extra, the splash goes straight to notifications marked as coming
        // from Splash and starts nothing else.
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("test", "1")).setup().get()
        val notification = opened(splash)
        assertEquals("NotificationActivity Splash", notification.screen() + " " + notification.getStringExtra("isFrom"))
        assertNull(shadowOf(splash).nextStartedActivity)
        val fromSplash = Robolectric.buildActivity(NotificationActivity::class.java, notification).setup().get()
        // Back from a list the splash opened finishes it and opens the salesman's home, with the
        // user still logged in.
        fromSplash.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(fromSplash.isFinishing)
        assertEquals("SalesmanHomeActivity", opened(fromSplash).screen())
    }

    @Test
    fun logoutRefusedOrOfflineFreesEachHomeAndKeepsTheSession() {
        for (mobile in listOf("9000000003", "9000000005", "9000000006")) {
            // Each account starts with a fresh session on the server before logging in.
            server.reset()
            val home = login(mobile, "pass" + mobile.last())
            val (logout, loading) = when (home) {
                is SalesmanHomeActivity -> home.binding.llLogout to home.binding.contentDealerHome.mainDialogLayout.loadingView
                is DealerHomeActivity -> home.binding.llLogout to home.binding.contentDealerHome.mainDialogLayout.loadingView
                else -> (home as WorkerHomeActivity).binding.llLogout to home.binding.contentDealerHome.mainDialogLayout.loadingView
            }
            fun logOut() {
                logout.performClick()
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()   // the dialog's button runs from the looper
                waitUntil("the logout answer") { loading.visibility == View.GONE }
            }
            server.reset()   // the session has expired: logout answers error 1
            logOut()
            // The expired session is refused with this toast.
            assertEquals("Unauthenticated", lastToast())
            // With the server unreachable, the second logout fails on the network.
            serverDown()
            logOut()
            // Neither failure may open the login screen or clear the stored token.
            assertNull(shadowOf(home).nextStartedActivity)
            assertTrue(tokenPrefs().getString("userToken", "")!!.isNotEmpty())
        }
    }
}

package com.app.conwax_new_application

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat

import com.app.conwax_new_application.activity.common.ChangePasswordActivity
import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.NotificationActivity
import com.app.conwax_new_application.activity.common.SplashActivity
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.utils.ServerData
import com.codebyashish.autoimageslider.AutoImageSlider
import com.codebyashish.autoimageslider.Models.ImageSlidesModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeScreensTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun tokenPrefs() = app.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)

    /** Logs in through the login screen and returns the role's home. */
    private fun login(mobile: String, password: String): Activity {
        tokenPrefs().edit().clear().commit()
        val login = start() as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        val home = next(login)
        while (shadowOf(home).nextStartedActivity != null) Unit   // the notification permission request
        return home
    }

    /** The screen [from] opened last (class and intent), without building it. */
    private fun opened(from: Activity): Intent {
        waitUntil("a screen to open") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun slides(slider: AutoImageSlider): List<String> =
        (AutoImageSlider::class.java.getDeclaredField("slides").apply { isAccessible = true }.get(slider)
            as List<ImageSlidesModel>).map { it.imageUrl }

    private val banners get() = listOf("files/banner1.png", "files/banner2.png").map { ServerData.singleton.baseUrl + it }

    @Test
    fun dealerHomeShowsStockCountsPointsAndBanners() {
        val home = login("9000000005", "pass5") as DealerHomeActivity
        val c = home.binding.contentDealerHome
        waitUntil("the dashboard") { c.txtCountDispatched.text == "2" && c.txtPoints.text == "320" && c.txtPrdName3.text.isNotEmpty() }
        assertEquals("Dev Dealer", home.binding.txtName.text)
        assertEquals("9000000005", home.binding.txtMoNo.text)
        assertEquals("1 1", "${c.txtCountQueue.text} ${c.txtCountApproved.text}")
        val stock = textOf(c.rlAvailableStock)
        for (line in listOf("Conwax Wall Putty", "Qty : 40", "Conwax Tile Adhesive", "Conwax Waterproof Coat", "Pack : 10.0"))
            assertTrue(line, stock.contains(line))
        assertFalse(stock.contains("Conwax Grout"))
        waitUntil("the banners") { slides(c.autoImageSlider) == banners }

        c.ivMenu.performClick()
        // The drawer slides in on draw (computeScroll), which a run without rendering never calls.
        waitUntil("the drawer") { home.binding.drawer.computeScroll(); home.binding.drawer.isDrawerOpen(GravityCompat.START) }
        for ((tile, status) in listOf(c.queuedOrders to "1", c.approvedOrder to "2", c.dispatchedOrder to "3")) {
            tile.performClick()
            val intent = opened(home)
            assertEquals("SentOrderListActivity", intent.component!!.shortClassName.substringAfterLast('.'))
            assertEquals(status, intent.getStringExtra("status"))
        }
        c.txtViewAll.performClick()
        assertTrue(opened(home).component!!.className.endsWith("CurrentStockListActivity"))
    }

    @Test
    fun salesmanAndKarigarHomesShowBannersShortcutsAndPoints() {
        val salesman = login("9000000003", "pass3") as SalesmanHomeActivity
        assertEquals("Sam Salesman", salesman.binding.contentDealerHome.txtRole.text)
        waitUntil("the banners") { slides(salesman.binding.contentDealerHome.autoImageSlider) == banners }
        salesman.binding.contentDealerHome.txtVisit.performClick()
        assertTrue(opened(salesman).component!!.className.endsWith("CreateNewVisitActivity"))

        val karigar = login("9000000006", "pass6") as WorkerHomeActivity
        val c = karigar.binding.contentDealerHome
        waitUntil("the points") { c.txtPoints.text == "250" }
        assertEquals("9000000006", karigar.binding.txtMoNo.text)
        waitUntil("the banners") { slides(c.autoImageSlider) == banners }
        c.txtRedeemGifts.performClick()
        assertTrue(opened(karigar).component!!.className.endsWith("GiftsActivity"))
    }

    @Test
    fun logoutFromEachDrawerClearsTheSessionAndKillsTheToken() {
        for ((mobile, home) in listOf("9000000003" to { a: Activity -> (a as SalesmanHomeActivity).binding.llLogout },
                "9000000005" to { a: Activity -> (a as DealerHomeActivity).binding.llLogout },
                "9000000006" to { a: Activity -> (a as WorkerHomeActivity).binding.llLogout })) {
            val activity = login(mobile, "pass" + mobile.last())
            val oldToken = tokenPrefs().getString("userToken", "")
            home(activity).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(textOf(dialog.window!!.decorView).contains("Are you sure to log out from Application?"))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(LoginActivity::class.java.name, opened(activity).component!!.className)
            assertEquals("", tokenPrefs().getString("userToken", null))
            assertEquals("", activity.getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE)
                .getString("name", null))

            tokenPrefs().edit().putString("userToken", oldToken).commit()
            assertTrue(start() is LoginActivity)
        }
    }

    @Test
    fun changePasswordChecksFieldsThenLogsOutAndTheNewPasswordWorks() {
        val home = login("9000000015", "pass15") as DealerHomeActivity
        home.binding.llChangePassword.performClick()
        val screen = next(home) as ChangePasswordActivity
        val b = screen.binding
        b.save.performClick()
        assertEquals("OLD Password..!", b.edOldPassword.error)
        b.edOldPassword.setText("pass15")
        b.edNewPassword.setText("fresh15")
        b.edConfirmPassword.setText("fresh16")
        b.save.performClick()
        assertEquals("New and Confirm Password Not Matched..", lastToast())
        assertEquals(View.GONE, b.mainDialogLayout.loadingView.visibility)

        b.edConfirmPassword.setText("fresh15")
        b.save.performClick()
        assertEquals(LoginActivity::class.java.name, opened(screen).component!!.className)
        assertEquals("Password changed successfully", lastToast())
        assertEquals("", tokenPrefs().getString("userToken", null))

        assertTrue(login("9000000015", "fresh15") is DealerHomeActivity)
    }

    @Test
    fun supportDialogOpensFromTheDrawerAndCloses() {
        val home = login("9000000006", "pass6") as WorkerHomeActivity
        home.binding.llSupport.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(textOf(dialog.window!!.decorView).contains("Contact Support"))
        dialog.findViewById<View>(R.id.cardOkay).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun notificationsFromTheBellAndFromTheTestExtra() {
        val home = login("9000000003", "pass3") as SalesmanHomeActivity
        home.binding.contentDealerHome.ivNotification.performClick()
        val list = next(home) as NotificationActivity
        val rows = list.findViewById<View>(R.id.rcvNotificationListContainer)
        waitUntil("the notifications") { textOf(rows).contains("Welcome") }
        for (text in listOf("Diwali bonus points", "Double points on every wall putty bag until 15 Dec.", "01-12-2026 09:00:00 AM", "New product"))
            assertTrue(text, textOf(rows).contains(text))
        list.onBackPressedDispatcher.onBackPressed()
        assertTrue(list.isFinishing)

        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            Intent(app, SplashActivity::class.java).putExtra("test", "1")).setup().get()
        waitUntil("the home") { shadowOf(splash).peekNextStartedActivity()?.component?.className == SalesmanHomeActivity::class.java.name }
        shadowOf(splash).nextStartedActivity
        val notification = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, notification.component!!.className)
        assertEquals("Splash", notification.getStringExtra("isFrom"))
        val fromSplash = Robolectric.buildActivity(NotificationActivity::class.java, notification).setup().get()
        fromSplash.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(fromSplash.isFinishing)
        assertEquals(SalesmanHomeActivity::class.java.name, opened(fromSplash).component!!.className)
    }
}

package com.app.conwax_new_application

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.utils.ServerData

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs in through the login screen and follows the screens a home opens. */
abstract class HomeTestBase : AppTest() {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected fun tokenPrefs() = app.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE)

    /** Clears any saved session, fills in the login screen and taps Login. */
    protected fun submitLogin(mobile: String, password: String): LoginActivity {
        // commit, not apply, so the session is cleared before the login screen starts and reads
        // it.
        tokenPrefs().edit().clear().commit()
        val login = start() as LoginActivity
        // Runs the login screen's posted startup work before the fields are filled.
        shadowOf(Looper.getMainLooper()).idle()
        login.submit(mobile, password)
        return login
    }

    /** Logs in through the login screen and returns the role's home. */
    protected fun login(mobile: String, password: String): Activity {
        val home = next(submitLogin(mobile, password))
        // Drains every start the home made, so later opened() or peek checks see only what a tap
        // starts.
        while (shadowOf(home).nextStartedActivity != null) Unit   // the notification permission request
        return home
    }

    /** Taps [view] on [home] (a tile or a drawer row) and returns the screen it opens. */
    protected fun open(home: Activity, view: View): Activity {
        view.performClick()
        return next(home)
    }

    /** Logs in, taps the view [tap] picks on the role's home and returns the screen it opens. */
    @Suppress("UNCHECKED_CAST")
    protected fun <H : Activity> fromHome(mobile: String, password: String, tap: H.() -> View): Activity =
        (login(mobile, password) as H).let { open(it, it.tap()) }

    /** The intent of the screen [from] opened last, without building that screen. */
    protected fun opened(from: Activity): Intent {
        // Waits with peek, which leaves the start queued, then takes it, so the next call sees
        // only a later start.
        waitUntil("a screen to open") { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Taps [field] and picks [day]-[month]-2026 in the date picker it opens. */
    protected fun pickDate(field: View, day: Int, month: Int) {
        field.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based: month 11 is passed as 10.
        picker.updateDate(2026, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets work posted by the picker's listener or its dismissal finish before the caller
        // reads the field.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls [refresh] down as a user does: the spinner shows and the screen's listener runs. */
    protected fun pullToRefresh(refresh: SwipeRefreshLayout) {
        // Setting isRefreshing does not call the listener, so the private listener is fetched and
        // called here as a drag would.
        refresh.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * The opened screen's simple class name, e.g. ...activity.dealer.SentOrderListActivity gives
     * SentOrderListActivity. Throws on an intent with no component.
     */
    protected fun Intent.screen() = component!!.className.substringAfterLast('.')
}

package com.app.conwax_new_application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logging in as the salesman and opening his screens; the salesman home is another issue's, so each
 * screen gets the Intent that SalesmanHomeActivity sends. */
abstract class SalesmanScreens : AppTest() {
    protected val app get() = RuntimeEnvironment.getApplication()
    private var salesmanIn = false

    /** Logs in on the login screen; the class of the screen it opens. */
    protected fun login(mobile: String, password: String): String {
        app.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE).edit().clear().commit()
        val login = start() as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        waitUntil("the home screen") { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity.component!!.className
    }

    protected fun <T : Activity> fromSalesmanHome(type: Class<T>): T {
        if (!salesmanIn) assertEquals(SalesmanHomeActivity::class.java.name, login("9000000003", "pass3"))
        salesmanIn = true
        return Robolectric.buildActivity(type, Intent(app, type)).setup().get()
    }

    /** Taps the row showing [name] in the open picker's list; returns what the list showed. */
    protected fun pick(listId: Int, name: String): String {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(listId)!!
        var row: View? = null
        waitUntil(name) { row = (0 until list.childCount).map(list::getChildAt).firstOrNull { textOf(it).contains(name) }; row != null }
        val shown = textOf(list)
        (row!!.findViewById<View>(R.id.parent) ?: row!!.findViewById(R.id.txtItem)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    protected fun fill(vararg fields: Pair<TextView, String>) = fields.forEach { (view, text) -> view.text = text }

}

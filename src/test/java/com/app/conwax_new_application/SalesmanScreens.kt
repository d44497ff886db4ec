package com.app.conwax_new_application

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.databinding.ContentSalesmanHomeLayoutBinding

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The salesman logs in and opens his screens from his home's tiles. */
abstract class SalesmanScreens : HomeTestBase() {
    private lateinit var home: SalesmanHomeActivity

    /** Taps [tile] on the salesman's home (logging in the first time); the screen it opens. */
    protected fun fromSalesmanHome(tile: ContentSalesmanHomeLayoutBinding.() -> View): Activity {
        // Logs in once per instance. JUnit makes a new instance for each test, so each test logs
        // in once.
        if (!::home.isInitialized) home = login("9000000003", "pass3") as SalesmanHomeActivity
        return open(home, home.binding.contentDealerHome.tile())
    }

    /** Taps the row showing [name] in the open picker's list; returns what the list showed. */
    protected fun pick(listId: Int, name: String): String {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(listId)!!
        var row: View? = null
        // Polls because rows arrive after the picker opens. Only attached children are searched,
        // so a row scrolled out of view is not found.
        waitUntil(name) { row = (0 until list.childCount).map(list::getChildAt).firstOrNull { textOf(it).contains(name) }; row != null }
        // Read before the click, which can change or close the list.
        val shown = textOf(list)
        (row!!.findViewById<View>(R.id.parent) ?: row!!.findViewById(R.id.txtItem)).performClick()
        // Runs the work the click posted, so the pick has taken effect on return.
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    /**
     * Plain text assignment, so the fields' text watchers still run.
     */
    protected fun fill(vararg fields: Pair<TextView, String>) = fields.forEach { (view, text) -> view.text = text }
}

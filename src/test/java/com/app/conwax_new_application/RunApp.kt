package com.app.conwax_new_application

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.app.conwax_new_application.activity.common.LoginActivity

import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: the README's run command. Starts the stub server and the launcher activity under
 * Robolectric and prints the screen it reaches; with -Dphone and -Dpassword it logs in on the
 * login screen and prints the screen that opens.
 */
class RunApp : AppTest() {
    /**
     * Not a real test. Logs in only when the launcher reaches the login screen and -Dphone is
     * given. Otherwise it prints whatever screen the launcher reached.
     */
    @Test
    fun run() {
        var screen = start()
        val phone = System.getProperty("phone")
        if (screen is LoginActivity && !phone.isNullOrEmpty()) {
            show(screen)
            waitUntil { true }
            screen.submit(phone, System.getProperty("password", ""))
            // A refused login shows a toast and starts nothing, so waiting for a started activity
            // alone would not end.
            waitUntil("the login answer") { shadowOf(screen).peekNextStartedActivity() != null || lastToast() != null }
            lastToast()?.let { println("Toast: $it") }
            // Moves on only if an activity was started; after a refused login the login screen
            // itself is printed.
            if (shadowOf(screen).peekNextStartedActivity() != null) screen = next(screen)
        }
        waitUntil { true }
        show(screen)
    }

    private fun show(screen: Activity) {
        println("\n=== ${screen.javaClass.simpleName} ===")
        print(screen.window.decorView, "")
        println("=== end ===\n")
    }

    private fun print(view: View, indent: String) {
        // Hidden and gone views are skipped along with everything inside them.
        if (view.visibility != View.VISIBLE) return
        when {
            // Checked before TextView because an EditText is also a TextView. An empty field
            // prints its hint, or empty brackets.
            view is EditText -> println("$indent[${view.text.ifEmpty { view.hint ?: "" }}]")
            view is TextView && view.text.isNotBlank() -> println("$indent${view.text}")
            // Children keep the parent's indent, so the output is a flat list.
            view is ViewGroup -> (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
        }
    }
}

package com.app.conwax_new_application

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.common.SplashActivity

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import stubserver.StubServer

import java.time.Duration

/**
 * Runs the app as a user does: from the launcher activity, against the stub server on the port
 * that CONWAX_SETTINGS_URL names, one screen after another.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * Static, so one stub server outlives single tests and is shared by all of them until
         * serverDown.
         */
        private var running: StubServer? = null
        /**
         * Started on first use. If CONWAX_SETTINGS_URL is unset, URI(null) throws a
         * NullPointerException.
         */
        val server: StubServer
            get() = running ?: StubServer.start(java.net.URI(System.getenv("CONWAX_SETTINGS_URL")).port).also { running = it }

        /** Stops the stub server, so that every call fails on the network as offline; the next test starts it again. */
        fun serverDown() { running?.stop(); running = null }
    }

    /**
     * Each test starts from the stub's initial data, including changes an earlier test made to it.
     */
    @Before
    fun resetServer() = server.reset()

    /** Lets the main looper and the network run until [done] holds, or fails after 10 s. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        // A 10_000 ms budget, counted in wall-clock time rather than looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // idleFor advances the main looper's clock by 100 ms and runs the work that falls due.
            // The sleep gives the network threads real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Starts the screen that [from] opened last, once it has opened one. */
    fun next(from: Activity): Activity {
        // Peeked before the wait, so an intent that is already there is used without looping.
        var intent = shadowOf(from).peekNextStartedActivity()
        waitUntil("a screen after ${from.javaClass.simpleName}") {
            intent = shadowOf(from).peekNextStartedActivity(); intent != null
        }
        // Consumes the intent, so the next call on the same activity waits for a newer one.
        shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        // setup() runs create, start and resume, so the returned screen is in its resumed state.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The launcher activity and the screen that it leads to. */
    fun start(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    /** Types [mobile] and [password] into the login screen and taps Login. */
    fun LoginActivity.submit(mobile: String, password: String) {
        binding.edPhoneNo.setText(mobile)
        binding.edPassword.setText(password)
        binding.crdBtnLogin.performClick()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** All text shown under [view], for checks that read the screen as a user does. */
    fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { textOf(view.getChildAt(it)) }
        else -> ""
    }
}

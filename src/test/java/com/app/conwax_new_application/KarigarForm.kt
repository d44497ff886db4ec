package com.app.conwax_new_application

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.worker.CreateNewWorkerActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** The gallery's provider: the picked file's path is the Uri's path, answered as its _data column. */
class GalleryProvider : ContentProvider() {
    /**
     * Ignores the projection and answers one row, so code reading _data gets the temp file's own
     * path.
     */
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** A cloud or document provider: it answers no file path for what it serves. */
class CloudProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Only a display name is answered, so no file path exists and the bytes must come through the
     * content resolver.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DISPLAY_NAME)).apply { addRow(arrayOf("picked.png")) }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** The karigar form's steps as a user takes them, shared by the registration tests. */
abstract class KarigarFormTest : HomeTestBase() {
    /**
     * A relative path, resolved against the directory the tests run from.
     */
    val image = File("stubs/files/gift1.png")

    fun fromLogin(): CreateNewWorkerActivity {
        val login = start() as LoginActivity
        login.binding.txtCreateNewKarigar.performClick()
        return next(login) as CreateNewWorkerActivity
    }

    /**
     * Depth-first; returns the first TextView whose whole text equals [text], or null.
     */
    fun find(v: View, text: String): TextView? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Clicks the row [text] in the picker dialog that is showing. */
    fun pick(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // The rows may load from the server after the dialog opens, so this waits before clicking.
        waitUntil(text) { find(root, text) != null }
        find(root, text)!!.performClick()
    }

    fun fill(w: CreateNewWorkerActivity, mobile: String) {
        w.binding.edName.setText("Ravi Karigar")
        w.binding.edMobileNo.setText(mobile)
        w.binding.edAddress.setText("12 Market Road")
        w.binding.edDocumentNo.setText("ABCDE1234F")
        w.binding.documentSpinner.setSelection(1)
        // State is picked before city because the city picker refuses to open without a state.
        w.binding.txtState.performClick(); pick("Gujarat")
        w.binding.txtCity.performClick(); pick("Rajkot")
    }

    /** Answers the gallery intent that [doc] starts with a small image, from the cloud provider when [cloud]. */
    fun gallery(w: Activity, doc: TextView, cloud: Boolean = false) {
        doc.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llChoose).performClick()
        // A copy, so the provider's path names a real readable file and the stub is never written.
        val file = File.createTempFile("picked", ".png").apply { writeBytes(image.readBytes()) }
        // A start for result is recorded in both queues. Popping the plain one as well keeps it
        // from being mistaken for a screen the form opened.
        val asked = shadowOf(w).nextStartedActivityForResult.intent.also { shadowOf(w).nextStartedActivity }
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        // The temp file's path is absolute, so it becomes the Uri's path under the chosen
        // authority.
        val uri = Uri.parse((if (cloud) "content://test.cloud" else "content://test.gallery") + file.path)
        // The cloud Uri has no file behind it, so its bytes are served through the resolver.
        if (cloud) shadowOf(w.contentResolver).registerInputStream(uri, file.inputStream())
        shadowOf(w).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri))
        // The label reads Done once the form has taken the image.
        waitUntil("the image") { doc.text.toString() == "Done" }
    }

    /** Answers the camera intent that [doc] starts: the photo is written to the file the code made. */
    fun camera(w: Activity, doc: TextView) {
        // As on a device, the app's Pictures folder lies inside the external storage that file_paths.xml names.
        val sdcard = Files.createTempDirectory("sdcard")
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        // Looked up before the tap so the folder exists under the temporary storage when the form
        // creates its capture file there.
        val pictures = w.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        // Lets a lookup for a camera app find one.
        shadowOf(w.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Take" } })
        doc.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCapture).performClick()
        val asked = shadowOf(w).nextStartedActivityForResult.intent.also { shadowOf(w).nextStartedActivity }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        // The newest file is the one the form created for the capture. A camera given an output
        // Uri writes there and returns no data, hence the null result.
        pictures.listFiles()!!.maxBy { it.lastModified() }.writeBytes(image.readBytes())
        shadowOf(w).receiveResult(asked, Activity.RESULT_OK, null)
        waitUntil("the photo") { doc.text.toString() == "Done" }
    }

    /** The karigar that the server stored, as its login with the derived password answers (null when refused). */
    fun stored(mobile: String): JsonObject? {
        // The password is the mobile followed by 234F, e.g. 9000000099 logs in with
        // 9000000099234F.
        val c = URL(server.baseUrl() + "api/login?mobile_num=$mobile&password=${mobile}234F").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val a = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        // Any error other than 0 gives null, which the tests use to show nothing was stored.
        return if (a["error"].asInt == 0) a["response"].asJsonObject else null
    }

    fun grant() {
        // Granted up front so neither the camera nor the gallery path stops at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // The authorities must match the Uris gallery() builds.
        Robolectric.setupContentProvider(GalleryProvider::class.java, "test.gallery")
        Robolectric.setupContentProvider(CloudProvider::class.java, "test.cloud")
    }
}

package com.app.conwax_new_application

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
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
import com.app.conwax_new_application.activity.worker.WorkerHomeActivity
import com.app.conwax_new_application.utils.ServerData
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files

/** Stands in for the gallery's provider: a content Uri whose path is the picked file, answered with its _data column. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(uri.path)) }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

class KarigarTest : AppTest() {
    private val image = File("stubs/files/gift1.png")

    private fun logIn(mobile: String, password: String) {
        val login = start() as LoginActivity
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        waitUntil("login") { shadowOf(login).peekNextStartedActivity() != null }
        shadowOf(login).nextStartedActivity
    }

    private fun fromLogin(): CreateNewWorkerActivity {
        val login = start() as LoginActivity
        login.binding.txtCreateNewKarigar.performClick()
        return next(login) as CreateNewWorkerActivity
    }

    /** Opens the screen with the Intent that the dealer's and salesman's homes send. */
    private fun openFrom(isFrom: String): CreateNewWorkerActivity = Robolectric.buildActivity(CreateNewWorkerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), CreateNewWorkerActivity::class.java).putExtra("isFrom", isFrom)).setup().get()

    private fun find(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Clicks the row [text] in the picker dialog that is showing. */
    private fun pick(text: String) {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil(text) { find(root, text) != null }
        find(root, text)!!.performClick()
    }

    private fun fill(w: CreateNewWorkerActivity, mobile: String) {
        w.binding.edName.setText("Ravi Karigar")
        w.binding.edMobileNo.setText(mobile)
        w.binding.edAddress.setText("12 Market Road")
        w.binding.edDocumentNo.setText("ABCDE1234F")
        w.binding.documentSpinner.setSelection(1)
        w.binding.txtState.performClick(); pick("Gujarat")
        w.binding.txtCity.performClick(); pick("Rajkot")
    }

    /** Picks [doc] from the gallery: the intent the code starts is answered with a content Uri of a small image. */
    private fun gallery(w: Activity, doc: TextView) {
        doc.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llChoose).performClick()
        val file = File.createTempFile("picked", ".png").apply { writeBytes(image.readBytes()) }
        val asked = shadowOf(w).nextStartedActivityForResult.intent.also { shadowOf(w).nextStartedActivity }
        assertEquals(Intent.ACTION_GET_CONTENT, asked.action)
        shadowOf(w).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery" + file.path)))
        waitUntil("the image") { doc.text.toString() == "Done" }
    }

    /** Takes [doc] with the camera: the camera writes a small image into the file the code hands it. */
    private fun camera(w: Activity, doc: TextView) {
        // As on a device, the public Pictures folder lies inside the external storage that file_paths.xml names.
        val sdcard = Files.createTempDirectory("sdcard")
        ShadowEnvironment.setExternalStorageDirectory(sdcard)
        ShadowEnvironment.setExternalStoragePublicDirectory(sdcard)
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        shadowOf(w.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Take" } })
        doc.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llCapture).performClick()
        val asked = shadowOf(w).nextStartedActivityForResult.intent.also { shadowOf(w).nextStartedActivity }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.action)
        pictures.listFiles()!!.maxBy { it.lastModified() }.writeBytes(image.readBytes())
        shadowOf(w).receiveResult(asked, Activity.RESULT_OK, null)
        waitUntil("the photo") { doc.text.toString() == "Done" }
    }

    /** The user that the server stored, as its login answer gives it (null when it refuses). */
    private fun stored(mobile: String, password: String): JsonObject? {
        val c = URL(server.baseUrl() + "api/login?mobile_num=$mobile&password=$password").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val a = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
        return if (a["error"].asInt == 0) a["response"].asJsonObject else null
    }

    private fun grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        Robolectric.setupContentProvider(GalleryProvider::class.java, "test.gallery")
    }

    @Test
    fun registerFromLoginThenLogInAsTheNewKarigar() {
        grant()
        val w = fromLogin()
        assertEquals(View.VISIBLE, w.binding.llDealer.visibility)
        fill(w, "9000000099")
        w.binding.selectDealer.performClick(); pick("Dina Dealer")
        gallery(w, w.binding.uploadDoc1)
        camera(w, w.binding.uploadDoc2)
        w.binding.save.performClick()

        val again = next(w) as LoginActivity
        assertEquals("Karigar created successfully", lastToast())
        val k = stored("9000000099", "9000000099234F")!!
        assertEquals(listOf("Ravi Karigar", "6", "PAN Card", "1", "1", "4"),
            listOf("name", "role_id", "document_type", "state_id", "city_id", "dealer_id").map { k[it].asString })
        assertEquals(image.length(), k["image1_size"].asLong)
        assertEquals(image.length(), k["image2_size"].asLong)

        again.binding.edPhoneNo.setText("9000000099")
        again.binding.edPassword.setText("9000000099234F")
        again.binding.crdBtnLogin.performClick()
        waitUntil("the karigar's home") { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(WorkerHomeActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals("Ravi Karigar", again.getSharedPreferences(ServerData.singleton.userLoginKey, Context.MODE_PRIVATE).getString("name", ""))
    }

    @Test
    fun aMissingFieldStopsTheSaveWithItsMessage() {
        grant()
        val w = fromLogin()
        w.binding.save.performClick()
        assertEquals("Please Enter Name..!", w.binding.edName.error)
        w.binding.txtCity.performClick()
        assertEquals("You can select first State!!", lastToast())
        fill(w, "9000000098")
        w.binding.edDocumentNo.setText("")
        w.binding.save.performClick()
        assertEquals("Please Enter Document No..!", w.binding.edDocumentNo.error)
        w.binding.edDocumentNo.setText("ABCDE1234F")
        w.binding.save.performClick()
        assertEquals("Choose Dealer!", lastToast())
        w.binding.selectDealer.performClick(); pick("Dev Dealer")
        gallery(w, w.binding.uploadDoc1)
        w.binding.save.performClick()
        assertEquals("Upload Document Proof.", lastToast())
        assertNull(shadowOf(w).peekNextStartedActivity())
        assertNull(stored("9000000098", "9000000098234F"))
    }

    @Test
    fun dealerAddsAKarigarOfHisOwn() {
        grant()
        logIn("9000000005", "pass5")
        val w = openFrom("Dealer")
        assertEquals(View.GONE, w.binding.llDealer.visibility)
        fill(w, "9000000097")
        gallery(w, w.binding.uploadDoc1)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        waitUntil("the save") { w.isFinishing }
        assertNull(shadowOf(w).peekNextStartedActivity())
        assertEquals("2", stored("9000000097", "9000000097234F")!!["dealer_id"].asString)
    }

    @Test
    fun salesmanAddsAKarigarForThePickedDealer() {
        grant()
        logIn("9000000003", "pass3")
        val w = openFrom("Login")
        fill(w, "9000000096")
        w.binding.selectDealer.performClick()
        val search = ShadowDialog.getLatestDialog().findViewById<androidx.appcompat.widget.SearchView>(R.id.searchView)
        waitUntil("dealers") { find(ShadowDialog.getLatestDialog().window!!.decorView, "Dev Dealer") != null }
        search.setQuery("dina", false)
        waitUntil("the filter") { find(ShadowDialog.getLatestDialog().window!!.decorView, "Dev Dealer") == null }
        pick("Dina Dealer")
        assertEquals("Dina Dealer", w.binding.selectDealer.text.toString())
        gallery(w, w.binding.uploadDoc1)
        gallery(w, w.binding.uploadDoc2)
        w.binding.save.performClick()
        waitUntil("the save") { lastToast() == "Karigar created successfully" }
        assertEquals("4", stored("9000000096", "9000000096234F")!!["dealer_id"].asString)
    }
}

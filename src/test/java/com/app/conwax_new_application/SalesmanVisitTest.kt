/*
 * Tests the salesman's visit screen by faking the device around it: permissions, a GPS last known
 * location, a camera that can answer the capture intent, external storage for pictures, and canned
 * geocoder answers. capture plays the camera's part by writing into the single file the app
 * created and returning RESULT_OK with an empty intent, so the app must read the photo from its
 * own file. Each saved visit is then read back from the stub server's record of visits, field by
 * field.
 */
package com.app.conwax_new_application

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider

import com.app.conwax_new_application.activity.salesman.CreateNewVisitActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import java.util.Locale
import javax.imageio.ImageIO

/** Job 20: a shop visit with its location, address and photo; a visit that fails to save. */
class SalesmanVisitTest : SalesmanScreens() {
    /** The geocoder's answers are JVM-wide: none is left for the next test. */
    @After
    fun resetGeocoder() = GeocoderShadow.reset()

    /** Puts the device at [lat], [lng]. */
    private fun locate(lat: Double, lng: Double) {
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is stamped with the current time rather than left at zero.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Grants the permissions, puts the device at [lat], [lng] and gives it a camera. */
    private fun device(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        locate(lat, lng)
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the app a camera to start.
        // Without it, the capture intent would resolve to nothing.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        // Pictures inside external storage, as on a device; FileProvider keeps its roots for the JVM,
        // but Robolectric gives each test its own storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** Taps capture; the camera writes [write] into the file that the app made for it. */
    private fun capture(visit: CreateNewVisitActivity, write: (File) -> Unit) {
        visit.binding.crdCapture.performClick()
        val camera = shadowOf(visit).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // single() fails unless the app made exactly one file in the pictures folder before
        // starting the camera.
        write(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single())
        // The result intent carries no data, so the photo exists only in the file written above.
        shadowOf(visit).receiveResult(camera, Activity.RESULT_OK, Intent())
    }

    /** Opens the visit screen on a device at 22.3, 70.8 and refreshes the location until its address shows. */
    private fun visitWithAddress(): CreateNewVisitActivity {
        device(22.3, 70.8)
        // This one address line is the geocoder's answer for every lookup until it is reset or
        // changed.
        GeocoderShadow.fromLocation = listOf(Address(Locale.US).apply { setAddressLine(0, "Ring Road, Rajkot") })
        val visit = fromSalesmanHome { txtVisit } as CreateNewVisitActivity
        // Refresh asks for the location again, and the address shows only after the geocoder has
        // answered.
        visit.binding.crdRefresh.performClick()
        waitUntil("the address") { visit.binding.txtAddress.text.isNotEmpty() }
        return visit
    }

    @Test
    fun visitWithLocationAndPhotoReachesTheServer() {
        val visit = visitWithAddress()
        assertEquals("Ring Road, Rajkot", visit.binding.txtAddress.text.toString())

        // The camera writes a small fixed image, whose byte count is what image1_size must report
        // below.
        capture(visit) { it.writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")) }
        // The preview is filled from the captured file once the result arrives.
        assertNotNull(visit.binding.ivClickedImage.drawable)

        with(visit.binding) { fill(edShopName to "Shree Paints", edOwnerName to "Mohan", edReason to "New range"); save.performClick() }
        waitUntil("the visit saved") { visit.isFinishing }
        assertEquals("Visit saved successfully", lastToast())
        // The stub server must hold exactly one visit, or single fails. Its fields are read as
        // strings.
        val saved = server.visits().single()
        // Shop, owner, reason, address and the 22.3, 70.8 fix must reach the server unchanged,
        // with image1_size giving the photo's size.
        assertEquals("Shree Paints|Mohan|New range|Ring Road, Rajkot|22.3|70.8|70",
            listOf("shop_name", "shop_owner_name", "visited_reason", "address", "latitude", "longitude", "image1_size")
                .joinToString("|") { saved.get(it).asString })
    }

    @Test
    fun visitKeepsAFixWithNoAddressAndPreviewsALargePhotoSmall() {
        val visit = visitWithAddress()
        // A second fix moves the device. With the geocoder failing, the new coordinates must still
        // be used.
        locate(22.4, 70.9)
        GeocoderShadow.fails = true   // no network for the geocoder
        visit.binding.crdRefresh.performClick()
        // A failed lookup clears the old Rajkot address instead of keeping it beside the new fix.
        waitUntil("the address cleared") { visit.binding.txtAddress.text.isEmpty() }

        var photo: File? = null
        // A 2400 by 1800 JPEG is large enough that the preview must be decoded at a reduced size.
        capture(visit) { photo = it; ImageIO.write(BufferedImage(2400, 1800, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // Only the preview is reduced: the size sent below is the full file's length.
        assertTrue("preview sampled down", (visit.binding.ivClickedImage.drawable as BitmapDrawable).bitmap.width < 2400)

        with(visit.binding) { fill(edShopName to "Shree Paints", edReason to "New range"); save.performClick() }
        waitUntil("the visit saved") { visit.isFinishing }
        val saved = server.visits().single()
        // The saved visit keeps 22.4, 70.9 from the second fix, an empty address, and the whole
        // photo file's length as image1_size.
        assertEquals("22.4|70.9||${photo!!.length()}", listOf("latitude", "longitude", "address", "image1_size").joinToString("|") { saved.get(it).asString })
    }

    @Test
    fun visitThatFailsToSaveFreesTheForm() {
        // No location or photo is set up here, because only failing saves are checked.
        val visit = fromSalesmanHome { txtVisit } as CreateNewVisitActivity
        with(visit.binding) {
            fill(edShopName to "Shree Paints", edReason to "New range")
            server.reset()   // the session has expired
            save.performClick()
            waitUntil("the refusal") { mainDialogLayout.loadingView.visibility == View.GONE }
            assertEquals("Unauthenticated", lastToast())
            // With the server unreachable, the second save fails on the network and must also hide
            // the loading view.
            serverDown()
            save.performClick()
            waitUntil("the network failure") { mainDialogLayout.loadingView.visibility == View.GONE }
        }
        // The form stays open after both failures, so the salesman can try again.
        assertFalse(visit.isFinishing)
    }
}

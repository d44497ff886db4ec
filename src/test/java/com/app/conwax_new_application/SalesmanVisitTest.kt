package com.app.conwax_new_application

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.app.conwax_new_application.activity.salesman.CreateNewVisitActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

import java.util.Base64
import java.util.Locale

/** Job 20: a shop visit with its location, address and photo. */
class SalesmanVisitTest : SalesmanScreens() {
    @Test
    fun visitWithLocationAndPhotoReachesTheServer() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 22.3; longitude = 70.8; time = System.currentTimeMillis()
        })
        GeocoderShadow.fromLocation = listOf(Address(Locale.US).apply { setAddressLine(0, "Ring Road, Rajkot") })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        // Pictures inside external storage, as on a device; FileProvider keeps its roots for the JVM,
        // but Robolectric gives each test its own storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

        val visit = fromSalesmanHome { txtVisit } as CreateNewVisitActivity
        visit.binding.crdRefresh.performClick()
        waitUntil("the address") { visit.binding.txtAddress.text.isNotEmpty() }
        assertEquals("Ring Road, Rajkot", visit.binding.txtAddress.text.toString())

        visit.binding.crdCapture.performClick()
        val camera = shadowOf(visit).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera writes into the file that the app made for it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single().writeBytes(
            Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        shadowOf(visit).receiveResult(camera, Activity.RESULT_OK, Intent())
        assertNotNull(visit.binding.ivClickedImage.drawable)

        with(visit.binding) { fill(edShopName to "Shree Paints", edOwnerName to "Mohan", edReason to "New range"); save.performClick() }
        waitUntil("the visit saved") { visit.isFinishing }
        assertEquals("Visit saved successfully", lastToast())
        val saved = server.visits().single()
        assertEquals("Shree Paints|Mohan|New range|Ring Road, Rajkot|22.3|70.8|70",
            listOf("shop_name", "shop_owner_name", "visited_reason", "address", "latitude", "longitude", "image1_size")
                .joinToString("|") { saved.get(it).asString })
    }
}

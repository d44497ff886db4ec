package com.app.conwax_new_application

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.app.conwax_new_application.activity.common.LoginActivity
import com.app.conwax_new_application.activity.dealer.DealerHomeActivity
import com.app.conwax_new_application.activity.dealer.SentOrderListActivity
import com.app.conwax_new_application.activity.salesman.CreateDealerSentOrderActivity
import com.app.conwax_new_application.activity.salesman.CreateNewDealerActivity
import com.app.conwax_new_application.activity.salesman.CreateNewVisitActivity
import com.app.conwax_new_application.activity.salesman.SalesmanHomeActivity
import com.app.conwax_new_application.activity.salesman.ViewDealerOrdersActivity
import com.app.conwax_new_application.utils.ServerData

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

import java.util.Base64
import java.util.Locale

/**
 * The salesman's screens (jobs 19 to 22). The salesman home's layouts belong to another issue, so
 * each screen is opened with the Intent that SalesmanHomeActivity sends, after logging in.
 */
class SalesmanTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private var salesmanIn = false

    /** Logs in through the login screen and returns the class of the screen it opens. */
    private fun login(mobile: String, password: String): String {
        app.getSharedPreferences(ServerData.singleton.userTokenKey, Context.MODE_PRIVATE).edit().clear().commit()
        val login = start() as LoginActivity
        shadowOf(Looper.getMainLooper()).idle()
        login.binding.edPhoneNo.setText(mobile)
        login.binding.edPassword.setText(password)
        login.binding.crdBtnLogin.performClick()
        waitUntil("the home screen") { shadowOf(login).peekNextStartedActivity() != null }
        return shadowOf(login).nextStartedActivity.component!!.className
    }

    /** Opens [type] as SalesmanHomeActivity does, after the salesman logged in. */
    private fun <T : Activity> fromSalesmanHome(type: Class<T>): T {
        if (!salesmanIn) assertEquals(SalesmanHomeActivity::class.java.name, login("9000000003", "pass3"))
        salesmanIn = true
        return Robolectric.buildActivity(type, Intent(app, type)).setup().get()
    }

    /** Taps the row showing [name] in the open picker dialog's list; returns the list's text. */
    private fun pick(listId: Int, name: String): String {
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(listId)
        var row: View? = null
        waitUntil("$name in the picker") {
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { textOf(it).contains(name) }
            row != null
        }
        val shown = textOf(list)
        (row!!.findViewById<View>(R.id.parent) ?: row!!.findViewById(R.id.txtItem)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    @Test
    fun dealerMadeHereLogsIn() {
        val form = fromSalesmanHome(CreateNewDealerActivity::class.java)
        form.binding.edName.setText("Nita Paints")
        form.binding.edMobileNo.setText("9000000077")
        form.binding.edPassword.setText("pass77")
        form.binding.edAddress.setText("Station Road")
        form.binding.txtState.performClick()
        pick(R.id.rcvStateSelectionListContainer, "Gujarat")
        form.binding.txtCity.performClick()
        val cities = pick(R.id.rcvCitySelectionListContainer, "Rajkot")
        assertFalse("only Gujarat's cities", cities.contains("Pune"))
        form.binding.selectDistributor.performClick()
        pick(R.id.rcvDistributorSelectionListContainer, "Gujarat Paints Distributors")
        assertEquals("Gujarat Rajkot Gujarat Paints Distributors",
            listOf(form.binding.txtState, form.binding.txtCity, form.binding.selectDistributor).joinToString(" ") { it.text })

        form.binding.save.performClick()
        waitUntil("the dealer saved") { form.isFinishing }
        assertEquals("Dealer created successfully", lastToast())
        assertEquals(DealerHomeActivity::class.java.name, login("9000000077", "pass77"))
    }

    @Test
    fun dealerFormRefusesMissingFieldsAndCityBeforeState() {
        val form = fromSalesmanHome(CreateNewDealerActivity::class.java)
        form.binding.save.performClick()
        assertEquals("Please Enter Name..!", form.binding.edName.error)

        form.binding.txtCity.performClick()
        assertEquals("You can select first State!!", lastToast())
        assertTrue("no city picker", ShadowDialog.getShownDialogs().isEmpty())

        form.binding.edName.setText("Nita Paints")
        form.binding.edMobileNo.setText("9000000077")
        form.binding.edPassword.setText("pass77")
        form.binding.edAddress.setText("Station Road")
        form.binding.save.performClick()
        assertEquals("Select State", lastToast())
        form.binding.txtState.performClick()
        pick(R.id.rcvStateSelectionListContainer, "Maharashtra")
        form.binding.save.performClick()
        assertEquals("Select City", lastToast())
        assertFalse(form.isFinishing)

        form.binding.hideShowPass.performClick()
        assertNotEquals(PasswordTransformationMethod.getInstance(), form.binding.edPassword.transformationMethod)
        form.binding.hideShowPass.performClick()
        assertEquals(PasswordTransformationMethod.getInstance(), form.binding.edPassword.transformationMethod)
    }

    @Test
    fun visitWithLocationAndPhotoReachesTheServer() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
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
        val visit = fromSalesmanHome(CreateNewVisitActivity::class.java)
        visit.binding.crdRefresh.performClick()
        waitUntil("the address") { visit.binding.txtAddress.text.isNotEmpty() }
        assertEquals("Ring Road, Rajkot", visit.binding.txtAddress.text.toString())

        visit.binding.crdCapture.performClick()
        val camera = shadowOf(visit).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The camera writes into the file the app made for it.
        val photo = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles()!!.single()
        photo.writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
        shadowOf(visit).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        assertNotNull(visit.binding.ivClickedImage.drawable)

        visit.binding.edShopName.setText("Shree Paints")
        visit.binding.edOwnerName.setText("Mohan")
        visit.binding.edReason.setText("New range")
        visit.binding.save.performClick()
        waitUntil("the visit saved") { visit.isFinishing }
        assertEquals("Visit saved successfully", lastToast())
        val saved = server.visits().single()
        assertEquals("Shree Paints | Mohan | New range | Ring Road, Rajkot | 22.3 | 70.8",
            listOf("shop_name", "shop_owner_name", "visited_reason", "address", "latitude", "longitude")
                .joinToString(" | ") { saved.get(it).asString })
        assertEquals(70, saved.get("image1_size").asInt)
    }

    @Test
    fun sentOrderForADealerShowsInThatDealersList() {
        val order = fromSalesmanHome(CreateDealerSentOrderActivity::class.java)
        order.binding.crdSave.performClick()
        assertEquals("Item Not Listed Yet!", lastToast())
        order.binding.txtDistributorDealer.performClick()
        pick(R.id.rcvDistributorSelectionListContainer, "Maharashtra Coatings Supply")
        order.binding.txtSelectDealer.performClick()
        assertFalse(pick(R.id.rcvDealerSelectionListContainer, "Dina Dealer").contains("Dev Dealer"))
        order.binding.cardAdd.performClick()
        pick(R.id.rcvProductSelectionListContainer, "Conwax Wall Putty")
        val rows = order.binding.rcvCreateOrderItemsListContainer
        waitUntil("the product row") { rows.childCount == 1 }
        val pack = rows.getChildAt(0).findViewById<EditText>(R.id.edPack)
        pack.requestFocus()
        pack.setText("2")
        assertEquals("Items : 1\nQty : 2\nPoints : 20\nAmount : 1368.0", textOf(order.binding.llDetails))
        order.binding.crdSave.performClick()
        waitUntil("the order saved") { order.isFinishing }
        assertEquals("Order placed successfully", lastToast())

        val orders = fromSalesmanHome(ViewDealerOrdersActivity::class.java)
        orders.binding.txtDistributorDealer.performClick()
        pick(R.id.rcvDistributorSelectionListContainer, "Maharashtra Coatings Supply")
        orders.binding.txtSelectDealer.performClick()
        pick(R.id.rcvDealerSelectionListContainer, "Dina Dealer")
        orders.binding.cardAdd.performClick()
        val list = next(orders) as SentOrderListActivity
        val rcv = list.findViewById<RecyclerView>(R.id.rcvSentOrderListContainer)
        waitUntil("the dealer's orders") { textOf(rcv).contains("SO/7/") }
        assertTrue(textOf(rcv).contains("SO/6/"))
        assertFalse("not another dealer's orders", textOf(rcv).contains("SO/5/"))
    }
}

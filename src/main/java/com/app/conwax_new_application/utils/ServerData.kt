package com.app.conwax_new_application.utils

import android.view.Window
import android.view.WindowManager

import com.app.conwax_new_application.models.InvoiceOrderItems
import com.app.conwax_new_application.models.Users

import java.text.DecimalFormat

/**
 * Process-wide state: the URLs that SplashActivity reads from the settings answer, the names of
 * the preference files, the session token and the logged-in user.
 */
class ServerData {
    var isUpdate = false
    var privacyUrl = ""
    var baseUrl = ""
    var baseApiUrl = ""
    var pdfBaseUrl = ""
    var pdfThumbBaseUrl = ""

    // Preference file names: the token lives in one file, the logged-in user's fields in another.
    val userTokenKey = "UserToken"
    val userLoginKey = "UserLogin"

    // Sent with every call by TokenInterceptor.
    var userTokenValue = ""
    /**
     * Null until a user is set.
     */
    var logedUser: Users? = null

    // Amounts are shown with two decimals.
    val formatter = DecimalFormat("0.00")

    val documentTypeList = listOf("Aadhaar Card", "PAN Card", "Voter ID", "Driving Licence")

    private var invoiceItems: ArrayList<InvoiceOrderItems> = arrayListOf()

    fun setInvoiceItems(items: ArrayList<InvoiceOrderItems>) {
        invoiceItems = items
    }

    fun setStatusBarColor(window: Window, color: Int) {
        // statusBarColor takes effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    companion object {
        /**
         * One instance per process, made on first use. Its fields are lost when the process ends.
         */
        val singleton = ServerData()
    }
}

/*
 * Asks ConnectivityManager about the active network.
 */
package com.app.conwax_new_application.utils

import android.content.Context
import android.net.ConnectivityManager

object InternetConnection {
    /** True when there is a connected network. */
    fun checkConnection(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the == true check turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}

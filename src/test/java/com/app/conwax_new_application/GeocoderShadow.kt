package com.app.conwax_new_application

import android.location.Address
import android.location.Geocoder

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

import java.io.IOException

/**
 * Robolectric's ShadowGeocoder answers only the Geocoder instance a test set it on, but the app makes
 * a new Geocoder for each lookup; this one answers every Geocoder with the addresses a test sets
 * here, or fails as without network when a test sets [fails]. Registered for all tests in robolectric.properties, so that every test class keeps the one
 * sandbox that the native library needs.
 */
@Implements(Geocoder::class)
class GeocoderShadow {
    companion object {
        /**
         * Cut to maxResults on every call, as Geocoder does.
         */
        var fromLocation: List<Address> = emptyList()
        var fails = false

        /**
         * Robolectric calls this between tests, so one test's addresses or failure never reach the
         * next.
         */
        @Resetter
        @JvmStatic
        fun reset() {
            fromLocation = emptyList()
            fails = false
        }
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (fails) throw IOException("grpc failed") else fromLocation.take(maxResults)
}

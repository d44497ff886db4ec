package com.app.conwax_new_application.restApi

import com.app.conwax_new_application.utils.ServerData

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the session token with every call as a bearer header. */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any value already set, so a call's own Authorization or Accept header
        // is overwritten.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer " + ServerData.singleton.userTokenValue)
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}

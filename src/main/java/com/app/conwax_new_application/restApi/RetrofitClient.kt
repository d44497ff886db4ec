/*
 * Builds a new Retrofit instance, with its own OkHttpClient, on every getInstance call. Requests
 * pass first through a logging interceptor set to log nothing and then through TokenInterceptor,
 * in the order they are added.
 */
package com.app.conwax_new_application.restApi

import com.app.conwax_new_application.utils.ServerData

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    fun getInstance(): Retrofit {
            val mHttpLoggingInterceptor =
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

            val interceptor = TokenInterceptor()
            val mOkHttpClient =
                OkHttpClient.Builder().addInterceptor(mHttpLoggingInterceptor)
                    .addInterceptor(interceptor)
                    .build()

            // Retrofit requires baseApiUrl to end with a slash, and every ApiInterface path is
            // resolved against it.
            return Retrofit.Builder().baseUrl(ServerData.singleton.baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create()).client(mOkHttpClient)
                .build()
        }
}

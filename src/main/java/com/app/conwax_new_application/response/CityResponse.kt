/*
 * Response envelope carrying a list of City items, plus an Int error code and a message.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.City
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CityResponse(
    @SerializedName("error")
    var error: Int,

    @SerializedName("response")
    var response: ArrayList<City> = arrayListOf(),

    @SerializedName("msg")
    var msg: String
)

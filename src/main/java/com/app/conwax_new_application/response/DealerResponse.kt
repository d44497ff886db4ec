/*
 * Response envelope carrying a list of Users as dealers, with error read as a String.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Users
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Unlike the Int error in other envelopes, error here is text.
 */
data class DealerResponse(
    @SerializedName("error")
    var error: String,

    @SerializedName("response")
    var response: ArrayList<Users> = arrayListOf(),

    @SerializedName("msg")
    var msg: String
)

/*
 * Response envelope carrying a list of Users as distributors, with error read as a String.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Users
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Check error by comparing text, since it is not parsed as a number.
 */
data class DistributorResponse(
    @SerializedName("error")
    var error: String,

    @SerializedName("response")
    var response: ArrayList<Users> = arrayListOf(),

    @SerializedName("msg")
    var msg: String
)

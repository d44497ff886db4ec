/*
 * Response envelope carrying a list of Broucher items, plus an Int error code and a message.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Broucher
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The empty-list default applies to Kotlin constructor calls, not to Gson parsing.
 */
data class BroucherResponse(
    @SerializedName("error")
    var error: Int,

    @SerializedName("response")
    var response: ArrayList<Broucher> = arrayListOf(),

    @SerializedName("msg")
    var msg: String
)

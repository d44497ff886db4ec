/*
 * Holds a server reply whose error, response and msg keys map through Gson annotations to an
 * integer error code, a Gift list and a message.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Gift
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GiftResponse(
        @SerializedName("error")
        var error:Int,

        @SerializedName("response")
        var response:ArrayList<Gift> = arrayListOf(),

        @SerializedName("msg")
        var msg:String
    ) {
}

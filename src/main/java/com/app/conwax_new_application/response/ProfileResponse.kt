/*
 * Gson maps the error, response and msg keys onto this reply, with error as text and response as
 * one Users record.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Users
import com.google.gson.annotations.SerializedName

data class ProfileResponse(
        @SerializedName("error")
        var error:String,

        @SerializedName("response")
        var response: Users,

        @SerializedName("msg")
        var msg:String
    ) {
}

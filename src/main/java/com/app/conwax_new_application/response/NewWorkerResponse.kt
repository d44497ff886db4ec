/*
 * Gson maps the error, response and msg keys onto this reply; error is text and response is one
 * Users record.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Users
import com.google.gson.annotations.SerializedName

data class NewWorkerResponse(
        @SerializedName("error")
        var error:String,

        @SerializedName("response")
        var response: Users,

        @SerializedName("msg")
        var msg:String
    ) {
}

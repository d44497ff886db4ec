/*
 * Gson maps the error, response, msg and token keys onto this reply, which carries one Users
 * record and a token string.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Users
import com.google.gson.annotations.SerializedName

data class LoginResponse(
        @SerializedName("error")
        var error:String,

        @SerializedName("response")
        var response: Users,

        @SerializedName("msg")
        var msg:String,

    @SerializedName("token")
    var token:String) {
}

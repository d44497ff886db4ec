/*
 * Response envelope with an untyped response, which Gson reads from a JSON object as a map.
 */
package com.app.conwax_new_application.response

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    @SerializedName("error")
    var error: Int,

    @SerializedName("response")
    var response: Any,

    @SerializedName("msg")
    var msg: String,
)

/*
 * Gson maps the error, response and msg keys onto this reply, with one OrderDetails object rather
 * than a list.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.OrderDetails
import com.google.gson.annotations.SerializedName

data class OrderDetailResponse(
    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var response: OrderDetails,

    @SerializedName("msg")
    var msg:String
)

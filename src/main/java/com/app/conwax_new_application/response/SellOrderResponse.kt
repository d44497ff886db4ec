/*
 * Gson maps a reply's "error" code, "msg" text and "response" array into this holder, with the
 * array read as Order items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Order
import com.google.gson.annotations.SerializedName

data class SellOrderResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<Order> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

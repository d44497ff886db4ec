/*
 * Gson maps a reply with the same three keys as SellOrderResponse into this holder, also reading
 * the "response" array as Order items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Order
import com.google.gson.annotations.SerializedName

data class SentOrderResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<Order> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

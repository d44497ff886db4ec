/*
 * Gson maps a reply's "error" code, "msg" text and "response" array into this holder, with the
 * array read as Stock items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Stock
import com.google.gson.annotations.SerializedName

data class StockResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<Stock> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

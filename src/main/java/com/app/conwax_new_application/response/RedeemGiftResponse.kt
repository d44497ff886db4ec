/*
 * Gson maps a reply's "error" code, "msg" text and "response" array into this holder, with the
 * array read as RedeemGift items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.RedeemGift
import com.google.gson.annotations.SerializedName

data class RedeemGiftResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<RedeemGift> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

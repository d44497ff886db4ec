/*
 * Gson maps a reply's "error" code, "msg" text and "response" array into this holder, with the
 * array read as Slider items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Slider
import com.google.gson.annotations.SerializedName

data class SliderResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<Slider> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

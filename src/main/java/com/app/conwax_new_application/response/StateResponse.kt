/*
 * Gson maps a reply's "error" code, "msg" text and "response" array into this holder, with the
 * array read as State items.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.State
import com.google.gson.annotations.SerializedName

data class StateResponse(

    @SerializedName("error")
    var error:Int,

    @SerializedName("response")
    var  response:ArrayList<State> = ArrayList(),

    @SerializedName("msg")
    var msg:String
)

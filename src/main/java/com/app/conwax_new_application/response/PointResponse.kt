/*
 * Gson maps this reply to an integer error code, a Points list, a message, and the total_points
 * key held as a string.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Points
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PointResponse(
    @SerializedName("error")
    var error:Int,
    @SerializedName("response")
    var response:ArrayList<Points> = arrayListOf(),
    @SerializedName("total_points")
    var total_points:String,
    @SerializedName("msg")
    var msg:String
) {
}

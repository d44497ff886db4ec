/*
 * Gson maps the error, response and msg keys onto this reply, giving an integer error code and a
 * Notification list.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Notification
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class NotificationResponse(
    @SerializedName("error")
    var error:Int,
    @SerializedName("response")
    var response:ArrayList<Notification> = arrayListOf(),
    @SerializedName("msg")
    var msg:String
) {
}

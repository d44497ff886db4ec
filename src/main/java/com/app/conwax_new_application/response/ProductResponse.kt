/*
 * Gson maps the error, response and msg keys onto this reply, giving an integer error code and a
 * Products list.
 */
package com.app.conwax_new_application.response

import com.app.conwax_new_application.models.Products
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductResponse(
        @SerializedName("error")
        var error:Int,

        @SerializedName("response")
        var response:ArrayList<Products> = arrayListOf(),

        @SerializedName("msg")
        var msg:String
    ) {
}

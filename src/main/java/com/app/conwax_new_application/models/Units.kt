/*
 * Gson fills this data class from one unit record in JSON, binding each property to its key
 * through @SerializedName and holding every value as a String, timestamps included.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

data class Units(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("code")
    var code: String,

    @SerializedName("status")
    var status: String,

    @SerializedName("extra1")
    var extra1: String,

    @SerializedName("extra2")
    var extra2: String,

    @SerializedName("extra3")
    var extra3: String,

    @SerializedName("created_at")
    var created_at: String,

    @SerializedName("updated_at")
    var updated_at: String,

    @SerializedName("deleted_at")
    var deleted_at: String,
)

package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * One gift from the catalogue, also nested in RedeemGift. points is text (callers show it and parse
 * it with toInt), and image is a file name under storage/uploads/gifts/ on the server.
 */
data class Gift(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("points")
    var points: String,
    @SerializedName("image")
    var image: String
)

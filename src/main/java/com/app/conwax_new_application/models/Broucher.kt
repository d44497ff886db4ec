package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * One brochure from pdf-index. icon_name and file are paths relative to the server base URL; Gson
 * fills these by reflection, so a key missing from the JSON leaves null despite the Kotlin type.
 */
data class Broucher(
    @SerializedName("name")
    var name: String,
    @SerializedName("icon_name")
    var icon_name: String,
    @SerializedName("file")
    var file: String
)

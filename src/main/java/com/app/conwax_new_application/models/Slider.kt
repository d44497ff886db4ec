/*
 * Describes one slider entry as Gson reads it, with each string property filled from the JSON key
 * named in its annotation.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a non-null String
 * property null.
 */
data class Slider(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("extra1")
    var extra1: String,
    @SerializedName("extra2")
    var extra2: String,
    @SerializedName("extra3")
    var extra3: String,
    @SerializedName("extra4")
    var extra4: String,
    @SerializedName("created_by")
    var created_by: String,
    @SerializedName("updated_by")
    var updated_by: String,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("updated_at")
    var updated_at: String,
    @SerializedName("deleted_at")
    var deleted_at: String
)

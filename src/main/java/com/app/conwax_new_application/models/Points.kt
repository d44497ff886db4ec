/*
 * Holds one points record that Gson builds from JSON, mapping each key to the property of the same
 * name and keeping every value as a string.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Quantity and points arrive as strings, so they must be parsed before any arithmetic.
 */
data class Points(
    @SerializedName("date")
    var date: String,
    @SerializedName("from_user")
    var from_user: String,
    @SerializedName("to_user")
    var to_user: String,
    @SerializedName("qty")
    var qty: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("points")
    var points: String
)

package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * One city of a state from city-index. id is kept as text and parsed with toInt by the screens
 * that pick a city.
 */
data class City(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
)

package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * One state from state-index. id is kept as text and parsed with toInt by the screens that pick a
 * state.
 */
data class State(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
)

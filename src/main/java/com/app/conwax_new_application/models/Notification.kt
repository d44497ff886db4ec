/*
 * Holds one notification that Gson fills from JSON by its SerializedName keys, with every field,
 * created_at included, kept as String.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id") var id : String,
    @SerializedName ("title") var title : String,
    @SerializedName ("msg") var msg : String,
    @SerializedName ("created_at") var created_at : String
)

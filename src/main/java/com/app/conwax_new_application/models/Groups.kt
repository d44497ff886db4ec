/*
 * Holds one group record that Gson fills from JSON, binding each property to the key named in its
 * SerializedName annotation.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * All nine fields, the id and timestamps included, are kept as String, with no parsing done here.
 */
data class Groups(
    @SerializedName("id") var id : String,
    @SerializedName ("name") var name : String,
    @SerializedName ("status") var status : String,
    @SerializedName ("extra1") var extra1 : String,
    @SerializedName ("extra2") var extra2 : String,
    @SerializedName ("extra3") var extra3 : String,
    @SerializedName ("created_at") var created_at : String,
    @SerializedName ("updated_at") var updated_at : String,
    @SerializedName("deleted_at") var deleted_at : String,

)

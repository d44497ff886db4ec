/*
 * Holds one user record decoded from JSON with Gson, with each property bound to the snake_case
 * key named in its @SerializedName annotation.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Each of the 32 properties is a mutable non-null String, so ids, status codes and timestamps are
 * kept as text, and Gson's String adapter reads a JSON number such as 5 as "5". Because this is a
 * data class, equals, hashCode and copy() cover all 32 fields, so two records that differ only in
 * updated_at are unequal.
 */
data class Users(

    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile_num")
    var mobile_num: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("role_id")
    var role_id: String,
    @SerializedName("warehouse_id")
    var warehouse_id: String,
    @SerializedName("email_verified_at")
    var email_verified_at: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("state_id")
    var state_id: String,
    @SerializedName("city_id")
    var city_id: String,
    @SerializedName("fcm_token")
    var fcm_token: String,
    @SerializedName("ip")
    var ip: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("taluka")
    var taluka: String,
    @SerializedName("district")
    var district: String,
    @SerializedName("gstin")
    var gstin: String,
    @SerializedName("pan_no")
    var pan_no: String,
    @SerializedName("owner_name")
    var owner_name: String,
    @SerializedName("document_number")
    var document_number: String,
    @SerializedName("document_type")
    var document_type: String,
    @SerializedName("image1")
    var image1: String,
    @SerializedName("image2")
    var image2: String,
    @SerializedName("image3")
    var image3: String,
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
    var deleted_at: String,
)

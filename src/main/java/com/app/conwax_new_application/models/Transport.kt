/*
 * Holds the transport details for one order, linked through order_id, with Gson filling each
 * string property from the JSON key named in its annotation.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

data class Transport(
    @SerializedName("id")
    var id: String,

    @SerializedName("order_id")
    var order_id: String,

    @SerializedName("transport_name")
    var transport_name: String,

    @SerializedName("driver_name")
    var driver_name: String,

    @SerializedName("mobile_num")
    var mobile_num: String,

    @SerializedName("vehicle_num")
    var vehicle_num: String,

    @SerializedName("created_at")
    var created_at: String,
)

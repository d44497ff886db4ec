/*
 * Holds one order's voucher, sender and receiver details, totals, line items and optional
 * transport data, filled from JSON by Gson through each property's SerializedName key.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Quantities, points and amounts are typed as String, so callers must parse them before any
 * arithmetic; transport is the only nullable property.
 */
data class OrderDetails(
    @SerializedName("vou_date")
    var vou_date : String,
    @SerializedName("vou_no")
    var vou_no : String,
    @SerializedName("from_name")
    var from_name:String,
    @SerializedName("to_name")
    var to_name : String,
    @SerializedName("from_address")
    var from_address : String,
    @SerializedName("to_address")
    var to_address : String,
    @SerializedName("from_mobile_no")
    var from_mobile_no : String,
    @SerializedName("to_mobile_no")
    var to_mobile_no : String,
    @SerializedName("total_qty")
    var total_qty : String,
    @SerializedName("total_points")
    var total_points : String,
    @SerializedName("total_amount")
    var total_amount : String,
    @SerializedName("status")
    var status : String,
    @SerializedName("order_items")
    var order_items:ArrayList<OrderItems>,
    @SerializedName("transport")
    var transport:Transport? = null
)

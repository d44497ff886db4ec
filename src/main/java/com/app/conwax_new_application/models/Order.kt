/*
 * Holds one order record as read from JSON by Gson, with each property bound to the JSON key named
 * in its SerializedName annotation and the sending user optionally nested as a Users object.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Every property except from_user is a String, including quantities, amounts, points and dates, so
 * callers must parse values such as total_qty, sub_total or total_amount before doing arithmetic.
 * As a data class, its equals, hashCode and copy cover all constructor properties, from_user
 * included, so two orders that differ only in the nested user are unequal. When built in Kotlin
 * without from_user, that property stays null.
 */
data class Order(
    @SerializedName("id") var id: String,
    @SerializedName("prefix_year") var prefix_year: String,
    @SerializedName("vou_prefix") var vou_prefix: String,
    @SerializedName("vou_no") var vou_no: String,
    @SerializedName("vou_sufix") var vou_sufix: String,
    @SerializedName("vou_date") var vou_date: String,
    @SerializedName("from_user_id") var from_user_id: String,
    @SerializedName("to_user_id") var to_user_id: String,
    @SerializedName("salesman_id") var salesman_id: String,
    @SerializedName("werehouse_id") var werehouse_id: String,
    @SerializedName("no_items") var no_items: String,
    @SerializedName("total_qty") var total_qty: String,
    @SerializedName("sub_total") var sub_total: String,
    @SerializedName("discount") var discount: String,
    @SerializedName("discount_price") var discount_price: String,
    @SerializedName("total_amount") var total_amount: String,
    @SerializedName("total_points") var total_points: String,
    @SerializedName("remarks") var remarks: String,
    @SerializedName("delivery_address") var delivery_address: String,
    @SerializedName("status") var status: String,
    @SerializedName("extra1") var extra1: String,
    @SerializedName("extra2") var extra2: String,
    @SerializedName("extra3") var extra3: String,
    @SerializedName("extra4") var extra4: String,
    @SerializedName("extra5") var extra5: String,
    @SerializedName("extra6") var extra6: String,
    @SerializedName("extra7") var extra7: String,
    @SerializedName("extra8") var extra8: String,
    @SerializedName("created_at") var created_at: String,
    @SerializedName("updated_at") var updated_at: String,
    @SerializedName("deleted_at") var deleted_at: String,
    @SerializedName("from_user") var from_user: Users? = null
)

/*
 * Describes one invoice line item as Gson reads it from JSON, each property tied to the key in its
 * SerializedName annotation.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Quantities and points are Int and money fields are Float; the class has no methods, so sub_total
 * and total_amount hold the values received rather than anything worked out from qty, price or
 * discount.
 */
data class InvoiceOrderItems(
    @SerializedName("id") var id : String,
    @SerializedName ("invoice_id") var invoice_id : String,
    @SerializedName ("item_id") var item_id : String,
    @SerializedName ("item_name") var item_name : String,
    @SerializedName ("prd_pack") var prd_pack : Int,
    @SerializedName ("qty") var qty : Int,
    @SerializedName ("remain_qty") var remain_qty : Int,
    @SerializedName ("pack") var pack : Int,
    @SerializedName ("price") var price : Float,
    @SerializedName ("discount") var discount : Float,
    @SerializedName ("discount_price") var discount_price : Float,
    @SerializedName ("prd_point") var prd_point : Int,
    @SerializedName ("total_point") var total_point : Int,
    @SerializedName ("sub_total") var sub_total : Float,
    @SerializedName ("total_amount") var total_amount : Float
    )

/*
 * Holds one order line item read from JSON by Gson, where each `@SerializedName` ties a property
 * to its snake_case key and `products` is read as a nested object.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Quantities, prices, discounts and totals are all kept as strings, so any arithmetic must parse
 * them first. Gson fills these properties by reflection, so a key missing from the JSON can leave
 * a non-null-typed property null. The generated `equals` and `hashCode` cover every property,
 * `products` included.
 */
data class OrderItems(
    @SerializedName("id") var id: String,
    @SerializedName("order_id") var order_id: String,
    @SerializedName("product_id") var product_id: String,
    @SerializedName("prd_pack") var prd_pack: String,
    @SerializedName("pack") var pack: String,
    @SerializedName("qty") var qty: String,
    @SerializedName("price") var price: String,
    @SerializedName("discount") var discount: String,
    @SerializedName("discount_price") var discount_price: String,
    @SerializedName("points") var points: String,
    @SerializedName("sub_total") var sub_total: String,
    @SerializedName("total_amount") var total_amount: String,
    @SerializedName("remarks") var remarks: String,
    @SerializedName("extra1") var extra1: String,
    @SerializedName("extra2") var extra2: String,
    @SerializedName("extra3") var extra3: String,
    @SerializedName("extra4") var extra4: String,
    @SerializedName("extra5") var extra5: String,
    @SerializedName("extra6") var extra6: String,
    @SerializedName("extra7") var extra7: String,
    @SerializedName("extra8") var extra8: String,
    @SerializedName("created_by") var created_by: String,
    @SerializedName("updated_by") var updated_by: String,
    @SerializedName("created_at") var created_at: String,
    @SerializedName("updated_at") var updated_at: String,
    @SerializedName("deleted_at") var deleted_at: String,
    @SerializedName("products") var products: Products
)

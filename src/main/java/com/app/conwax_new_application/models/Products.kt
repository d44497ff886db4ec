/*
 * Holds one product record parsed from JSON by Gson, with its nested unit and group records. Every
 * scalar field, rates and stock levels included, is kept as a String, so callers must parse
 * numbers themselves. Each @SerializedName fixes the JSON key, so a Kotlin property can be renamed
 * without changing the wire format.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class by reflection without calling its constructor, so a key missing from the
 * JSON leaves that field null even though the Kotlin types are non-null. Reading such a field,
 * such as units, can then throw at runtime.
 */
data class Products(
    @SerializedName("id")
    var id: String,
    @SerializedName("item_name")
    var item_name: String,
    @SerializedName("group_id")
    var group_id: String,
    @SerializedName("unit_id")
    var unit_id: String,
    @SerializedName("size")
    var size: String,
    @SerializedName("pack")
    var pack: String,
    @SerializedName("point")
    var point: String,
    @SerializedName("hsn_code")
    var hsn_code: String,
    @SerializedName("barcode")
    var barcode: String,
    @SerializedName("tax_id")
    var tax_id: String,
    @SerializedName("purchase_rate")
    var purchase_rate: String,
    @SerializedName("wholesale_rate")
    var wholesale_rate: String,
    @SerializedName("dealer_rate")
    var dealer_rate: String,
    @SerializedName("mrp")
    var mrp: String,
    @SerializedName("discount")
    var discount: String,
    @SerializedName("minimum_stock")
    var minimum_stock: String,
    @SerializedName("order_level")
    var order_level: String,
    @SerializedName("personal_code")
    var personal_code: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("extra1")
    var extra1: String,
    @SerializedName("extra2")
    var extra2: String,
    @SerializedName("extra3")
    var extra3: String,
    @SerializedName("extra4")
    var extra4: String,
    @SerializedName("extra5")
    var extra5: String,
    @SerializedName("extra6")
    var extra6: String,
    @SerializedName("extra7")
    var extra7: String,
    @SerializedName("extra8")
    var extra8: String,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("updated_at")
    var updated_at: String,
    @SerializedName("deleted_at")
    var deleted_at: String,
    @SerializedName("units")
    var units: Units,
    @SerializedName("groups")
    var groups: Groups
)

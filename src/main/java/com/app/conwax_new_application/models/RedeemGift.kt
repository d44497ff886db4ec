/*
 * Holds one record that Gson builds from a JSON response, with a nested gift object under the
 * "gift" key.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

data class RedeemGift(

    @SerializedName("id")
    var id: String,
    @SerializedName("prefix_year")
    var prefix_year: String,
    @SerializedName("vou_prefix")
    var vou_prefix: String,
    @SerializedName("vou_no")
    var vou_no: String,
    @SerializedName("vou_sufix")
    var vou_sufix: String,
    @SerializedName("vou_date")
    var vou_date: String,
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("werehouse_id")
    var werehouse_id: String,
        @SerializedName("gift_id")
    var gift_id: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("extra1")
    var extra1: String? = null,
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
    @SerializedName("gift")
    var gift: Gift? = null
)

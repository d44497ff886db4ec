/*
 * Pairs a nested StockProduct with its quantity, which is kept as a string.
 */
package com.app.conwax_new_application.models

import com.google.gson.annotations.SerializedName

data class Stock(
    @SerializedName("product")
    var product: StockProduct,
    @SerializedName("qty")
    var qty: String,
)

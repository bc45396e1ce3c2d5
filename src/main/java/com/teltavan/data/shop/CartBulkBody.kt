/*
 * Gson-mapped request body sending many cart changes in one call.
 */
package com.teltavan.data.shop

import com.google.gson.annotations.SerializedName

/**
 * Items are serialized as an array under the key "list".
 */
data class CartBulkBody(
    @SerializedName("list")
    val list: List<CartBody>
)

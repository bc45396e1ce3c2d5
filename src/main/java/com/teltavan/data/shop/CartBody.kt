/*
 * Gson-mapped request body for one cart change, where callers set only the fields they need.
 */
package com.teltavan.data.shop

import com.google.gson.annotations.SerializedName

/**
 * With default Gson settings, null fields are left out of the JSON, so untouched defaults are
 * never sent.
 */
data class CartBody(
    @SerializedName("prodId")
    val productId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("id")
    val cartId: String? = null,
    @SerializedName("isHidden")
    val isHidden: Boolean? = null
)

/*
 * Gson request body that sends a list of strings under the key list.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsLikeBody(
    @SerializedName("list")
    val list: List<String>
)

package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

/**
 * Body of a new feed comment, with the product tagged in it, if any.
 */
data class FeedsCommentBody(
    @SerializedName("text") val text: String,
    @SerializedName("goods\$") val goodsTag: GoodsTag? = null
)

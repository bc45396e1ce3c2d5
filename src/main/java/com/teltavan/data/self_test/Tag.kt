package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

/**
 * A titled group of what suits a personal colour and what does not.
 */
data class Tag(
    @SerializedName("title") val title: String,
    @SerializedName("recommend") val recommend: List<String>,
    @SerializedName("unRecommend") val unRecommend: List<String>
)

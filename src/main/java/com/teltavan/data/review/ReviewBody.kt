package com.teltavan.data.review

import com.google.gson.annotations.SerializedName

/* 리뷰 작성 Request Body */
data class ReviewBody(
    @SerializedName("goodsId") val goodsId: String,
    @SerializedName("labels") val labels: List<String>,
    @SerializedName("text") val text: String? = null,
    @SerializedName("images") val images: List<String> = emptyList(),
)

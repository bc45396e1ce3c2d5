/*
 * Gson model of one review, holding author details, goods, text, images, counts, timestamps and
 * labels. Nested AuthorColor, PersonalInfo, ReviewGoods, SimpleLabel and Activity objects are
 * mapped by the key in each annotation.
 */
package com.teltavan.data.review

import com.teltavan.data.goods.Activity
import com.teltavan.data.label.SimpleLabel
import com.teltavan.data.user_account.PersonalInfo
import com.google.gson.annotations.SerializedName

/**
 * The keys goods$ and label$ end in a literal dollar sign, and \$ escapes Kotlin templating so the
 * activity key is $activity. Gson also accepts Activity when reading, but writes only $activity.
 */
data class Review(
    @SerializedName("id") val id: String,
    @SerializedName("goodsId") val goodsId: String,
    @SerializedName("authorId") val authorId: String,
    @SerializedName("authorName") val authorName: String,
    @SerializedName("authorColor") val authorColor: AuthorColor,
    @SerializedName("authorImage") val authorImage: String?,
    @SerializedName("profile") val profile : PersonalInfo,
    @SerializedName("goods$") val goods : ReviewGoods,
    @SerializedName("text") val text: String,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("likeCount") val likeCount: Int,
    @SerializedName("matchRate") val matchRate: Int,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("deletedAt") val deletedAt: Long,
    @SerializedName("label$") val labels : List<SimpleLabel>,
    @SerializedName(value = "\$activity", alternate = ["Activity"]) val activity : Activity? = null
)

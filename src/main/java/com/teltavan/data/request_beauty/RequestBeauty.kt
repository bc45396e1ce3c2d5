/*
 * Holds one item as Gson reads it from JSON: its text, images, goods, brand, color, author and
 * counts.
 */
package com.teltavan.data.request_beauty

import com.teltavan.data.goods.Activity
import com.google.gson.annotations.SerializedName

/**
 * Gson matches each SerializedName key exactly, including the capitalized Activity; the keys
 * goods$, user$ and profile$, with the dollar escaped in Kotlin, hold nested objects, and the
 * nullable properties accept a missing or null key.
 */
data class RequestBeauty(
    @SerializedName("id")
    val id: String,
    @SerializedName("parent")
    val parentId: String?,
    @SerializedName("stereo")
    val stereo: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("images")
    val images: List<String>?,
    @SerializedName("goods")
    val goods: String,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("goods\$")
    val goodsInfo: GoodsInfo?,
    @SerializedName("brand")
    val brand: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("user\$")
    val user: User,
    @SerializedName("profile\$")
    val userPersonalInfo: UserPersonalInfo,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("likeCount")
    val likeCount: Int,
    @SerializedName("childCount")
    val childCount: Int,
    @SerializedName("Activity")
    val activity: Activity?
)

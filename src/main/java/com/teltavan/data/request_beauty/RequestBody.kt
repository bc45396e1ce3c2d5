/*
 * Carries the fields Gson writes for an outgoing request; every property is nullable, and by
 * default Gson leaves null fields out of the JSON.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

/**
 * Only images is a var, so its list can be swapped after construction.
 */
data class RequestBody(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("goods")
    val goods: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("images")
    var images: ArrayList<String>?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("parent")
    val parent: String?,
    @SerializedName("goodsId")
    val goodsId: String?,
    @SerializedName("stereo")
    val stereo: String?
)

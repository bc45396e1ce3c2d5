/*
 * Gson model of one AiProfile record: its ids, optional state, productId and makeupType, two image
 * lists and three Long timestamps. The lists are read from the JSON keys "image$" and "result$",
 * not "images" and "results". They are nullable, so callers must handle a missing list as well as
 * an empty one.
 */
package com.teltavan.data.ai_profile

import com.teltavan.data.image.UploadImage
import com.google.gson.annotations.SerializedName

data class AiProfile(
    @SerializedName("id")
    val id: String,

    @SerializedName("identityId")
    val identityId: String,

    @SerializedName("state")
    val state: String?,

    @SerializedName("productId")
    val productId: String?,

    @SerializedName("makeupType")
    val makeupType: String?,

    @SerializedName("image\$")
    val images: List<UploadImage>?,

    @SerializedName("result\$")
    val results: List<UploadImage>?,

    @SerializedName("createdAt")
    val createdAt: Long,

    @SerializedName("updatedAt")
    val updatedAt: Long,

    @SerializedName("deletedAt")
    val deletedAt: Long,
)

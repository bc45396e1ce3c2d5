package com.teltavan.data.image

import com.google.gson.annotations.SerializedName

/**
 * The images stored by one upload, in the order of the parts sent.
 */
data class ImageUploadResponse(
    @SerializedName("images") val images: List<ImageInfo>
)

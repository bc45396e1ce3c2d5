/*
 * Request body whose fields all default to null, so callers set only the ones they need. By
 * default Gson leaves null fields out of the JSON unless serializeNulls is enabled. Images are
 * sent as ImageInfo, while AiProfile returns UploadImage lists.
 */
package com.teltavan.data.ai_profile

import com.teltavan.data.image.ImageInfo
import com.google.gson.annotations.SerializedName

data class AiProfileRequestBody(
    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("makeupType")
    val makeupType: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("receiptId")
    val receiptId: String? = null,

    @SerializedName("images")
    val images: List<ImageInfo>? = null
)

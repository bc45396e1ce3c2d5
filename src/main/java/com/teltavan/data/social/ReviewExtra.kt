package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

/**
 * A missing "liked" reads as 0, but a JSON null stays null.
 */
data class ReviewExtra(
    @SerializedName("liked") val liked: Int? = 0
)

/*
 * Sends personalColor under the JSON key authorColor, null by default.
 */
package com.teltavan.data.review

import com.google.gson.annotations.SerializedName

data class ReviewFilterBody(
    @SerializedName("authorColor") val personalColor: String? = null
)

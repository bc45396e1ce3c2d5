/*
 * Gson wrapper for a popular-tag list, which stays null when absent.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class PopularTagResponse(
    @SerializedName("list") val list: List<PopularTag>? = null
)

/*
 * Scroll payload carrying a page URL and a float scrollPercentage, mapped by their JSON names.
 */
package com.teltavan.data.web_message

import com.google.gson.annotations.SerializedName

data class OnScrollEvent(
    @SerializedName("url")
    var url: String,
    @SerializedName("scrollPercentage")
    var scrollPercentage: Float
)

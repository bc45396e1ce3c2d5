/*
 * Payload holding a single canGoBack flag, read from the matching JSON field.
 */
package com.teltavan.data.web_message

import com.google.gson.annotations.SerializedName

data class SetCanGoBack(
    @SerializedName("canGoBack")
    val canGoBack: Boolean
)

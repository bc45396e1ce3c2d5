/*
 * Wraps a single nullable string under the JSON key state.
 */
package com.teltavan.data.request_beauty

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("state")
    val state: String?
)

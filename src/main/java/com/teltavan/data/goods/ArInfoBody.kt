/*
 * Wraps ArInfo under the JSON key ar$, declared as non-null in Kotlin.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class ArInfoBody(
    @SerializedName("ar$") val arInfo: ArInfo
)

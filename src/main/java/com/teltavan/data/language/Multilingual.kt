/*
 * Holds optional English and Indonesian text, mapped by Gson from "en" and "id".
 */
package com.teltavan.data.language

import com.google.gson.annotations.SerializedName

data class Multilingual(
        @SerializedName(value = "en") val english: String? = null,
        @SerializedName(value = "id") val indonesian: String? = null
)

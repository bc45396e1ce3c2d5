package com.teltavan.data.translation

import com.google.gson.annotations.SerializedName

/**
 * Texts to translate, in order; without a target the server uses the request's language.
 */
data class TranslateBody(
    @SerializedName("texts") val texts: List<String>,
    @SerializedName("target") val target: String? = null
)

package com.teltavan.data.translation

import com.google.gson.annotations.SerializedName

/**
 * translated holds one text per text sent, in the same order; translations adds the language
 * detected for each.
 */
data class Translation(
    @SerializedName("translated") val translated: List<String>,
    @SerializedName("translations") val translations: List<Translated> = emptyList()
) {
    data class Translated(
        @SerializedName("translatedText") val translatedText: String?,
        @SerializedName("detectedSourceLanguage") val detectedSourceLanguage: String?
    )
}

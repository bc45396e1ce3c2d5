/*
 * Holds goods filter criteria whose Gson keys are Korean labels; single choices are strings,
 * multi-choice criteria are lists, and every field is a nullable var, so unset criteria stay null
 * and can be filled in later.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class GoodsFilter(
    @SerializedName("계절") var season: String? = null,
    @SerializedName("세부톤") var tone: String? = null,
    @SerializedName("온도감") var temperature: List<String>? = null,
    @SerializedName("허용톤") var tones: List<String>? = null,
    @SerializedName("질감") var texture: List<String>? = null,
    @SerializedName("순서") var order: String? = null,
    @SerializedName("분류") var category: String? = null
)

package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing JSON field leaves even non-null properties null and
 * the image default unapplied.
 */
data class User(
    @SerializedName("nick")
    val nick: String,
    // 이미지 URL (nullable)
    @SerializedName("image")
    val image: String? = null,

    // 계절 정보
    @SerializedName("season")
    val season: String,

    // 색상 정보
    @SerializedName("color")
    val color: String,

    // 색온도 정보
    @SerializedName("colorTemp")
    val colorTemp: String,

    // 피부톤 정보
    @SerializedName("skinTone")
    val skinTone: String
)

package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

/**
 * A personal colour result, by its type (e.g. "spring_light").
 */
data class Color(
    @SerializedName("type") val type: String
)

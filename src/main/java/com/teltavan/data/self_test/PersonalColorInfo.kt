/*
 * Immutable Gson-mapped record of one colour result: text, a colour, tags, palette entries and an
 * integer rate.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

data class PersonalColorInfo(
    @SerializedName("lang") val language: String,
    @SerializedName("description") val description: String,
    @SerializedName("color") val color: Color,
    @SerializedName("tags") val tags: List<Tag>,
    @SerializedName("colorPallet") val colorPallet: List<ColorPallet>,
    @SerializedName("rate") val rate : Int
)

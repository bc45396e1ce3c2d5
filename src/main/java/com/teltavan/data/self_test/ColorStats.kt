/*
 * Gson model of eight Double scores, one for each season and subtype pair, decoded from a single
 * JSON object.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

/**
 * Snake_case JSON keys such as autumn_dark map onto camelCase properties such as autumnDark; none
 * of the values are nullable.
 */
data class ColorStats (
    @SerializedName("autumn_dark")
    val autumnDark : Double,

    @SerializedName("autumn_mute")
    val autumnMute : Double,

    @SerializedName("spring_bright")
    val springBright : Double,

    @SerializedName("spring_light")
    val springLight : Double,

    @SerializedName("summer_light")
    val summerLight : Double,

    @SerializedName("summer_mute")
    val summerMute : Double,

    @SerializedName("winter_bright")
    val winterBright : Double,

    @SerializedName("winter_dark")
    val winterDark : Double
)

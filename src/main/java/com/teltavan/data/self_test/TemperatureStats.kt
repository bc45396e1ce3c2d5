package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

/**
 * One Double per temperature step, each filled from the matching JSON key.
 */
data class TemperatureStats(
    @SerializedName("warm1") val warm1: Double,
    @SerializedName("warm2") val warm2: Double,
    @SerializedName("warm3") val warm3: Double,
    @SerializedName("cool1") val cool1: Double,
    @SerializedName("cool2") val cool2: Double,
    @SerializedName("cool3") val cool3: Double
)

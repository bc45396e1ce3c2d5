/*
 * Gson-mapped record of four Double values, one for each season key: autumn, spring, summer and
 * winter.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

data class SeasonStats(
    @SerializedName("autumn") val autumn: Double,
    @SerializedName("spring") val spring: Double,
    @SerializedName("summer") val summer: Double,
    @SerializedName("winter") val winter : Double
)

/*
 * Gson-mapped response with an id, stats, a total, image strings, a user and two PersonalColorInfo
 * records.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

data class ResultsLatestResponse (
    @SerializedName("id") val id: String,
    @SerializedName("stats") val statistics: Stats,
    @SerializedName("total") val total: Int,
    @SerializedName("images") val images: List<String>,
    @SerializedName("user") val simpleUser: User,
    @SerializedName("first") val first: PersonalColorInfo,
    @SerializedName("second") val second: PersonalColorInfo
)

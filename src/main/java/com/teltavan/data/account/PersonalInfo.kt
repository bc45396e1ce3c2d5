/*
 * Holds personal profile details as mutable nullable strings under their JSON names, so callers
 * can set fields one at a time.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

/**
 * Height and weight are strings here, unlike the Int fields in ProfileExtra.
 */
data class PersonalInfo(
    @SerializedName("color1")
    var color1: String? = null,
    @SerializedName("fashion")
    var fashion: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("makeup")
    var makeup: String? = null,
    @SerializedName("skin")
    var skin: String? = null,
    @SerializedName("temperature")
    var temperature: String? = null,
    @SerializedName("tone")
    var tone: String? = null,
    @SerializedName("weight")
    var weight: String? = null
)

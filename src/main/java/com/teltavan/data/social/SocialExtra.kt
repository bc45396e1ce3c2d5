/*
 * Holds optional color and style attributes for a social profile, read from the profile's "extra"
 * JSON object and passed on as a Parcelable.
 */
package com.teltavan.data.social

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field, including the ratios and temperature, is a nullable String defaulting to null, so
 * callers parse numbers themselves. color1/color2 and ratio1/ratio2 map to primary and secondary.
 */
@Parcelize
data class SocialExtra (
    @SerializedName("color1")
    val primaryColor: String?              = null,

    @SerializedName("color2")
    val secondaryColor: String?            = null,

    @SerializedName("ratio1")
    val primaryRatio: String?              = null,

    @SerializedName("ratio2")
    val secondaryRatio: String?            = null,

    @SerializedName("color")
    val color: String?                     = null,

    @SerializedName("colorTemp")
    val colorTemp: String?                 = null,

    @SerializedName("temperature")
    val temperature: String?               = null,

    @SerializedName("season")
    val season: String?                    = null,

    @SerializedName("skinTone")
    val skinTone: String?                  = null,

    @SerializedName("styleColor")
    val styleColor: String?                = null


) : Parcelable

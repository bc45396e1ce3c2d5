/*
 * Holds optional attributes such as season, skin tone and colour, each as a string under a
 * matching JSON key.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

/**
 * All properties are vars that default to null, so an empty instance can be filled in field by
 * field.
 */
data class UserExtra(
    @SerializedName("temperature") var temperature: String? = null,
    @SerializedName("season") var season: String? = null,
    @SerializedName("skinTone") var skinTone: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("colorTemp") var colorTemp: String? = null,
    @SerializedName("styleColor") var styleColor: String? = null
)

/*
 * Describes a user's profile extras as Gson reads them from JSON, with each property bound to a
 * JSON key by its @SerializedName. Most keys share the property's name, but "profileImage",
 * "marketingAgreedAt" and "pushAgreedAt" fill image, marketingAt and pushAt. Most properties are
 * var, so they can be reassigned after parsing. Only image, marketingAt and pushAt are read-only.
 * Being a data class, it also gains equals, hashCode, copy and toString over every property.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

/**
 * Only some parameters have defaults, so Kotlin makes no no-arg constructor for Gson to call. A
 * missing key then stays at its zero value, such as null, or 0 for birth and the two timestamps.
 */
data class ProfileExtra(
    @SerializedName(value="profileImage")               val image: String? = null,
    @SerializedName(value="agreed")                     var agreed: Int?,
    @SerializedName(value="birth")                      var birth: Int,
    @SerializedName(value="color")                      var color: String?,
    @SerializedName(value="color1")                     var color1: String?,
    @SerializedName(value="color2")                     var color2: String?,
    @SerializedName(value="consultant")                 var consultant: String?,
    @SerializedName(value="cool")                       var cool: String?,
    @SerializedName(value="diagTestedAt")               var diagTestedAt: Long?,
    @SerializedName(value="fashion")                    var fashion: String?,
    @SerializedName(value="hasDiag")                    var hasDiag: String?,
    @SerializedName(value="height")                     var height: String?,
    @SerializedName(value="isAdmin")                    var isAdmin: String?,
    @SerializedName(value="isAdminRole")                var isAdminRole: String?,
    @SerializedName(value="makeup")                     var makeup: String?,
    @SerializedName(value="skin")                       var skin: String?,
    @SerializedName(value="warm")                       var warm: String?,
    @SerializedName(value="weight")                     var weight: String?,
    @SerializedName(value="temperature")                var temperature: String?,
    @SerializedName(value="tone")                       var tone: String?,
    @SerializedName(value="marketingAgreedAt")          val marketingAt: Long = 0L,
    @SerializedName(value="pushAgreedAt")               val pushAt: Long = 0L,
    @SerializedName(value="useBeauty")                  var useBeauty: String? = null
)

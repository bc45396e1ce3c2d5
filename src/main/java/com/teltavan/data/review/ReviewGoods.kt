/*
 * Describes one product attached to a review, as Gson reads it from JSON; each property is filled
 * from the key named in its annotation.
 */
package com.teltavan.data.review

import com.google.gson.annotations.SerializedName

/**
 * Name, brand and colour each have an optional English variant, nullable and defaulting to null;
 * skinTone holds a list of strings.
 */
data class ReviewGoods (
    @SerializedName("id")
    val id : String,

    @SerializedName("name")
    val name : String,

    @SerializedName("nameEn")
    val nameEnglish : String? = null,

    @SerializedName("brand")
    val brand : String,

    @SerializedName("brandEn")
    val brandEnglish : String? = null,

    @SerializedName("color")
    val color : String,

    @SerializedName("colorEn")
    val colorEnglish : String? = null,

    @SerializedName("tone")
    val tone : String,

    @SerializedName("temperature")
    val temperature : String,

    @SerializedName("skinTone")
    val skinTone : List<String>,

    @SerializedName("image")
    val image : String
)

/*
 * Holds one brand parsed by Gson from JSON. Only id and name are declared non-null; every other
 * field defaults to null.
 */
package com.teltavan.data.brand

import com.teltavan.data.goods.Activity
import com.google.gson.annotations.SerializedName

/**
 * The activity field reads the capitalised JSON key Activity, unlike the camel-case keys of the
 * other fields.
 */
data class Brand(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name:String,
    @SerializedName("nameEn")
    val nameEn:String?=null,
    @SerializedName("image")
    val image:String?=null,
    @SerializedName("imageDetail")
    val imageDetail:String?=null,
    @SerializedName("titleImage")
    val titleImage:String?=null,
    @SerializedName("likeCount")
    val likeCount:Int?=null,
    @SerializedName("Activity")
    val activity: Activity?=null
)

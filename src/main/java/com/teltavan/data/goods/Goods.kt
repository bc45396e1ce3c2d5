/*
 * Holds one goods record as read from JSON with Gson. Each property's @SerializedName gives the
 * JSON key it is bound to, so a Kotlin name may differ from its key: nameEn becomes nameEnglish
 * and discontinued becomes isDiscontinued. Gson maps nested values such as Product, the tone list
 * and the link data into their own types in the same pass.
 */
package com.teltavan.data.goods

import com.teltavan.data.product.Product
import com.google.gson.annotations.SerializedName

/**
 * In a Kotlin string \$ is a literal dollar sign, so the keys read are link$, ad$, ar$ and
 * $activity. The activity property also accepts the key Activity through alternate. As this is a
 * data class, equality and copy cover every property listed here.
 */
data class Goods(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("nameEn") val nameEnglish: String?,
    @SerializedName("bid") val bid: String,
    @SerializedName("brand") val brand: String,
    @SerializedName("brandEn") val brandEnglish: String?,
    @SerializedName("brandImg") val brandImage: String? = null,
    @SerializedName("cid") val cid: String,
    @SerializedName("category") val category: String,
    @SerializedName("color") val color: String,
    @SerializedName("colorEn") val colorEnglish: String?,
    @SerializedName("image") val image: String,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("createdAt") val createdAt: Long,
    @SerializedName("deletedAt") val deletedAt: Long,
    @SerializedName("updatedAt") val updatedAt: Long,
    @SerializedName("diameter") val diameter: String?,
    @SerializedName("colorExpression") val colorExpression: Int?,
    @SerializedName("borderClarity") val borderClarity: Int?,
    @SerializedName("season") val season: String,
    @SerializedName("skinTone") val skinTone: List<String>,
    @SerializedName("temperature") val temperature: String?,
    @SerializedName("texture") val texture: String?,
    @SerializedName("tone") val tone: String?,
    @SerializedName("tones") val tones: List<Tone>,
    @SerializedName("memo") val memo: String? = null,
    @SerializedName("readCount") val readCount: Int = 0,
    @SerializedName("likeCount") val likeCount: Int = 0,
    @SerializedName("reviewCount") val reviewCount: Int = 0,
    @SerializedName("matchRate") val matchRate: Int,
    @SerializedName("isAd") val isAd: Boolean? = null,
    @SerializedName("hasProd") val hasProd: Boolean?,
    @SerializedName("discontinued") val isDiscontinued: Boolean?,
    @SerializedName("link\$") val link: AffiliateLink? = null,
    @SerializedName("ad\$") val adInfo: AdInfo? = null,
    @SerializedName("ar\$") val arInfo: ArInfo? = null,
    @SerializedName("Product") val product: Product?,
    @SerializedName("\$activity", alternate = ["Activity"]) val activity: Activity? = null,
)

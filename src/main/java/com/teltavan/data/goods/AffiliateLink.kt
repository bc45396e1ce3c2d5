/*
 * Groups optional per-store affiliate links parsed by Gson; several JSON keys differ from the
 * property names, such as ali for aliExpress and myfipn2 for myfipnGlobal.
 */
package com.teltavan.data.goods

import com.google.gson.annotations.SerializedName

data class AffiliateLink(
    @SerializedName("coupang") val coupang: String? = null,
    @SerializedName("amazon") val amazon: String? = null,
    @SerializedName("ali") val aliExpress: String? = null,
    @SerializedName("myfipn") val myfipnKorea: String? = null,
    @SerializedName("myfipn2") val myfipnGlobal: String? = null,
    @SerializedName("tiktok") val tiktokShop: String? = null,
    @SerializedName("olive") val oliveYoungGlobal: String? = null,
) {
    /**
     * Returns true when at least one of the seven store links is non-null; the link text itself is
     * not checked, and an object with every field null gives false.
     */
    fun hasLink(): Boolean {
        return listOf(
            coupang,
            amazon,
            aliExpress,
            myfipnKorea,
            myfipnGlobal,
            tiktokShop,
            oliveYoungGlobal
        ).any { it != null }
    }
}

/*
 * Maps each makeup option to the product tier it belongs to, a lowercase type key, and English and
 * Korean labels. Both lookups fall back to NONE when nothing matches.
 */
package com.teltavan.data.ai_profile

enum class MakeupType(
    val productId: ProductId,
    val type: String,
    val textDefault: String,
    val textKorean: String
) {
    NONE(ProductId.NONE,"","",""),
    SPRING_LIGHT(ProductId.BASIC,"spring_light","Spring Light","봄 라이트"),
    SPRING_BRIGHT(ProductId.BASIC,"spring_bright","Spring Bright","봄 브라이트"),
    SUMMER_LIGHT(ProductId.BASIC,"summer_light","Summer Light","여름 라이트"),
    SUMMER_MUTE(ProductId.BASIC,"summer_mute","Summer Mute","여름 뮤트"),
    AUTUMN_MUTE(ProductId.BASIC,"autumn_mute","Autumn Mute","가을 뮤트"),
    AUTUMN_DARK(ProductId.BASIC,"autumn_dark","Autumn Dark","가을 다크"),
    WINTER_BRIGHT(ProductId.BASIC,"winter_bright","Winter Bright","겨울 브라이트"),
    WINTER_DARK(ProductId.BASIC,"winter_dark","Winter Dark","겨울 다크"),
    WARM(ProductId.SEASON,"warm","Warm","웜"),
    COOL(ProductId.SEASON,"cool","Cool","쿨"),
    FULL(ProductId.FULL,"full","Full","전체");

    companion object {
        /**
         * Matches either label, so findByText("Warm") and findByText("웜") both return WARM, and an
         * unknown name returns NONE.
         */
        fun findByText(name: String): MakeupType = entries.firstOrNull { it.textDefault == name || it.textKorean == name } ?: NONE
        /**
         * A null or unknown key falls through to NONE.
         */
        fun findByType(type: String?): MakeupType = entries.firstOrNull { it.type == type } ?: NONE
    }
}

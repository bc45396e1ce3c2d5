package com.teltavan.data.translation

/**
 * Source languages the translation offers, by the codes the translator detects.
 */
enum class TranslationLanguage(val code: String) {
    KOREAN("ko"),
    ENGLISH("en"),
    CHINESE("zh"),
    JAPANESE("ja"),
    VIETNAMESE("vi"),
    INDONESIAN("id"),
    THAI("th")
}

/*
 * Defines the supported languages, each with a short code string, and finds the constant that
 * matches a given code.
 */
package com.teltavan.data.language

/**
 * 多言語対応で使用する言語コードを定義する列挙型クラス。
 */
enum class LanguageCode(val code:String) {
    /** 中国語 */
    CHINESE("cn"),
    /** 英語 */
    ENGLISH("en"),
    /** インドネシア語 */
    INDONESIAN("id"),
    /** 日本語 */
    JAPANESE("jp"),
    /** 韓国語 */
    KOREAN("ko"),
    /** ベトナム語 */
    VIETNAMESE("vn");

    companion object {
        /**
         * Checks constants in declaration order and returns null for a null or unknown code.
         */
        fun findByCode(code:String?):LanguageCode? {
            values().forEach {
                if(it.code == code) return it
            }
            return null
        }
    }
}

/*
 * Product tiers keyed by id: findById("season-4") returns SEASON, and null or unknown ids return
 * NONE.
 */
package com.teltavan.data.ai_profile

enum class ProductId(val id: String) {
    NONE(""),
    BASIC("basic-1"),
    SEASON("season-4"),
    FULL("full-8");

    companion object {
        fun findById(id: String?): ProductId = entries.firstOrNull { it.id == id } ?: NONE
    }
}

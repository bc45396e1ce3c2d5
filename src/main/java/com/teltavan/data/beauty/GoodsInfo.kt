/*
 * Holds one goods record as an immutable data class, so equality, hashing and copy use every
 * constructor property.
 */
package com.teltavan.data.beauty

import com.teltavan.data.user_account.Tones

/**
 * The name `$id` needs backticks because $ cannot appear in a plain identifier. _score is typed
 * Any, so readers must cast it. Only matchRate and memo have defaults.
 */
data class GoodsInfo(
    val `$id`: String,
    val _id: String,
    val _score: Any,
    val bid: String,
    val brand: String,
    val category: String,
    val cid: String,
    val color: String,
    val createdAt: Long,
    val deletedAt: Long,
    val id: String,
    val image: String,
    val last: Int,
    val name: String,
    val ns: String,
    val search: String?,
    val season: String,
    val temperature: String?,
    val texture: String?,
    val tone: String?,
    val tones: Tones,
    val type: String,
    val updatedAt: Long,
    val rankScore: Double,
    val readCount: Int,
    val skinTone: String?,
    val matchRate: Double? = null,
    val memo: String? = null
)

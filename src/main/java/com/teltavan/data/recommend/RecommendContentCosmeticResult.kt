/*
 * Wraps one page of recommended cosmetic entries along with page and total integers.
 */
package com.teltavan.data.recommend

data class RecommendContentCosmeticResult(
	val page: Int,
	val total: Int,
	val list: List<RecommendContentCosmetic>
)

/*
 * Holds one page of brand entries with its paging counters.
 */
package com.teltavan.data.beauty

data class Brand(
    val limit: Int,
    val list: List<BrandInfo>,
    val page: Int,
    val total: Int
)

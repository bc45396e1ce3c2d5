/*
 * Pairs a list of GoodsInfo with integer limit, page and total values.
 */
package com.teltavan.data.beauty

data class Goods(
    val limit: Int,
    val list: List<GoodsInfo>,
    val page: Int,
    val total: Int
)

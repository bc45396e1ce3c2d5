/*
 * One page of board items, together with its limit, page and total values.
 */
package com.teltavan.data.board

data class Board(
    val limit: Int,
    val list: List<BoardItem>,
    val page: Int,
    val total: Int
)

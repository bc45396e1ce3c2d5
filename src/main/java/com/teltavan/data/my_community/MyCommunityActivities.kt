/*
 * Holds one page of MyCommunity entries with its paging limit, page and total.
 */
package com.teltavan.data.my_community

data class MyCommunityActivities(
    val limit: Int,
    val list: List<MyCommunity>,
    val page: Int,
    val total: Int
)

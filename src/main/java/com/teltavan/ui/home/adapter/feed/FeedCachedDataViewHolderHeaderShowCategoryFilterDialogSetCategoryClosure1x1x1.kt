/*
 * Coroutine body that calls the header's collectGoods to collect goods, while its CoroutineScope
 * argument goes unused.
 */
package com.teltavan.ui.home.adapter.feed

import kotlinx.coroutines.CoroutineScope

class FeedCachedDataViewHolderHeaderShowCategoryFilterDialogSetCategoryClosure1x1x1(
    private val header: FeedCachedDataViewHolder.Header
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        header.collectGoods()
    }
}

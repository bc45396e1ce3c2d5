/*
 * Coroutine body that runs the header's collectGoods, leaving the given CoroutineScope unused.
 */
package com.teltavan.ui.home.adapter.feed

import kotlinx.coroutines.CoroutineScope

class FeedCachedDataViewHolderHeaderBindClosure1x3x1(
    private val header: FeedCachedDataViewHolder.Header
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        header.collectGoods()
    }
}

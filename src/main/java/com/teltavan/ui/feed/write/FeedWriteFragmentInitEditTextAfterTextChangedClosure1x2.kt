/*
 * Coroutine body for one typed keyword: sets the user adapter's keyword, then streams user
 * suggestions from the view model into that adapter, logging upstream flow errors instead of
 * rethrowing them.
 */
package com.teltavan.ui.feed.write

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

internal class FeedWriteFragmentInitEditTextAfterTextChangedClosure1x2(
        private val fragment: FeedWriteFragment,
        private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userAdapter.setKeyword(keyword)
        fragment.viewModel.getUsersAutocomplete(keyword)
                .catch { Timber.e(it) }
                .collect { fragment.userAdapter.submitList(it.list) }
    }
}

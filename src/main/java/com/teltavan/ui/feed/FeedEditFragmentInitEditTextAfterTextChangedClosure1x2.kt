/*
 * A coroutine body that marks the user adapter with the typed keyword, then streams user
 * autocomplete results into it, logging flow errors rather than letting them cancel the caller.
 */
package com.teltavan.ui.feed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import timber.log.Timber

/** Loads user suggestions for the typed keyword into the user list. */
class FeedEditFragmentInitEditTextAfterTextChangedClosure1x2(
    private val fragment: FeedEditFragment,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.userAdapter.setKeyword(keyword)
        // Every emission replaces the user list, and an error ends collection without a further
        // submit.
        fragment.viewModel.getUsersAutocomplete(keyword)
            .catch { e -> Timber.e(e) }
            .collect { value -> fragment.userAdapter.submitList(value.list) }
    }
}

package com.teltavan.ui.social.search

import kotlinx.coroutines.CoroutineScope

/** Deletes the whole search history and empties the history list. */
class SocialSearchFragmentInitButtonsClosure1x2x1 (
    private val fragment: SocialSearchFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes the history first, then clears the adapter so the list is empty on screen without
     * waiting for a new emission.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.deleteAllSearch()
        fragment.historyAdapter.submitList(listOf())
    }
}

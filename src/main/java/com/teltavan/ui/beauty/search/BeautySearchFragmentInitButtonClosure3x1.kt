/*
 * Suspend block that clears the saved search history through the view model, then empties the
 * history list on screen.
 */
package com.teltavan.ui.beauty.search

import kotlinx.coroutines.CoroutineScope

internal class BeautySearchFragmentInitButtonClosure3x1(
    private val fragment: BeautySearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.beautyViewModel.deleteAllSearch()
        fragment.searchHistoryAdapter.submitList(emptyList())
    }
}

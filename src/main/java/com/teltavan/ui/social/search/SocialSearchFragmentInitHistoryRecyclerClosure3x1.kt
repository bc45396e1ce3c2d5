/*
 * Submits each emitted list of stored searches unchanged to the fragment's history adapter, so the
 * history list follows the flow's latest value.
 */
package com.teltavan.ui.social.search

import com.teltavan.room.social_search.SocialSearch
import kotlinx.coroutines.flow.FlowCollector

class SocialSearchFragmentInitHistoryRecyclerClosure3x1 (
    private val fragment: SocialSearchFragment
) : FlowCollector<List<SocialSearch>> {
    override suspend fun emit(value: List<SocialSearch>) {
        fragment.historyAdapter.submitList(value)
    }
}

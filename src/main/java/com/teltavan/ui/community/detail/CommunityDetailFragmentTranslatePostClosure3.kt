/*
 * Receives each emitted Translation, stores it on the fragment, pushes it into the item binding
 * marked as translated, then refreshes the vote name.
 */
package com.teltavan.ui.community.detail

import com.teltavan.data.translation.Translation
import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentTranslatePostClosure3(private val fragment: CommunityDetailFragment) : FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        // Kept on the fragment as well as in the binding.
        fragment.translation = value
        fragment.itemCommunityDetailBinding.apply {
            translation = value
            isTranslated = true
            fragment.setVoteName()
        }
    }
}

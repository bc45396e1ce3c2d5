/*
 * Receives each translation from a flow, stores it on the fragment and its binding, marks the
 * binding translated, then calls setVoteName after the translation is in place.
 */
package com.teltavan.ui.board.detail

import com.teltavan.data.translation.Translation

import kotlinx.coroutines.flow.FlowCollector

internal class CommunityDetailFragmentTranslatePostClosure3(private val fragment: CommunityDetailFragment) :
    FlowCollector<Translation> {
    override suspend fun emit(value: Translation) {
        fragment.translation = value
        val binding = fragment.itemCommunityDetailBinding
        binding.translation = value
        binding.isTranslated = true
        fragment.setVoteName()
    }
}

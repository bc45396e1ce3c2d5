/*
 * Takes each hashtag autocomplete response, hands its list to the fragment's hashtag adapter, and
 * turns on the no-result flag when that list is empty.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.TagsAutocompleteResponse
import kotlinx.coroutines.flow.FlowCollector

class SocialSearchFragmentCollectHashtagSearchClosure1x2 (val fragment: SocialSearchFragment): FlowCollector<TagsAutocompleteResponse> {
    override suspend fun emit(response : TagsAutocompleteResponse) {
        fragment.hashtagAdapter.submitList(response.list)
        fragment.binding.isNoResult = response.list.isEmpty()
    }
}

/*
 * Takes each popular tags response and passes its list to the fragment's popular tags adapter,
 * replacing whatever list was shown before.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.feed.PopularTagResponse
import kotlinx.coroutines.flow.FlowCollector

class SocialSearchFragmentGetPopularTagsClosure1x2 (val fragment: SocialSearchFragment): FlowCollector<PopularTagResponse> {
    override suspend fun emit(response : PopularTagResponse) {
        fragment.popularTagsAdapter.submitList(response.list)
    }
}

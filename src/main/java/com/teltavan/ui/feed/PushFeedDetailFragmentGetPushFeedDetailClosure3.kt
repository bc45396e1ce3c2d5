/*
 * Handles the feed-detail response: an empty feed list shows the deleted-feed dialog, and
 * otherwise the users with ids are upserted and the list is handed to the adapter.
 */
package com.teltavan.ui.feed

import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

internal class PushFeedDetailFragmentGetPushFeedDetailClosure3(private val fragment: PushFeedDetailFragment) : FlowCollector<FeedsListResponse> {
    override suspend fun emit(response: FeedsListResponse) {
        if (response.list.isEmpty()) {
            fragment.showDeletedFeedDialog(fragment.requireContext())
        } else {
            // Filtering out null ids first keeps it.id!! from throwing; for example, three users
            // with one null id give two rows.
            val users = response.users.filter { it.id != null }.map {
                UserMetadata(it.id!!, it.feedId, it.nick, it)
            }
            
            fragment.socialViewModel.upsertUsers(*users.toTypedArray())
            fragment.feedAdapter.submitList(response.list)
        }
    }
}

/*
 * Turns each user autocomplete response into stored data and screen state. It caches every
 * returned user through the social view model, then shows the list without the signed-in user and
 * sets the no-result flag from that shorter list.
 */
package com.teltavan.ui.social.search

import com.teltavan.data.social.UsersAutocompleteResponse
import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.FlowCollector

class SocialSearchFragmentCollectUserSearchClosure1x2 (val fragment: SocialSearchFragment
): FlowCollector<UsersAutocompleteResponse> {
    override suspend fun emit(response: UsersAutocompleteResponse) {
        // Hide the signed-in user from the results
        val list = response.list.filter { it.id != fragment.socialViewModel.getProfileOrNull()?.account?.userId }
        // Stores the unfiltered response, so the signed-in user is cached too; the spread passes
        // the mapped array as the varargs upsertUsers takes.
        fragment.socialViewModel.upsertUsers(
            *response.list.map {
                // A user with a null id throws here, so the emit ends before the adapter is
                // updated.
                UserMetadata(
                    id = it.id!!,
                    feedId = it.feedId,
                    nick = it.nick,
                    social = it
                )
            }.toTypedArray()
        )
        fragment.userAdapter.submitList(list)
        // The filtered list decides this flag, so a response holding only the signed-in user still
        // shows the no-result state.
        fragment.binding.isNoResult = list.isEmpty()
    }
}

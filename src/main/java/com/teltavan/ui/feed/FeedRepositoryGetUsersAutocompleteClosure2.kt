/*
 * Wraps one call to the social API's users autocomplete endpoint as a suspending function object
 * that holds the limit, page, keyword and optional activity until it is invoked.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.social.UsersAutocompleteResponse
import kotlinx.coroutines.CoroutineScope

internal class FeedRepositoryGetUsersAutocompleteClosure2(
    val limit: Int,
    val page: Int,
    val keyword: String,
    val activity: String?
) : suspend (CoroutineScope) -> UsersAutocompleteResponse {
    /**
     * The scope is not used; each call forwards the four stored values by position and returns the
     * API's response.
     */
    override suspend fun invoke(scope: CoroutineScope): UsersAutocompleteResponse =
        AuthorizationAPIs.socialApi.getUsersAutocomplete(
            limit,
            page,
            keyword,
            activity
        )
}

/*
 * Supplies Post paging sources keyed by the captured action string; each invocation builds a fresh
 * MyCommunityPagingSource on the shared board API, so no instance is reused.
 */
package com.teltavan.ui.community

import androidx.paging.PagingSource
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post
import com.teltavan.ui.my_page.setting.mypage_community.MyCommunityPagingSource

internal class CommunityRepositoryGetMyCommunityActivitiesClosure(private val action: String) :
    Function0<PagingSource<Int, Post>> {
    override operator fun invoke(): PagingSource<Int, Post> =
        MyCommunityPagingSource(
            AuthorizationAPIs.boardApi,
            action
        )
}

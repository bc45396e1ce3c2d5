/*
 * Acts as a paging factory: each call creates a new MyCommunityPagingSource from the shared
 * boardApi and the captured action string, which is passed through unchanged.
 */
package com.teltavan.ui.board

import androidx.paging.PagingSource

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.post.Post
import com.teltavan.ui.my_page.setting.mypage_community.MyCommunityPagingSource

internal class CommunityRepositoryGetMyCommunityActivitiesClosure(
    private val action: String
) : () -> PagingSource<Int, Post> {
    override fun invoke(): PagingSource<Int, Post> {
        return MyCommunityPagingSource(AuthorizationAPIs.boardApi, action)
    }
}

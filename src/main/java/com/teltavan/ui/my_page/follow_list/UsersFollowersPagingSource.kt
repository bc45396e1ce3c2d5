/*
 * Loads one user's followers page by page from SocialApi for Paging, and stores each fetched user
 * in Room before the page is returned. Keys are page indices that start at 0.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.social.Social
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.room.social.UserMetadataDao

class UsersFollowersPagingSource(
    private val service: SocialApi,
    socialDatabase: SocialDatabase,
    private val userId: String
) : PagingSource<Int, Social>() {

    private val userMetadataDao: UserMetadataDao = socialDatabase.getUserMetadataDao()

    override fun getRefreshKey(state: PagingState<Int, Social>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        // This recovers the anchor page's own key from a neighbouring key: a prevKey of 2 gives 3,
        // and with no prevKey a nextKey of 1 gives 0.
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Social> {
        return try {
            val key = params.key ?: 0

            val response = service.getUsersFollowers(userId, params.loadSize, key)

            // 받아온 사용자 정보를 Room에 저장
            val userMetadatas = response.list.map {
                // A null id makes !! throw, and the catch turns that into LoadResult.Error.
                UserMetadata(it.id!!, it.feedId, it.nick, it)
            }.toTypedArray()

            userMetadataDao.upsertUsers(*userMetadatas)

            LoadResult.Page(
                data = response.list,
                prevKey = if (key == 0) null else key - 1,
                nextKey = if (response.list.size >= params.loadSize) key + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}

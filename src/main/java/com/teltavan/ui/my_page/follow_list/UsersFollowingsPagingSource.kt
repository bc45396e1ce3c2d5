/*
 * Pages through the accounts a given user follows, requesting each page from the social API by a
 * zero-based page number. Every entry of a fetched page is upserted into the local user metadata
 * table before the page is handed to Paging. Keys are page indexes, so load and getRefreshKey both
 * count in whole pages.
 */
package com.teltavan.ui.my_page.follow_list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.social.Social
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.room.social.UserMetadataDao

class UsersFollowingsPagingSource(
    private val service: SocialApi,
    socialDatabase: SocialDatabase,
    private val userId: String,
) : PagingSource<Int, Social>()
{
    private val userMetadataDao: UserMetadataDao = socialDatabase.getUserMetadataDao()

    //리스트 초기화시 현재 페이지에 맞는 키 값을 반환하기 위한 메소드.
    override fun getRefreshKey(state: PagingState<Int, Social>): Int?
    {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchor page's own index from its neighbours' keys, e.g. prevKey 2 gives
            // 3, or nextKey 4 with no prevKey gives 3.
            anchorPage?.prevKey?.plus(1) ?:
            anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Social>
    {
        return try
        {
            // A null key means the first load, which starts at page 0.
            val key = params.key ?: 0
            val response = service.getUsersFollowings(userId = userId, limit = params.loadSize, page = key)
            // An entry with a null id throws here, so the whole page becomes a LoadResult.Error.
            userMetadataDao.upsertUsers(*response.list.map {
                UserMetadata(
                    id = it.id!!,
                    feedId = it.feedId,
                    nick = it.nick,
                    social = it
                )
            }.toTypedArray())
            LoadResult.Page(data = response.list,
                prevKey = if (key == 0) null else key - 1,
                nextKey = if (response.list.size >= params.loadSize) key + 1 else null
            )
        }
        catch (e: Exception)
        {
            //todo: error 처리
            LoadResult.Error(e)
        }
    }
}

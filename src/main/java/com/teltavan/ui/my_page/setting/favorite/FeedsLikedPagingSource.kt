/*
 * Pages through the current user's liked feeds from SocialApi, using integer page numbers that
 * start at 0. Each load also upserts the users attached to that page into the social database
 * through UserMetadataDao, before the page is handed to Paging.
 */
package com.teltavan.ui.my_page.setting.favorite

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.teltavan.api.SocialApi
import com.teltavan.data.feed.Feed
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.room.social.UserMetadataDao

class FeedsLikedPagingSource(
    private val service: SocialApi,
    database: SocialDatabase,
) : PagingSource<Int, Feed>() {
  private val userMetadataDao: UserMetadataDao = database.getUserMetadataDao()

  /**
   * Recovers the page around the anchor from its neighbours. With prevKey 2, it returns 3. On page
   * 0, where prevKey is null, it falls back to nextKey minus 1, so a nextKey of 1 gives 0.
   */
  public override fun getRefreshKey(state: PagingState<Int, Feed>): Int? {
    val anchorPosition = state.anchorPosition ?: return null
    val anchorPage = state.closestPageToPosition(anchorPosition)
    anchorPage?.prevKey?.let { return it + 1 }
    if (anchorPage == null) return null
    return anchorPage.nextKey?.minus(1)
  }

  /**
   * Any exception, from the API call or from the DAO upsert, is returned as LoadResult.Error
   * instead of being thrown.
   */
  public override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Feed> {
    try {
      val page = params.key ?: 0
      val feedsResponse = this.service.getFeedsLiked(params.loadSize, page)
      // Cache metadata of the users attached to the liked feeds
      val users = feedsResponse.users.filter { it.id != null }
      val usersMetadata = users.map {
        UserMetadata(it.id!!, it.feedId, it.nick, it)
      }
      this.userMetadataDao.upsertUsers(*usersMetadata.toTypedArray())
      // Page 0 has no previous key. The feed ends when fewer than loadSize items come back: with a
      // loadSize of 20, a page of 12 items gives a null nextKey.
      return LoadResult.Page(feedsResponse.list, if (page == 0) null else page - 1,
          if (feedsResponse.list.size < params.loadSize) null else page + 1)
    } catch (e: Exception) {
      return LoadResult.Error(e)
    }
  }
}

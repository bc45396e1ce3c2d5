/*
 * Loads one batch of a feed item's comments from the social API, caches the returned user records
 * in the local database, and returns the comments in display order. Each reply follows its parent.
 * Both page keys are null, so paging stops after the first load.
 */
package com.teltavan.ui.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.teltavan.api.SocialApi
import com.teltavan.data.feed.FeedComment
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.room.social.UserMetadataDao

class FeedCommentPagingSource(
    private val service: SocialApi,
    socialDatabase: SocialDatabase,
    private val feedId: String,
    private val activity: String
) :
    PagingSource<Int, FeedComment>() {

    private val userMetadataDao = socialDatabase.getUserMetadataDao()

    /**
     * Every page from load has null keys, so this yields null and a refresh restarts at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, FeedComment>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FeedComment> {
        return try {
            // A null key means the first load, which asks for page 0.
            val position = params.key ?: 0

            val response = service.getFeedsComments(
                feedId = feedId,
                limit = params.loadSize,
                page = position,
                activity = activity
            )

            // The !! below relies on this filter, which drops users without an id.
            userMetadataDao.upsertUsers(
                *response.users
                    .filter { it.id != null }
                    .map { social ->
                        UserMetadata(social.id!!, social.feedId, social.nick, social)
                    }
                    .toTypedArray()
            )

            // Top-level comments first, then each reply is inserted right after its parent
            val comments = response.list.filter { it.depth == 0 }.toMutableList()
            val replies = response.list.filter { it.depth == 1 }

            // Going backwards keeps siblings in response order: replies A, B of parent P give P,
            // A, B.
            replies.asReversed().forEach { comment ->
                val index = comments.indexOfFirst { it.id == comment.parent }
                // Replies whose parent is absent from this batch are dropped.
                if (index == -1) return@forEach

                comments.add(index + 1, comment)
            }

            LoadResult.Page(
                comments,
                prevKey = null,
                nextKey = null
            )
        } catch (exception: Exception) {
            // Any failure, including the user upsert, becomes an error result.
            return LoadResult.Error(exception)
        }
    }

}

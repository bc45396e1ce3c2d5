/*
 * Gives one shared entry point to the local user-metadata store in SocialDatabase and to the
 * remote social, review and translation APIs. Suspend methods switch to the injected dispatcher
 * with withContext, so callers can use them from any coroutine context, and errors from the DAO or
 * API reach the caller unchanged. List screens get Paging 3 flows, and the follower and following
 * sources also receive the database. Instances come from getInstance, which creates the repository
 * once and then returns that same object.
 */
package com.teltavan.ui.social

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.PopularTagResponse
import com.teltavan.data.review.Review
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.ui.my_page.follow_list.UsersFollowersPagingSource
import com.teltavan.ui.my_page.follow_list.UsersFollowingsPagingSource
import com.teltavan.ui.my_page.setting.block_user.UsersBlockedPagingSource
import com.teltavan.ui.other_user.OtherUserReviewTabPagingSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SocialRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Looked up once when the repository is built, from the application passed in; every DAO call
     * below goes through this reference.
     */
    private val socialDatabase: SocialDatabase = SocialDatabase.getInstance(application)

    /* functions - user metadata */
    suspend fun upsertUsers(vararg users: UserMetadata) {
        // The DAO write runs on the injected dispatcher, which is IO by default, and not on the
        // caller's dispatcher.
        withContext(dispatcher) {
            // The vararg array is spread again with * so the DAO gets the users one by one;
            // calling with no users passes an empty array through.
            socialDatabase.getUserMetadataDao().upsertUsers(*users)
        }
    }
    suspend fun updateUsers(vararg users: UserMetadata) {
        withContext(dispatcher) {
            socialDatabase.getUserMetadataDao().updateUsers(*users)
        }
    }

    suspend fun clearUserMetadata() {
        withContext(dispatcher) {
            socialDatabase.getUserMetadataDao().deleteAll()
        }
    }

    /* load user flow */
    fun getUserFlowById(id: String): Flow<UserMetadata?> {
        // This method is not wrapped in withContext and is not suspend; it returns the DAO's flow
        // as it is, and that flow may emit null when no stored user has this id.
        return socialDatabase.getUserMetadataDao().selectUserById(id)
    }

    /* get user */
    suspend fun getUsersSocial(userId: String, stat: String, activity: String): Social {
        return withContext(dispatcher) {
            AuthorizationAPIs.socialApi.getUsersSocial(userId, stat, activity)
        }
    }

    /* get users followings paging */
    fun getUsersFollowingsPaging(userId: String): Flow<PagingData<Social>> {
        // Pages are 40 items and the first load is also 40, rather than a multiple of the page
        // size; loading starts when the list is within 8 items of either loaded edge, and without
        // placeholders the list holds only loaded items. The factory builds a new source on every
        // call because a PagingSource cannot be reused after it is invalidated.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                UsersFollowingsPagingSource(AuthorizationAPIs.socialApi, socialDatabase, userId)
            }
        ).flow
    }

    /* get users followers paging */
    fun getUsersFollowersPaging(userId: String): Flow<PagingData<Social>> {
        // Uses the same paging settings as the followings list; only the source type differs.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                UsersFollowersPagingSource(AuthorizationAPIs.socialApi, socialDatabase, userId)
            }
        ).flow
    }

    /* post other user review tab paging */
    fun postOtherReviews(feedId: String): Flow<PagingData<Review>> {
        // Unlike the user lists, this source reads from the review API, takes only feedId as its
        // key, and is given no database.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                OtherUserReviewTabPagingSource(AuthorizationAPIs.reviewAPI, feedId)
            }
        ).flow
    }


    /* get users blocked paging */
    fun getUsersBlockedPaging(): Flow<PagingData<Social>> {
        // No user id is passed, so the source gets nothing but the social API.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                UsersBlockedPagingSource(AuthorizationAPIs.socialApi)
            }
        ).flow
    }

    /* put user's activity */
    suspend fun putUsersActivity(
        userId: String,
        like: String?,
        report: String?,
        block: String?,
        body: SocialActivityBody
    ): Social {
        // Null like, report or block values are forwarded to the API as they are, and the updated
        // Social from the server is returned.
        return withContext(dispatcher) {
            AuthorizationAPIs.socialApi.putUsersActivity(userId, like, report, block, body)
        }
    }

    /* put feed's activity */
    suspend fun putFeedsActivity(
        feedId: String,
        like: String?,
        report: String?,
        block: String?,
        view: String?,
        click: String?,
        body: SocialActivityBody
    ): Feed {
        // Same forwarding as for users, with view and click as two more nullable flags; the result
        // is the updated Feed.
        return withContext(dispatcher) {
            AuthorizationAPIs.socialApi.putFeedsActivity(feedId, like, report, block, view, click, body)
        }
    }

    /* put comment's activity */
    suspend fun putCommentsActivity(
        commentId: String,
        like: String?,
        report: String?,
        block: String?,
        body: SocialActivityBody
    ): FeedComment {
        return withContext(dispatcher) {
            AuthorizationAPIs.socialApi.putCommentsActivity(commentId, like, report, block, body)
        }
    }

    /* post translate */
    suspend fun postTranslate(
        body: TranslateBody
    ): Translation {
        return withContext(dispatcher) {
            AuthorizationAPIs.translationApi.postTranslate(body)
        }
    }

    /* get tags popular */
    suspend fun getTagsPopular(): PopularTagResponse {
        return withContext(dispatcher) {
            AuthorizationAPIs.socialApi.getTagsPopular()
        }
    }

    companion object {

        // For Singleton instantiation
        @Volatile
        private var INSTANCE: SocialRepository? = null

        /**
         * The application and dispatcher matter only for the call that creates the instance; later
         * calls return the existing repository even if they pass a different dispatcher.
         */
        fun getInstance(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO): SocialRepository {
            // INSTANCE is volatile and rechecked inside the lock, so threads racing here share
            // the single repository built by whichever enters the lock first.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SocialRepository(application, dispatcher)
                    .also { INSTANCE = it }
            }
        }
    }
}

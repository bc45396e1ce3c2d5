/*
 * Gives the app one shared way to reach the social API for feeds, comments, user activity,
 * autocomplete, goods filtering and translation, and to cache the home feed in Room. One-shot
 * requests are suspend functions that switch to the injected dispatcher before calling the API.
 * List screens get Paging 3 flows instead. Each Pager there builds a paging source that reads from
 * the API, and some of these sources also receive the social database. The cached home feed works
 * differently: a remote mediator writes API pages into the feed and social databases, and the
 * displayed items are read back from the feed cache table.
 */
package com.teltavan.ui.feed

import android.app.Application

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.FeedsCommentBody
import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.data.feed.VersionBody
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.social.UsersAutocompleteResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.ui.home.adapter.feed.FeedCachedDataRemoteMediator
import com.teltavan.ui.my_page.setting.favorite.FeedsLikedPagingSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * The Application is used only to open the two Room databases. When the repository is created
 * through getInstance, the dispatcher defaults to IO.
 */
class FeedRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) {
    companion object {
        /**
         * Volatile makes a write to INSTANCE inside the lock visible to threads that read it on
         * the unlocked fast path.
         */
        @Volatile
        private var INSTANCE: FeedRepository? = null

        /**
         * The first call wins, and later arguments are ignored. For example, calling
         * getInstance(app, Dispatchers.Default) after an earlier getInstance(app) still returns
         * the IO-backed instance.
         */
        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): FeedRepository {
            return INSTANCE ?: run {
                synchronized(this) {
                    // The instance is checked again under the lock because another thread may have
                    // created it after the unlocked read. Without this check, two repositories
                    // could be built and one would overwrite the other.
                    INSTANCE ?: FeedRepository(
                        application = application,
                        dispatcher = dispatcher,
                    ).also {
                        INSTANCE = it
                    }
                }
            }
        }
    }

    /**
     * Both databases are fetched through their own getInstance when the repository is constructed.
     * The same handles are reused by every method that touches Room.
     */
    private val socialDatabase = SocialDatabase.getInstance(application)
    private val feedDatabase = FeedDatabase.getInstance(application)

    // FeedCachedData ///////////////////////////////////////////////////////////////////////////
    suspend fun updateFeedCachedDataByNo(no: Int, feed: Feed) {
        // Replaces the cached row for the given number with the supplied feed. This call runs in
        // the caller's coroutine context rather than on the repository dispatcher.
        feedDatabase.feedCachedDataDao.updateFeedCachedDataByNo(no, feed)
    }

    suspend fun clearFeedCachedData() {
        // Deletes every cached feed row. The mediator-backed pager reads its items from this
        // table, so it finds nothing until the mediator writes new pages.
        feedDatabase.feedCachedDataDao.clearAll()
    }

    suspend fun upsertUsers(vararg users: UserMetadata): Unit = withContext(dispatcher) {
        // The spread operator forwards the vararg array unchanged, so calling with no users passes
        // an empty array.
        socialDatabase.userMetadataDao.upsertUsers(*users)
    }

    /**
     * The opt-in is required because RemoteMediator is marked as experimental Paging API.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getFeedCachedDataRemoteMediator(initialKey: Int?): Flow<PagingData<FeedCachedData>> {
        // initialKey is the key for the first load from the DAO paging source, and null lets that
        // source pick its own start. Setting initialLoadSize to 40 makes the first load one page
        // of 40. The library default would be three pages, which is 120 items.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            initialKey = initialKey,
            remoteMediator = FeedCachedDataRemoteMediator(
                AuthorizationAPIs.socialApi,
                feedDatabase,
                socialDatabase,
            ),
            pagingSourceFactory = {
                feedDatabase.feedCachedDataDao.getPagingSource()
            }
        ).flow
    }

    // FeedsList ////////////////////////////////////////////////////////////////////////////////
    suspend fun getFeedsList(
        id: String,
        limit: Int,
        page: Int,
        view: String?,
        activity: String?,
        userId: String?,
        tagId: String?,
        lensId: String?,
        random: String?,
        body: VersionBody? = null
    ): FeedsListResponse = withContext(dispatcher) {
        // A null body is replaced with a default VersionBody, so the API always receives a body
        // object.
        AuthorizationAPIs.socialApi.getFeedsList(
            id,
            limit,
            page,
            view,
            activity,
            userId,
            tagId,
            lensId,
            random,
            body ?: VersionBody()
        )
    }

    /**
     * All filters and the starting page are captured in the lambda. The Pager calls the factory
     * each time it needs a new source, such as after invalidation, and each new source gets these
     * same values.
     */
    fun getFeedsListPaging(
        view: String?,
        userId: String?,
        tagId: String?,
        lensId: String?,
        random: String?,
        page: Int
    ): Flow<PagingData<Feed>> {
        // With prefetchDistance 8 and pages of 40, the next page is requested once the UI gets
        // within 8 items of the loaded edge, which is around item 32.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                FeedPagingSource(
                    AuthorizationAPIs.socialApi,
                    socialDatabase,
                    view,
                    userId,
                    tagId,
                    lensId,
                    random,
                    page
                )
            }
        ).flow
    }

    /**
     * Liked feeds take no filter arguments; the source receives only the API and the social
     * database.
     */
    fun getFeedsLiked(): Flow<PagingData<Feed>> {
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                FeedsLikedPagingSource(
                    AuthorizationAPIs.socialApi,
                    socialDatabase
                )
            }
        ).flow
    }

    // PutFeedsActivity ///////////////////////////////////////////////////////////////////////
    suspend fun putFeedsActivity(
        feedId: String,
        like: String?,
        report: String?,
        block: String?,
        view: String?,
        click: String?,
        body: SocialActivityBody
    ): Feed = withContext(
        dispatcher,
        FeedRepositoryPutFeedsActivityClosure2(feedId, like, report, block, view, click, body)
    )

    // DeleteFeeds ////////////////////////////////////////////////////////////////////////////////
    suspend fun deleteFeeds(feedId: String): Feed = withContext(dispatcher) {
        // Returns the Feed object that the API sends back for the deleted post.
        AuthorizationAPIs.socialApi.deleteFeeds(feedId)
    }

    // FeedsComments ////////////////////////////////////////////////////////////////////////////
    fun getFeedsCommentsPaging(
        feedId: String,
        activity: String
    ): Flow<PagingData<FeedComment>> {
        // Only pageSize is set here. By the library defaults, the first load therefore asks for
        // 600 comments (3 × 200), and prefetchDistance falls back to 200.
        return Pager(
            config = PagingConfig(
                pageSize = 200,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = {
                FeedCommentPagingSource(
                    AuthorizationAPIs.socialApi,
                    socialDatabase,
                    feedId,
                    activity,
                )
            }
        ).flow
    }

    // GetFeedsLikeUser //////////////////////////////////////////////////////////////////////////
    fun getFeedLikeUserPaging(
        feedId: String
    ): Flow<PagingData<Social>> {
        // Unlike the feed and comment sources, this source gets no database and works from the API
        // and the feed id alone.
        return Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = {
                FeedLikeUserPagingSource(
                    AuthorizationAPIs.socialApi,
                    feedId
                )
            }
        ).flow
    }

    // PostFeedsComment /////////////////////////////////////////////////////////////////////////
    suspend fun postFeedsComment(
        feedId: String,
        parent: String? = null,
        body: FeedsCommentBody
    ): Feed = withContext(
        dispatcher,
        FeedRepositoryPostFeedsCommentClosure2(feedId, parent, body)
    )

    // PutCommentsActivity ///////////////////////////////////////////////////////////////////
    suspend fun putCommentsActivity(
        commentId: String,
        like: String?,
        report: String?,
        block: String?,
        body: SocialActivityBody
    ): FeedComment = withContext(
        dispatcher,
        FeedRepositoryPutCommentsActivityClosure2(commentId, like, report, block, body)
    )

    // PutCommentsHide ///////////////////////////////////////////////////////////////////////
    suspend fun putCommentsHide(commentId: String): FeedComment = withContext(
        dispatcher,
        FeedRepositoryPutCommentsHideClosure2(commentId)
    )

    // PutUsersActivity ///////////////////////////////////////////////////////////////////////////
    suspend fun putUsersActivity(
        userId: String,
        like: String?,
        report: String?,
        block: String?,
        body: SocialActivityBody
    ): Social = withContext(
        dispatcher,
        FeedRepositoryPutUsersActivityClosure2(userId, like, report, block, body)
    )

    // GetTagsAutocomplete ///////////////////////////////////////////////////////////////////////
    suspend fun getTagsAutocomplete(limit: Int, page: Int, keyword: String): TagsAutocompleteResponse =
        withContext(dispatcher) {
            // Passes limit, page and keyword straight to the API on the repository dispatcher and
            // returns its response unchanged.
            AuthorizationAPIs.socialApi.getTagsAutocomplete(limit, page, keyword)
        }

    // GetUsersAutocomplete ////////////////////////////////////////////////////////////////////
    suspend fun getUsersAutocomplete(
        limit: Int,
        page: Int,
        keyword: String,
        activity: String?
    ): UsersAutocompleteResponse = withContext(
        dispatcher,
        FeedRepositoryGetUsersAutocompleteClosure2(limit, page, keyword, activity)
    )

    // PostGoods2Filter ////////////////////////////////////////////////////////////////////////
    suspend fun postGoods2Filter(
        limit: Int,
        page: Int,
        sort: String?,
        mine: String?,
        cache: String?,
        random: String?,
        view: String?,
        hasAd: Boolean,
        hasProd: Boolean,
        body: GoodsFilterBody
    ): GoodsFilterResponse = withContext(
        dispatcher,
        FeedRepositoryPostGoods2FilterClosure2(
            limit,
            page,
            sort,
            mine,
            cache,
            random,
            view,
            hasAd,
            hasProd,
            body
        )
    )

    // PostTranslate /////////////////////////////////////////////////////////////////////////
    suspend fun postTranslate(body: TranslateBody): Translation = withContext(
        dispatcher,
        FeedRepositoryPostTranslateClosure2(body)
    )
}

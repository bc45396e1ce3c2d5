/*
 * Implements a Paging RemoteMediator that fills the Room feed cache from the social API.
 * initialize skips the first refresh while the cache is under an hour old, and it resyncs the
 * shared counter from the last cached row. load turns the load type into a page key, using the
 * keys stored on cached rows. It then fetches a page of feeds, storing the returned users in the
 * social database as a side effect. The feeds, their type tag and the key are handed to a database
 * transaction, and the end of pagination is reported when the page comes back empty.
 */
package com.teltavan.ui.home.adapter.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.teltavan.api.SocialApi
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.VersionBody
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.room.feed.FeedCachedDataDao
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import com.teltavan.room.social.UserMetadataDao
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@ExperimentalPagingApi
class FeedCachedDataRemoteMediator(
    private val service: SocialApi,
    private val feedDatabase: FeedDatabase,
    socialDatabase: SocialDatabase
) : RemoteMediator<Int, FeedCachedData>() {

    private val userMetadataDao = socialDatabase.getUserMetadataDao()
    internal val feedCachedDataDao = feedDatabase.getFeedCachedDataDao()

    companion object {
        private const val API_STARTING_PAGE_INDEX = 0
        // A process-wide AtomicInteger starting at 0. It lives in the companion object, so every
        // instance of this mediator shares it, and initialize sets it from the cache.
        internal val no = AtomicInteger(0)
    }

    override suspend fun initialize(): InitializeAction {
        val cachedTimeUnit = TimeUnit.HOURS
        // One hour converts to 3,600,000 milliseconds.
        val cachedTime = TimeUnit.MILLISECONDS.convert(1, cachedTimeUnit)

        val now = System.currentTimeMillis()
        // An empty cache yields 0 here, so now minus creationTime is far above an hour and a
        // refresh is launched.
        val creationTime = feedCachedDataDao.getCreationTime() ?: 0
        return if (now - creationTime < cachedTime) {
            // Cached data is up-to-date, so there is no need to re-fetch
            // from the network. Rows appended to it are numbered on from its last row, as the
            // counter of a new process starts at 0.
            no.set(feedCachedDataDao.getLastNo() ?: 0)
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            // Need to refresh cached data from network; returning
            // LAUNCH_INITIAL_REFRESH here will also block RemoteMediator's
            // APPEND and PREPEND from running until REFRESH succeeds.
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FeedCachedData>
    ): MediatorResult {
        return try {
            val pageKey = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKey = getRemoteKeyClosestToCurrentPosition(state)
                    // With no anchor, or when the closest row is no longer in the database, the
                    // refresh starts again from page 0.
                    remoteKey?.run { currentKey } ?: API_STARTING_PAGE_INDEX
                }
                LoadType.PREPEND -> {
                    val remoteKey = getRemoteKeyForFirstItem(state)
                    val prepend = remoteKey?.run { prevKey }
                    // A null remoteKey means nothing has been loaded yet, so the method succeeds
                    // without ending pagination. A found row with no prevKey means the start was
                    // reached.
                    if (prepend == null) return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                    prepend
                }
                LoadType.APPEND -> {
                    val remoteKey = getRemoteKeyForLastItem(state)
                    val append = remoteKey?.run { nextKey }
                    // Follows the same rule as prepend, but uses nextKey.
                    if (append == null) return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                    append
                }
            }

            // Key 0 reads the followed-users feed, and any other key reads the general list one
            // page lower. For example, key 3 requests API page 2, so key 1 requests API page 0 of
            // the list.
            val (type, feedList) = when (pageKey) {
                API_STARTING_PAGE_INDEX -> {
                    val data = collectFeedsFollows(state.config.pageSize)
                    // Nothing from followed users: fall back to the general feed
                    if (data.second.isEmpty()) {
                        // Page 0 of the list comes back tagged "random" rather than "follow".
                        collectFeedsList(state.config.pageSize, pageKey)
                    } else {
                        data
                    }
                }

                else -> {
                    collectFeedsList(state.config.pageSize, pageKey - 1)
                }
            }
            // An empty page both ends pagination and is passed into the transaction.
            val isEndOfList = feedList.isEmpty()
            feedDatabase.withTransaction(
                FeedCachedDataRemoteMediatorLoadClosure3(loadType, this, pageKey, isEndOfList, feedList, type)
            )
            MediatorResult.Success(endOfPaginationReached = isEndOfList)
        } catch (e: Exception) {
            // Any exception from the network or the database, including one thrown inside the
            // transaction, becomes an Error result instead of propagating.
            MediatorResult.Error(e)
        }
    }

    private suspend fun collectFeedsFollows(limit: Int): Pair<String, List<Feed>> {
        val data = service.getFeedsFollows(
            limit = limit,
            view = "main",
            activity = "1",
            unread = "1"
        )

        // Users without an id are dropped first, so the non-null assertion below cannot fail.
        val users = data.users.filter { social -> social.id != null }.map { social ->
            UserMetadata(
                id = social.id!!,
                feedId = social.feedId,
                nick = social.nick,
                social = social
            )
        }
        // Spreads all users into a single vararg call.
        userMetadataDao.upsertUsers(*(users.toTypedArray()))

        return "follow" to data.list
    }

    /**
     * The page argument is sent to the API as given, with a version body whose version is null.
     */
    private suspend fun collectFeedsList(limit: Int, page: Int): Pair<String, List<Feed>> {
        val data = service.getFeedsList(
            limit = limit,
            page = page,
            view = "main",
            activity = "1",
            body = VersionBody(
                version = null
            )
        )

        val users = data.users.filter { social -> social.id != null }.map { social ->
            UserMetadata(
                id = social.id!!,
                feedId = social.feedId,
                nick = social.nick,
                social = social
            )
        }
        userMetadataDao.upsertUsers(*(users.toTypedArray()))

        // The tag depends only on the page: 0 gives "random" and any other page gives "feed".
        return (if (page == 0) "random" else "feed") to data.list
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, FeedCachedData>
    ): FeedCachedData? {
        // The paging library is trying to load data after the anchor position
        // Get the item closest to the anchor position
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.let {
                // The row is read again from the database by its no, so the keys come from the
                // stored row and not from the in-memory paged item.
                feedCachedDataDao.getFeedCachedDataByNo(it.no)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, FeedCachedData>
    ): FeedCachedData? {
        // Get the first page that was retrieved, that contained items.
        // From that first page, get the first item
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.let {
            // Pages with no items are skipped, so an empty leading page does not hide the first
            // real row.
            feedCachedDataDao.getFeedCachedDataByNo(it.no)
        }
    }

    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, FeedCachedData>
    ): FeedCachedData? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let {
                // Returns null when no loaded page has items or the row is gone, and load then
                // treats pagination as not yet ended.
                feedCachedDataDao.getFeedCachedDataByNo(it.no)
            }
    }
}

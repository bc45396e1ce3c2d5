package com.teltavan.ui.home.adapter.feed

import androidx.paging.LoadType
import com.teltavan.data.feed.Feed
import com.teltavan.room.feed.FeedCachedData

internal class FeedCachedDataRemoteMediatorLoadClosure3(
    private val loadType: LoadType,
    private val mediator: FeedCachedDataRemoteMediator,
    private val page: Int,
    private val endOfPaginationReached: Boolean,
    private val feeds: List<Feed>,
    private val type: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (loadType == LoadType.REFRESH) {
            // 새로고침이면 캐시 초기화
            mediator.feedCachedDataDao.clearAll()
            // Restarting the shared counter with the cleared table makes ids begin at 1 again, so
            // rows written after a refresh keep ascending ids from the new first page.
            FeedCachedDataRemoteMediator.no.set(0)
        }

        // Keys 계산
        val prevKey = if (page == 0) null else page - 1
        // Page 0 has no previous key; on the last page nextKey is null, which ends appending.
        // Key 0's fallback ("random", no followed feeds) is server page 0, which key 1 also
        // fetches, so it goes on with key 2 (server page 1).
        val nextKey = if (endOfPaginationReached) null else if (page == 0 && type == "random") 2 else page + 1

        val cachedData = feeds.map { feed ->
            FeedCachedData(
                no = FeedCachedDataRemoteMediator.no.incrementAndGet(),
                type = type,
                feed = feed,
                prevKey = prevKey,
                currentKey = page,
                nextKey = nextKey,
                size = feeds.size
            )
        }

        // Every row carries the same page keys and totalCount, the size of this batch.
        mediator.feedCachedDataDao.insertAll(cachedData)
    }
}

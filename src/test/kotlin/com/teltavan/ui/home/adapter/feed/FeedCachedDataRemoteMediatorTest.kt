/*
 * Drives FeedCachedDataRemoteMediator against two in-memory Room databases and a SocialApi built
 * as a dynamic proxy that logs every call it gets into calls. Each test builds a PagingState from
 * whatever rows the feed DAO holds at that moment and calls load with it. It then checks the
 * cached rows, their keys and types, and the exact order of server calls. Each test instance gets
 * fresh databases, which close shuts, and a fresh call log.
 */
package com.teltavan.ui.home.adapter.feed

import android.content.Context
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.teltavan.api.SocialApi
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedsFollowsResponse
import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.data.social.Social
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.room.social.SocialDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed: followed users' feeds first, else the general feed, cached page by page in Room. */
@RunWith(RobolectricTestRunner::class)
class FeedCachedDataRemoteMediatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val feedDatabase = Room.inMemoryDatabaseBuilder(context, FeedDatabase::class.java).allowMainThreadQueries().build()
    private val socialDatabase = Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).allowMainThreadQueries().build()
    /**
     * It travels inside every PagingState built by state. The rows the proxy returns are set by
     * pages, whatever size is asked for.
     */
    private val config = PagingConfig(pageSize = 2)

    /** Server pages of the general feed, by page number; the follow feed answers followed. */
    private val calls = mutableListOf<String>()
    /**
     * Stays empty until the last test sets it, so a refresh finds no followed feeds and falls back
     * to the general list.
     */
    private var followed = emptyList<Feed>()
    /**
     * Any page number missing here yields an empty list, and that is how server page 2 ends the
     * pagination.
     */
    private val pages = mapOf(0 to listOf(feed("a"), feed("b")), 1 to listOf(feed("c")))

    /**
     * Any SocialApi method other than the two handled here throws, so a test fails if the mediator
     * calls anything else. The second user has no id, so a test can check that such users are not
     * cached.
     */
    private val service = Proxy.newProxyInstance(SocialApi::class.java.classLoader, arrayOf(SocialApi::class.java)) { _, method, args ->
        val users = listOf(Social(id = "writer", nick = "nick", createdAt = 0L, updatedAt = 0L, deletedAt = 0L), Social(createdAt = 0L, updatedAt = 0L, deletedAt = 0L))
        when (method.name) {
            "getFeedsFollows" -> { calls += "follows"; FeedsFollowsResponse(followed, users) }
            "getFeedsList" -> {
                // The page number is the third argument and the page size the second. The response
                // echoes both, with a total of 3.
                val page = args[2] as Int
                calls += "list:$page"
                FeedsListResponse(3, args[1] as Int, page, pages[page].orEmpty(), users)
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as SocialApi

    private fun feed(id: String) = Feed(id, "writer", id, 0, createdAt = 1L, updatedAt = 1L, deletedAt = 0L, images = null, isAd = false)

    private val mediator = FeedCachedDataRemoteMediator(service, feedDatabase, socialDatabase)

    /**
     * The page carries null keys, so the mediator can only find prev and next keys in the rows
     * themselves. An empty list gives a state with no pages, as on a first refresh.
     */
    private fun state(rows: List<FeedCachedData>) = PagingState<Int, FeedCachedData>(
        if (rows.isEmpty()) emptyList() else listOf(PagingSource.LoadResult.Page(rows, null, null)), null, config, 0)

    /**
     * Reads the whole cache through the DAO's own PagingSource with a load size of 50, well above
     * the three rows any test stores.
     */
    private suspend fun cached(): List<FeedCachedData> =
        (feedDatabase.getFeedCachedDataDao().getPagingSource().load(PagingSource.LoadParams.Refresh(null, 50, false))
            as PagingSource.LoadResult.Page).data

    @After
    fun close() {
        feedDatabase.close()
        socialDatabase.close()
    }

    @Test
    fun refreshFallsBackToTheGeneralFeedAndAppendFollowsThePageKeys() = runBlocking {
        assertEquals(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH, mediator.initialize())

        val refresh = mediator.load(LoadType.REFRESH, state(emptyList()))
        assertTrue(refresh is RemoteMediator.MediatorResult.Success && !refresh.endOfPaginationReached)
        val first = cached()
        assertEquals(listOf("a", "b"), first.map { it.feed.id })
        assertEquals(listOf("random", null, 0, 2), first.last().let { listOf(it.type, it.prevKey, it.currentKey, it.nextKey) })
        // the writers were cached, those without an id left out
        assertEquals("nick", socialDatabase.getUserMetadataDao().selectUserById("writer").first()!!.nick)

        // the fallback was server page 0, so key 2 asks for page 1, which is short but not empty
        mediator.load(LoadType.APPEND, state(first))
        // The first append read next key 2 and fetched server page 1, giving row c with next key
        // 3. This one reads key 3, fetches page 2, gets an empty list and so reports the end.
        val end = mediator.load(LoadType.APPEND, state(cached()))
        assertTrue(end is RemoteMediator.MediatorResult.Success && end.endOfPaginationReached)
        // Follows is asked only once, on refresh; appends go straight to the general list.
        assertEquals(listOf("follows", "list:0", "list:1", "list:2"), calls)
        assertEquals(listOf("feed", 2, 3), cached().last { it.feed.id == "c" }.let { listOf(it.type, it.currentKey, it.nextKey) })

        // within the hour the cache is shown without a refresh; prepend at page 0 ends at once
        assertEquals(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH, mediator.initialize())
        // The state comes from the first page, whose rows have a null prev key.
        val prepend = mediator.load(LoadType.PREPEND, state(first))
        assertTrue(prepend is RemoteMediator.MediatorResult.Success && prepend.endOfPaginationReached)
    }

    @Test
    fun appendAfterARestartWithinTheHourKeepsTheCachedRows() = runBlocking {
        mediator.load(LoadType.REFRESH, state(emptyList()))
        // the app starts again: a new process's counter is 0, and the cache is shown without a refresh
        FeedCachedDataRemoteMediator.no.set(0)
        val restarted = FeedCachedDataRemoteMediator(service, feedDatabase, socialDatabase)
        assertEquals(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH, restarted.initialize())

        // This append must add c after the rows cached by the first mediator, not clear them.
        restarted.load(LoadType.APPEND, state(cached()))
        assertEquals(listOf("a", "b", "c"), cached().map { it.feed.id })
    }

    @Test
    fun refreshShowsFollowedFeedsAndReplacesTheCache() = runBlocking {
        mediator.load(LoadType.REFRESH, state(emptyList()))
        followed = listOf(feed("f"))
        // This refresh finds a followed feed, so it skips the general list and replaces every
        // earlier row.
        mediator.load(LoadType.REFRESH, state(emptyList()))

        assertEquals(listOf("f"), cached().map { it.feed.id })
        assertEquals("follow", cached().single().type)
        // Only the first refresh called getFeedsList; the second stopped after getFeedsFollows.
        assertEquals(listOf("follows", "list:0", "follows"), calls)
    }
}

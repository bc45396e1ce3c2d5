/*
 * Tests the feed-page, cached-user and search-history DAOs against in-memory Room databases. Each
 * test builds its own database, calls the DAO in sequence and closes it, so nothing carries from
 * one test to the next. Each test checks what a write leaves behind: replacement on a duplicate
 * key, expiry by a cutoff, one row per keyword and emptiness after clearing.
 */
package com.teltavan.room

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.teltavan.data.feed.Feed
import com.teltavan.data.social.Social
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.room.search.Search
import com.teltavan.room.search.SearchDB
import com.teltavan.room.social.SocialDatabase
import com.teltavan.room.social.UserMetadata
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The queries of the local caches: feed pages, cached users, beauty search history. */
@RunWith(RobolectricTestRunner::class)
class RoomQueriesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Only id and text vary; every other field is fixed, so the assertions below tell rows apart
     * by feed.text.
     */
    private fun feed(id: String, text: String) = Feed(id, "user-$id", text, 0, createdAt = 1L, updatedAt = 1L,
        deletedAt = 0L, images = null, isAd = false)

    @Test
    fun feedCacheKeepsPageKeysStoresFeedAsJsonAndClears() = runBlocking {
        // allowMainThreadQueries lets the non-suspending DAO calls run directly on the test
        // thread.
        val db = Room.inMemoryDatabaseBuilder(context, FeedDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.getFeedCachedDataDao()
        dao.insertAll(listOf(
            FeedCachedData(1, "random", feed("a", "first"), null, 0, 1, 2, createdAt = 100L),
            FeedCachedData(2, "random", feed("b", "second"), null, 0, 1, 2, createdAt = 200L)))
        // a row with the same no replaces the old one
        dao.insertAll(listOf(FeedCachedData(2, "feed", feed("b", "again"), 0, 1, null, 1, createdAt = 300L)))

        val first = dao.getFeedCachedDataByNo(1)!!
        assertNull(first.prevKey)
        assertEquals(1, first.nextKey)
        val second = dao.getFeedCachedDataByNo(2)!!
        // Every column of row 2 comes from the second insert: type "feed", text "again", and keys
        // 0, 1, null.
        assertEquals(listOf("feed", "again", 0, 1, null), listOf(second.type, second.feed.text, second.prevKey, second.currentKey, second.nextKey))
        // The table holds createdAt 100 and 300; the replaced row's 200 no longer exists to be
        // returned.
        assertEquals(300L, dao.getCreationTime())

        // Only row 1's feed is rewritten; its keys stay as inserted.
        dao.updateFeedCachedDataByNo(1, feed("a", "edited"))
        assertEquals("edited", dao.getFeedCachedDataByNo(1)!!.feed.text)

        dao.clearAll()
        assertNull(dao.getFeedCachedDataByNo(1))
        // On an empty table the creation time is null, not zero.
        assertNull(dao.getCreationTime())
        db.close()
    }

    @Test
    fun cachedUsersExpireAndUpsertReplaces() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.getUserMetadataDao()
        val social = Social(id = "u1", nick = "nick", createdAt = 0L, updatedAt = 0L, deletedAt = 0L)
        // u1 expires at 1,000 and u2 at 5,000, which decides which one the 2,000 cutoff below
        // removes.
        dao.upsertUsers(UserMetadata("u1", "feed1", "nick", social, expiredAt = 1_000L),
            UserMetadata("u2", "feed2", "other", social.copy(id = "u2"), expiredAt = 5_000L))
        dao.upsertUsers(UserMetadata("u1", "feed1", "renamed", social, expiredAt = 1_000L))
        assertEquals("renamed", dao.selectUserById("u1").first()!!.nick)
        // The nick column and the embedded Social's nick are stored separately, so renaming the
        // row leaves social.nick as "nick".
        assertEquals("nick", dao.selectUserById("u1").first()!!.social!!.nick)

        // With a cutoff of 2,000, u1 (1,000) is deleted and u2 (5,000) stays.
        dao.deleteUsersWithExpiredCache(2_000L)
        // selectUserById returns a flow; first() reads its current value, which is null once the
        // row is gone.
        assertNull(dao.selectUserById("u1").first())
        assertEquals("other", dao.selectUserById("u2").first()!!.nick)
        db.close()
    }

    @Test
    fun searchHistoryListsEachKeywordOnceNewestFirst() {
        val db = Room.inMemoryDatabaseBuilder(context, SearchDB::class.java).allowMainThreadQueries().build()
        val dao = db.getSearchDao()
        dao.insert(Search(0, "lip", 1L))
        dao.insert(Search(0, "cushion", 2L))
        dao.insert(Search(0, "lip", 3L))
        dao.insert(Search(0, "tint", 4L))

        // With a limit of 2, the newest distinct keywords are tint (4) and lip (3); cushion (2)
        // falls off, and lip is counted once although it was inserted twice.
        assertEquals(listOf("tint", "lip"), dao.selectDistinctOrderByDate(2).map { it.keyword })
        // With a limit of 3 the order is tint, lip, cushion, and lip carries its newer time, 3,
        // not 1.
        assertEquals(3L, dao.selectDistinctOrderByDate(3)[1].createdAt)
        dao.deleteAllSearch()
        // After deleteAllSearch even a limit of 10 returns an empty list.
        assertEquals(emptyList<Search>(), dao.selectDistinctOrderByDate(10))
        db.close()
    }
}

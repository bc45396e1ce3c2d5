/*
 * Tests the makeup-item metadata cache. One handler writes a parsed response, and fresh handlers
 * read it back for a chosen list of guids through a future.
 */
package com.renvivel.perfectlib.ph.utility.networkcache

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem
import com.renvivel.perfectlib.ph.kernelctrl.networkmanager.task.MakeupItemListResponse
import com.renvivel.perfectlib.ymk.Globals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.MissingResourceException
import java.util.concurrent.ExecutionException

/** The look metadata cache a look's download rests on: only found items are kept, and a read needs every key. */
@RunWith(RobolectricTestRunner::class)
class LookMetadataCacheTest {

    @Test
    fun keepsOnlyFoundLooksAndAnswersOnlyWhenEveryLookIsCached() {
        Globals(ApplicationProvider.getApplicationContext<Context>()).onCreate()
        // look2 has statusCode 1 and look1 has 0, and only look1 is expected in the cache
        // afterwards.
        val response = MakeupItemListResponse(
            """{"status":"OK","itemList":[{"guid":"look1","statusCode":0,"name":"Rose"},{"guid":"look2","statusCode":1}]}""")
        MakeupCacheHandlers.MakeupItemMetadataCacheHandler(listOf("look1", "look2"), true).updateCache(response)

        @Suppress("UNCHECKED_CAST")
        val cached = MakeupCacheHandlers.MakeupItemMetadataCacheHandler(listOf("look1"), true).fromCache.get() as List<MakeupItem>
        assertEquals(listOf("look1"), cached.map { it.guid })
        assertEquals("Rose", cached[0].rawData.getString("name"))

        // Asking for look1 and look2 fails, because look2 was never stored. The future wraps a
        // MissingResourceException in an ExecutionException.
        val missing = assertThrows(ExecutionException::class.java) {
            MakeupCacheHandlers.MakeupItemMetadataCacheHandler(listOf("look1", "look2"), true).fromCache.get()
        }
        assertEquals(MissingResourceException::class.java, missing.cause!!.javaClass)
    }
}

package com.renvivel.perfectlib

import android.os.Looper
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The SDK's generic tags (TagHandler) against the vendor server stand-in, with the app's SDK configuration (mapping
 * mode): refused without a licence; behind the licence check (the test sets MAKEUP as its own step) the sync stores
 * the server's tag groups, tags and their guids, which list back by tag type, and a second sync finds them current.
 */
@RunWith(RobolectricTestRunner::class)
class TagHandlerTest {

    @After
    fun tearDown() {
        PerfectLib.enabledFunctionalities = emptySet()
        NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun sync(): Any {
        var result: Any? = null
        TagHandler.getInstance().syncServer(object : TagHandler.SyncServerCallback {
            override fun progress(progress: Double) {}
            override fun onSuccess() { result = true }
            override fun onFailure(t: Throwable) { result = t }
        })
        waitFor { result != null }
        return result!!
    }

    private fun groups(type: TagType): List<String> {
        var result: Any? = null
        TagHandler.getInstance().listGroups(type, object : TagHandler.ListGroupsCallback {
            override fun onSuccess(groups: List<TagGroup>) { result = groups.map { "${it.tagGroupId} ${it.name}" } }
            override fun onFailure(t: Throwable) { result = t }
        })
        waitFor { result != null }
        @Suppress("UNCHECKED_CAST")
        return result as? List<String> ?: throw AssertionError(result)
    }

    private fun tags(type: TagType, groupId: String): List<Tag> {
        var result: Any? = null
        TagHandler.getInstance().listTags(type, groupId, object : TagHandler.ListTagsCallback {
            override fun onSuccess(groups: List<Tag>) { result = groups }
            override fun onFailure(t: Throwable) { result = t }
        })
        waitFor { result != null }
        @Suppress("UNCHECKED_CAST")
        return result as? List<Tag> ?: throw AssertionError(result)
    }

    private fun guids(type: TagType, tagId: String): List<String> {
        var result: Any? = null
        TagHandler.getInstance().listGuids(type, tagId, object : TagHandler.ListGuidsCallback {
            override fun onSuccess(guids: List<String>) { result = guids.sorted() }
            override fun onFailure(t: Throwable) { result = t }
        })
        waitFor { result != null }
        @Suppress("UNCHECKED_CAST")
        return result as? List<String> ?: throw AssertionError(result)
    }

    @Test
    fun syncStoresTheServersTagsWhichListByTagType() {
        initWithTheAppsConfiguration(::waitFor)
        val refused = sync()
        assertTrue(refused.toString(), refused is UnsupportedOperationException)

        // The test's own step behind the licence check: what a licence for makeup would enable.
        PerfectLib.enabledFunctionalities = setOf(Functionality.MAKEUP)
        var cleared: Any? = null
        TagHandler.getInstance().clearAll(object : TagHandler.ClearAllCallback {
            override fun onSuccess() { cleared = true }
            override fun onFailure(t: Throwable) { cleared = t }
        })
        waitFor { cleared != null }
        assertEquals(true, cleared)
        assertEquals(true, sync())

        assertEquals(listOf("100 Products"), groups(TagType.LIPSTICK))
        assertEquals(listOf("101 Products"), groups(TagType.BLUSH))
        assertEquals(emptyList<String>(), groups(TagType.EYEBROW))
        val lipstick = tags(TagType.LIPSTICK, "100").single()
        assertEquals(listOf("1000", "Velvet Lipstick"), listOf(lipstick.tagId, lipstick.name))
        assertTrue(lipstick.thumbnail, lipstick.thumbnail.endsWith("/download/pattern-sku-lipstick-1.png"))
        // Mapping mode: a shade's id is its shade id (the stand-in's are its item GUIDs).
        assertEquals(listOf("item-lipstick-red", "item-lipstick-rose"), guids(TagType.LIPSTICK, "1000"))
        assertEquals(listOf("look-1"), guids(TagType.LOOK, tags(TagType.LOOK, "200").single().tagId))

        // The stored digests are current: the server answers 304 and the stored tags stay.
        assertEquals(true, sync())
        assertEquals(listOf("item-blush-peach"), guids(TagType.BLUSH, "1001"))
    }
}

/*
 * Tests that sync SKU-set payloads, parsed from JSON with the shared Gson instance, through
 * TemplateLookup. They then read the sets back through the lookup, and the stored patterns through
 * the DAO on an io thread.
 */
package com.renvivel.perfectlib.ph.template

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.renvivel.perfectlib.hc.YMKDatabase
import com.renvivel.perfectlib.ph.database.ymk.skuset.SkuSetSupportedPatternDao
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.response.PayloadListResponse
import com.renvivel.perfectlib.ymk.Globals
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.GsonBaseResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SKU sets the server sends are stored with their patterns numbered as the SDK looks them up; a full sync drops the sets it no longer sends. */
@RunWith(RobolectricTestRunner::class)
class SkuSetSyncTest {

    /**
     * Each payload has two supported patterns, and only patA carries a colour reference.
     */
    private fun payload(id: String) = GsonBaseResponse.GSON.fromJson(
        """{"skuset_id":"$id","type":"eye_shadow","name":"Set $id","vendor":"v","lastModified":5,
           "items":[{"sku_guid":"sku1","item_guid":"item1"}],
           "supported_patterns":[{"pattern_guid":"patA","color_references":[{"palette_guid":"pal1","color_intensity":60}]},{"pattern_guid":"patB"}]}""",
        PayloadListResponse.SkuSetPayload::class.java)

    @Test
    fun syncStoresTheSetsAndAFullSyncDropsTheOthers() {
        Globals(ApplicationProvider.getApplicationContext<Context>()).onCreate()
        // A sync with false stores "old". The following full sync, with true, sends only set1, so
        // "old" must go.
        TemplateLookup.lookup.syncTemplates(listOf(payload("old")), false).blockingAwait()
        TemplateLookup.lookup.syncTemplates(listOf(payload("set1")), true).blockingAwait()

        assertEquals(listOf("set1"), TemplateLookup.lookup.getSkuSetIds("eye_shadow").blockingGet())
        assertEquals("Set set1", TemplateLookup.lookup.getSkuSet("set1").get().metadata.name)
        assertFalse(TemplateLookup.lookup.getSkuSet("old").isPresent)
        // The DAO read runs on Schedulers.io and blocks for its result.
        val patterns = Single.fromCallable { SkuSetSupportedPatternDao.getBySkuSetId(YMKDatabase.getReadableDatabase(), "set1") }
            .subscribeOn(Schedulers.io()).blockingGet()
        // Patterns are numbered from the set id in the order they were sent: patA becomes
        // set1_sp_01.
        assertEquals(listOf("set1_sp_01", "set1_sp_02"), patterns.map { it.supportedPatternGuid })
        assertEquals(listOf("patA", "patB"), patterns.map { it.patternGuid })
        assertEquals(60, patterns[0].colorReferences[0].colorIntensity)
    }
}

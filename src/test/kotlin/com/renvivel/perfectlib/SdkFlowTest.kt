package com.renvivel.perfectlib

import com.renvivel.perfectlib.hc.YMKDatabase
import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData
import com.renvivel.perfectlib.ph.template.TemplateUtils
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's SDK setup against the vendor server stand-in: init with the app's configuration succeeds, the
 * server grants no licence, so no functionality is enabled and MakeupCam creation is refused; a look downloaded
 * through LookHandler is stored in the SDK's database from its template.
 */
@RunWith(RobolectricTestRunner::class)
class SdkFlowTest {

    /** The SDK keeps the domains its init took for the JVM: later tests init against their own server. */
    @After
    fun forgetInit() = NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()

    @Test
    fun initWithTheAppsConfigurationGrantsNoLicenceRefusesMakeupCamAndStoresADownloadedLook() {
        val activity = initWithTheAppsConfiguration(::waitFor)
        assertEquals(PerfectLib.State.INITIALIZED, PerfectLib.getState())
        assertTrue(PerfectLib.enabledFunctionalities.isEmpty())

        var created: MakeupCam? = null
        var refused: Throwable? = null
        MakeupCam.create(CameraView(activity), object : MakeupCam.CreateCallback {
            override fun onSuccess(makeupCam: MakeupCam) { created = makeupCam }
            override fun onFailure(throwable: Throwable) { refused = throwable }
        })
        waitFor { created != null || refused != null }
        assertNull(created)
        assertTrue(refused is UnsupportedOperationException)

        var downloaded: Map<String, LookInfo>? = null
        var errors: Map<String, Throwable>? = null
        LookHandler.getInstance().downloadLooks(listOf("look-1"), object : LookHandler.DownloadLooksCallback {
            override fun progress(current: Int, total: Int) {}
            override fun onComplete(lookInfos: Map<String, LookInfo>, failures: Map<String, Throwable>) {
                downloaded = lookInfos
                errors = failures
            }
        })
        waitFor { downloaded != null }
        assertEquals(emptyMap<String, Throwable>(), errors)
        assertEquals(setOf("look-1"), downloaded!!.keys)
        val look = TemplateUtils.getLook("look-1")!!
        assertEquals("Day Look", look.name.default)
        assertEquals(YMKPrimitiveData.SourceType.DOWNLOAD, look.sourceType)
        val effects = YMKDatabase.getReadableDatabase().rawQuery("SELECT e.EffectType, c.Color, c.Intensity FROM EffectInfo e " +
                "JOIN ColorInfo c ON c.Set_GUID = e.ColorSetGUID WHERE e.PresetGUID = ? ORDER BY e.ListOrder", arrayOf("look-1")).use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)} ${c.getString(1)} ${c.getString(2)}" else null }.toList()
        }
        assertEquals(listOf("lipstick C76A7A 70", "blush F4A07A 50"), effects)
    }
}

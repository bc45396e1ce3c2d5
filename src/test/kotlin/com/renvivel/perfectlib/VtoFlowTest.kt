package com.renvivel.perfectlib

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.ViewGroup
import com.renvivel.perfectlib.ymk.kernelctrl.networktaskmanager.NetworkTaskManagerHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's try-on flow behind the licence check: the server grants no licence, so the test itself sets what a
 * licence would enable (MAKEUP) after the SDK's init, then runs MakeupCam, SkuHandler and VtoApplier on the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class VtoFlowTest {
    private var makeupCam: MakeupCam? = null
    private var cameraView: CameraView? = null

    @After
    fun tearDown() {
        makeupCam?.let { cam ->
            var released = false
            cam.release { released = true }
            waitFor { released }
        }
        // Detaching the camera view ends its GL thread (GLSurfaceView.onDetachedFromWindow).
        cameraView?.let { (it.parent as ViewGroup).removeView(it) }
        PerfectLib.enabledFunctionalities = emptySet()
        NetworkTaskManagerHolder.getInitDomainHandler().resetInitState()
    }

    private fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private class Result<T> {
        @Volatile var done = false
        var value: T? = null
            set(v) { field = v; done = true }
        var error: Throwable? = null
            set(e) { field = e; done = true }
    }

    private fun applyCallback(r: Result<Bitmap?>) = object : VtoApplier.ApplyCallback {
        override fun onSuccess(resultBitmap: Bitmap?) { r.value = resultBitmap }
        override fun onFailure(e: Throwable) { r.error = e }
    }

    private fun startLicensed(): Activity {
        val activity = initWithTheAppsConfiguration { waitFor("init", it) }
        assertTrue(PerfectLib.enabledFunctionalities.isEmpty())
        // The test's own step behind the licence check: what a licence for makeup would enable.
        PerfectLib.enabledFunctionalities = setOf(Functionality.MAKEUP)
        return activity
    }

    private fun createApplier(activity: Activity): VtoApplier {
        val view = CameraView(activity).also { cameraView = it }
        activity.setContentView(view)
        val created = Result<MakeupCam>()
        MakeupCam.create(view, object : MakeupCam.CreateCallback {
            override fun onSuccess(makeupCam: MakeupCam) { created.value = makeupCam }
            override fun onFailure(throwable: Throwable) { created.error = throwable }
        })
        waitFor("MakeupCam") { created.done }
        assertNull(created.error)
        makeupCam = created.value
        val applier = Result<VtoApplier>()
        VtoApplier.create(created.value!!, object : VtoApplier.CreateCallback {
            override fun onSuccess(vtoApplier: VtoApplier) { applier.value = vtoApplier }
            override fun onFailure(t: Throwable) { applier.error = t }
        })
        waitFor("applier") { applier.done }
        assertNull(applier.error)
        return applier.value!!
    }

    /**
     * The SKU server stand-in's SKUs synced: checkNeedToUpdate, then syncServer, here always (the app syncs when the
     * check says so; after an earlier test in this JVM the check may say no while this test's database is new).
     */
    private fun syncSkus() {
        val skuHandler = SkuHandler.getInstance()
        val needUpdate = Result<Boolean>()
        skuHandler.checkNeedToUpdate(object : SkuHandler.CheckNeedToUpdateCallback {
            override fun onSuccess(needToUpdate: Boolean) { needUpdate.value = needToUpdate }
            override fun onFailure(throwable: Throwable) { needUpdate.error = throwable }
        })
        waitFor("checkNeedToUpdate") { needUpdate.done }
        assertNull(needUpdate.error)
        val synced = Result<Boolean>()
        skuHandler.syncServer(object : SkuHandler.SyncServerCallback {
            override fun progress(progress: Double) {}
            override fun onSuccess() { synced.value = true }
            override fun onFailure(throwable: Throwable) { synced.error = throwable }
        })
        waitFor("syncServer") { synced.done }
        assertNull(synced.error)
    }

    private fun VtoApplier.applyAndWait(vararg settings: VtoSetting): Result<Bitmap?> {
        val applied = Result<Bitmap?>()
        apply(settings.toList(), EffectConfig.DEFAULT, applyCallback(applied))
        waitFor("apply") { applied.done }
        return applied
    }

    private fun VtoApplier.effectIds(): List<EffectId> {
        val ids = Result<List<EffectId>>()
        getEffectIds(object : VtoApplier.EffectIdCallback {
            override fun onSuccess(effectIdList: List<EffectId>) { ids.value = effectIdList }
            override fun onFailure(e: Throwable) { ids.error = e }
        })
        waitFor("effect ids") { ids.done }
        assertNull(ids.error)
        return ids.value!!
    }

    /** A plain frame from the camera, handed in on a worker thread as the camera's preview callback does. */
    private fun sendFrame() {
        val cam = makeupCam!!
        val worker = Executors.newSingleThreadExecutor()
        try {
            worker.submit { cam.sendCameraBuffer(CameraFrame(ByteArray(64 * 48 * 3 / 2), 64, 48, true)) }.get(30, TimeUnit.SECONDS)
        } finally {
            worker.shutdown()
        }
    }

    private fun shade(itemGuid: String) = VtoSetting.builder().setSkuGuid(itemGuid).build()

    /** What is in force, as effect, SKU and shade. */
    private fun List<EffectId>.worn() = map { "${it.type} ${it.productGuid} ${it.skuGuid}" }.toSet()

    // The app's try-on: camera, frames, SKU sync, the shade a product's AR id names applied, read back, cleared.
    @Test
    fun appliesASyncedShadeOnTheCameraAndClearsIt() {
        val applier = createApplier(startLicensed())
        sendFrame()
        syncSkus()
        var infos: List<SkuInfo>? = null
        SkuHandler.getInstance().getSkuInfosWithGuids(listOf("item-lipstick-red")) { infos = it }
        waitFor("SKU infos") { infos != null }
        assertEquals(listOf("item-lipstick-red"), infos!!.map { it.guid })

        val applied = applier.applyAndWait(shade(infos!!.single().guid))
        assertNull(applied.error)
        assertEquals(setOf("LIPSTICK sku-lipstick-1 item-lipstick-red"), applier.effectIds().worn())
        val productIds = Result<List<ProductId>>()
        applier.getProductIds(object : VtoApplier.ProductIdCallback {
            override fun onSuccess(productIdList: List<ProductId>) { productIds.value = productIdList }
            override fun onFailure(e: Throwable) { productIds.error = e }
        })
        waitFor("product ids") { productIds.done }
        // In mapping mode the product and shade ids are the server's mapping of the SKU and shade.
        assertEquals(listOf("product-lipstick-1 item-lipstick-red"),
            productIds.value!!.map { "${it.effectId.productId} ${it.effectId.shadeId}" })

        val cleared = Result<Bitmap?>()
        applier.clearAllEffects(applyCallback(cleared))
        waitFor("clear") { cleared.done }
        assertNull(cleared.error)
        assertEquals(emptyList<EffectId>(), applier.effectIds())
    }

    // A look applied by its guid: downloaded from the stand-in (its template stored), then its effects put in force,
    // each with its shade's colour and intensity.
    @Test
    fun appliesTheServersLookByItsGuid() {
        val applier = createApplier(startLicensed())
        sendFrame()
        val applied = Result<Bitmap?>()
        applier.apply(LookSetting.create("look-1"), object : VtoApplier.DownloadAndApplyCallback {
            override fun downloadProgress(progress: Double) {}
            override fun onSuccess(resultBitmap: Bitmap?) { applied.value = resultBitmap }
            override fun onFailure(e: Throwable) { applied.error = e }
        })
        waitFor("look") { applied.done }
        assertNull(applied.error)
        assertEquals(setOf("LIPSTICK FFC76A7A [70]", "BLUSH FFF4A07A [50]"),
            applier.effectIds().map { "${it.type} ${it.colors.joinToString { c -> c.colorCode }} ${it.intensities}" }.toSet())
    }

    // An apply puts its shades in force over what is worn: another shade of a worn effect replaces it, other effects
    // stay; clearing one effect leaves the others.
    @Test
    fun applyReplacesTheShadeOfAWornEffectAndClearEffectTakesOutOnlyThatEffect() {
        val applier = createApplier(startLicensed())
        sendFrame()
        syncSkus()
        assertNull(applier.applyAndWait(shade("item-lipstick-red")).error)
        assertNull(applier.applyAndWait(shade("item-blush-peach")).error)
        assertEquals(setOf("LIPSTICK sku-lipstick-1 item-lipstick-red", "BLUSH sku-blush-1 item-blush-peach"),
            applier.effectIds().worn())
        assertNull(applier.applyAndWait(shade("item-lipstick-rose")).error)
        assertEquals(setOf("LIPSTICK sku-lipstick-1 item-lipstick-rose", "BLUSH sku-blush-1 item-blush-peach"),
            applier.effectIds().worn())

        val cleared = Result<Bitmap?>()
        applier.clearEffect(PerfectEffect.LIPSTICK, applyCallback(cleared))
        waitFor("clear lipstick") { cleared.done }
        assertNull(cleared.error)
        assertEquals(setOf("BLUSH sku-blush-1 item-blush-peach"), applier.effectIds().worn())
    }

    // A setting the SDK can't apply is reported through the error callback and leaves what is worn: a shade no SKU
    // has, a SKU the server doesn't hold, a shade its SKU doesn't have.
    @Test
    fun settingsThatCantBeAppliedReachTheErrorCallbackAndLeaveWhatIsWorn() {
        val applier = createApplier(startLicensed())
        sendFrame()
        syncSkus()
        assertNull(applier.applyAndWait(shade("item-lipstick-red")).error)
        val unknownShade = applier.applyAndWait(shade("item-missing")).error
        assertTrue(unknownShade is IllegalArgumentException)
        assertEquals("Can't find product GUID for SKU GUID=item-missing", unknownShade!!.message)
        assertNotNull(applier.applyAndWait(VtoSetting.builder().setProductGuid("sku-missing").build()).error)
        val foreignShade = applier.applyAndWait(VtoSetting.builder().setProductGuid("sku-blush-1").setSkuGuid("item-missing").build()).error
        assertTrue(foreignShade is IllegalArgumentException)
        assertTrue(foreignShade!!.message!!.startsWith("[generateApplySkuInfo] Invalid sku parameter."))
        assertEquals(setOf("LIPSTICK sku-lipstick-1 item-lipstick-red"), applier.effectIds().worn())
    }

    // The settings' own rules, checked when they are built: one of SKU set, SKU or shade; a SKU set alone; hair dye
    // strength and coverage in range.
    @Test
    fun settingsAndEffectConfigRejectWhatTheyCantHoldWhenBuilt() {
        assertThrows(IllegalStateException::class.java) { VtoSetting.builder().build() }
        assertThrows(IllegalStateException::class.java) { VtoSetting.builder().setSkuSetGuid("set").setProductGuid("sku").build() }
        assertThrows(IllegalStateException::class.java) { VtoSetting.builder().setSkuSetGuid("set").setSkuGuid("item").build() }
        assertThrows(IllegalArgumentException::class.java) { HairDyeEffectConfig.builder().setBlendStrength(101) }
        assertThrows(IllegalArgumentException::class.java) { HairDyeEffectConfig.builder().setCoverageRatio(1.5f) }
        assertEquals(HairDyeEffectConfig.DEFAULT, EffectConfig.builder().setHairDye(null).build().hairDye)
    }
}

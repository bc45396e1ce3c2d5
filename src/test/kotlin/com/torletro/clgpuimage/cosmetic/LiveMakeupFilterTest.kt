/*
 * Robolectric tests of the live makeup filter, built with the camera's arguments and drawn with no
 * texture through the draw helper. The update helper feeds updateMakeupMetadata fresh default
 * metadata for every kind but the few a test sets. The enabled helper reads the filter's private
 * per-feature flags by reflection, so a test can check which features a metadata update turns on.
 * One test draws with every feature on for a tracked face and then destroys the filter. The others
 * check which face's metadata is used, and that plugin and compare changes wait for the next draw.
 */
package com.torletro.clgpuimage.cosmetic

import android.graphics.PointF
import com.torletro.clgpuimage.GPUImageRenderer
import com.torletro.clgpuimage.OpenGlUtils
import com.torletro.clgpuimage.util.TextureRotationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class LiveMakeupFilterTest {
    private val features = CLMakeupLiveFilter.MakeupLiveFeatures.values()

    private fun buffer(values: FloatArray) =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)

    private fun CLMakeupLiveFilter.draw() =
        onDraw(OpenGlUtils.NO_TEXTURE, buffer(GPUImageRenderer.CUBE), buffer(TextureRotationUtil.TEXTURE_NO_ROTATION))

    // The arguments GPUImageFilterBuilder builds the camera's filter with.
    private fun newFilter() = CLMakeupLiveFilter(true, 0, 900, 600, 2, Array(10) { PointF(it.toFloat(), it.toFloat()) },
        200, 200, 300, 300, CLMakeupLiveFilter.Phases.ON, 1, true)

    /**
     * Each metadata array has three slots, matching the three-entry faces arrays the tests pass.
     * Only faces, concealer, sticker and frames can be given; every other kind is always a fresh
     * default.
     */
    private fun CLMakeupLiveFilter.update(
        faces: BooleanArray,
        concealer: Array<CLMakeupLiveConcealerFilter.LiveConcealerMetadata> = Array(3) { CLMakeupLiveConcealerFilter.LiveConcealerMetadata() },
        sticker: Array<CLStickerLiveFilter.StickerData> = Array(3) { CLStickerLiveFilter.StickerData() },
        frames: Array<CLMakeupLiveFilter.LiveFrameInformation> = Array(3) { CLMakeupLiveFilter.LiveFrameInformation() },
    ) = updateMakeupMetadata(Array(3) { CLMakeupLiveEyeContactFilter.LiveEyeContactMetadata() },
        Array(3) { Array(2) { CLMakeupLiveEyeFilter.LiveEyeMakeupMetadata() } },
        Array(3) { CLMakeupLiveLipStickFilter.LipstickData() }, Array(3) { CLMakeupLiveLiplinerFilter.LiplinerData() },
        Array(3) { CLMakeupLiveTeethWhitenFilter.TeethWhitenMetaData() }, Array(3) { CLMakeupLiveBlushFilter.LiveBlushMakeupdata() },
        Array(3) { CLMakeupLiveBlush3DFilter.LiveBlush3DMetadata() }, Array(3) { CLMakeupLiveSmoothFilter.LiveSmoothMetadata() },
        frames, concealer, Array(3) { CLMakeupLiveFoundationFilter.LiveFoundationData() },
        Array(3) { CLMakeupLiveFoundationFilter.LiveFoundationMeshData() },
        Array(3) { CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata() },
        Array(3) { CLMakeupLiveFaceDistortionFilter.LiveFaceDistortionMetadata() },
        Array(3) { CLMakeupLive3DFilter.LiveObject3DMetadata() }, Array(3) { CLMakeupLive3DFilter.LiveEarringMetadata() },
        Array(3) { CLMakeupLiveFaceArtFilter.LiveFaceArtMetadata() }, Array(3) { CLMakeupLiveFilter.LiveDynamicRangeMetadata() },
        sticker, Array(3) { CLMakeupLiveHairDyeFilter.HairDyeData() },
        Array(3) { CLMakeupLive3DEyebrowFilter.LiveEyebrow3DMetadata() },
        Array(3) { CLMakeupLive3DEyebrowWarpFilter.LiveEyebrowWarp3DMetadata() },
        Array(3) { CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata() }, Array(3) { CLMakeupLiveBronzerFilter.LiveBronzerMetadata() },
        Array(3) { CLMakeupLiveCubeEyewearFilter.LiveCubeEyewearMetaData() }, faces, 3)

    /**
     * Reads currentFlags and then its featureEnabled array by reflection, indexed by the feature's
     * ordinal, so renaming either field breaks these tests only at run time.
     */
    private fun CLMakeupLiveFilter.enabled(feature: CLMakeupLiveFilter.MakeupLiveFeatures): Boolean {
        val state = CLMakeupLiveFilter::class.java.getDeclaredField("currentFlags").apply { isAccessible = true }.get(this)
        val flags = state.javaClass.getDeclaredField("featureEnabled").apply { isAccessible = true }.get(state) as BooleanArray
        return flags[feature.ordinal]
    }

    @Test
    fun liveFilterDrawsEveryFeatureForATrackedFaceAndTearsDown() {
        val filter = newFilter()
        filter.init()
        filter.onOutputSizeChanged(64, 48)
        val frames = Array(3) { CLMakeupLiveFilter.LiveFrameInformation() }
        // One feature point goes in slot 0, the only face marked as set below.
        frames[0].feature_points.add(PointF(10f, 10f))
        filter.update(booleanArrayOf(true, false, false), frames = frames)
        features.forEach { filter.SetFeatureEnablement(it, true) }
        filter.setPreviewEnabled(true)
        filter.setPupilDistance(62f)
        filter.draw()
        filter.draw()
        filter.destroy()
    }

    @Test
    fun metadataUpdateTakesFaceFeaturesFromTheFirstSetFaceOnly() {
        val filter = newFilter()
        val concealer = Array(3) { CLMakeupLiveConcealerFilter.LiveConcealerMetadata() }
        concealer[0].is_valid = true
        // Slot 0 is valid, but face 0 is not set; the first set face is 1, whose concealer is
        // invalid, so concealer stays off.
        filter.update(booleanArrayOf(false, true, true), concealer)
        assertFalse(filter.enabled(CLMakeupLiveFilter.MakeupLiveFeatures.CONCEALER))
        concealer[1].is_valid = true
        // Now slot 1, the first set face, is valid, and that turns concealer on.
        filter.update(booleanArrayOf(false, true, false), concealer)
        assertTrue(filter.enabled(CLMakeupLiveFilter.MakeupLiveFeatures.CONCEALER))
        // No face set turns the face features off, while the sticker follows slot 0 regardless.
        val sticker = Array(3) { CLStickerLiveFilter.StickerData() }
        sticker[0].is_enabled = true
        // With no face set, concealer goes off even though slot 1 is still valid, while the
        // enabled sticker in slot 0 turns sticker on.
        filter.update(booleanArrayOf(false, false, false), concealer, sticker)
        assertFalse(filter.enabled(CLMakeupLiveFilter.MakeupLiveFeatures.CONCEALER))
        assertTrue(filter.enabled(CLMakeupLiveFilter.MakeupLiveFeatures.STICKER))
    }

    @Test
    fun listAndSwitchTasksApplyAtTheNextDraw() {
        val filter = newFilter()
        filter.init()
        filter.onOutputSizeChanged(64, 48)
        val sizes = mutableListOf<Pair<Int, Int>>()
        // An effect that logs each output size it is given, to show when the live filter passes
        // its size on.
        val effect = object : FlaggedImageFilter() {
            override fun onOutputSizeChanged(width: Int, height: Int) {
                super.onOutputSizeChanged(width, height)
                sizes += width to height
            }
        }
        filter.setBackPluginFilters(listOf(effect))
        filter.setPreviewEnabled(true)
        // Neither the plugin list nor preview takes effect before a draw: the effect is not yet
        // initialized and compare is still off.
        assertFalse(effect.isInitialized)
        assertFalse(filter.compareEnabled)
        filter.draw()
        assertTrue(effect.isInitialized)
        // The draw initialized the effect and gave it the live filter's 64 by 48 output size
        // exactly once.
        assertEquals(listOf(64 to 48), sizes)
        assertEquals(listOf(effect), filter.backPluginFilters)
        assertTrue(filter.compareEnabled)

        filter.clearBackPluginFilters()
        filter.draw()
        // Clearing also waits for the draw, which leaves the effect uninitialized and the list
        // null rather than empty.
        assertFalse(effect.isInitialized)
        assertNull(filter.backPluginFilters)
    }
}

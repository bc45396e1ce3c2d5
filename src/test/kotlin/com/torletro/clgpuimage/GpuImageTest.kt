/*
 * Unit tests for the GPU image library: rotation and flip tables, crop coordinates for each align
 * mode, the filter's run-on-draw queue, the renderer's deferred filter swap and its center crop of
 * a rotated camera frame, and copying of hand AR parameters. The renderer cases call the
 * GLSurfaceView callbacks directly with null GL objects, in the order a surface would: created,
 * changed, then draw.
 */
package com.torletro.clgpuimage

import com.torletro.clgpuimage.hand.CLHandARFilter
import com.torletro.clgpuimage.util.TextureAlignmentUtil
import com.torletro.clgpuimage.util.TextureAlignmentUtil.AlignMode
import com.torletro.clgpuimage.util.TextureRotationUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

@RunWith(RobolectricTestRunner::class)
class GpuImageTest {

    /**
     * Builds a direct float buffer in native byte order, four bytes per float, for the draw calls;
     * put leaves the position after the last value.
     */
    private fun buffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)

    @Test
    fun textureCoordinatesFollowRotationAndFlips() {
        assertArrayEquals(TextureRotationUtil.TEXTURE_NO_ROTATION, TextureRotationUtil.getRotation(Rotation.NORMAL, false, false), 0f)
        assertArrayEquals(TextureRotationUtil.TEXTURE_ROTATED_90, TextureRotationUtil.getRotation(Rotation.ROTATION_90, false, false), 0f)
        // The vertical flip GLImageBlender asks for turns the upright quad upside down.
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f), TextureRotationUtil.getRotation(Rotation.NORMAL, false, true), 0f)
        // Both flips on 180 degrees give back the unrotated table.
        assertArrayEquals(TextureRotationUtil.TEXTURE_NO_ROTATION, TextureRotationUtil.getRotation(Rotation.ROTATION_180, true, true), 0f)
    }

    @Test
    fun alignmentCropsTheImageToTheOutputRatio() {
        // Names map to modes, and an unknown name or null falls back to stretch.
        assertEquals(AlignMode.ALIGN_TOP, AlignMode.of("align_top"))
        assertEquals(AlignMode.ALIGN_STRETCH, AlignMode.of("unknown"))
        assertEquals(AlignMode.ALIGN_STRETCH, AlignMode.of(null))
        // A 200x100 image in a square output keeps its middle half, whatever the mode.
        assertArrayEquals(floatArrayOf(0.25f, 0f, 0.75f, 1f), TextureAlignmentUtil.getTextureCoordinateByAlign(AlignMode.ALIGN_TOP, 200, 100, 50, 50), 1e-6f)
        // A 100x200 image in a square output keeps half of its rows: top, bottom or middle.
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 0.5f), TextureAlignmentUtil.getTextureCoordinateByAlign(AlignMode.ALIGN_TOP, 100, 200, 50, 50), 1e-6f)
        // For 100x200 into 50x50 the output shows 100/200 = 0.5 of the height, so bottom keeps t
        // from 0.5 to 1.
        assertArrayEquals(floatArrayOf(0f, 0.5f, 1f, 1f), TextureAlignmentUtil.getTextureCoordinateByAlign(AlignMode.ALIGN_BOTTOM, 100, 200, 50, 50), 1e-6f)
        // Center splits the cut half evenly, 0.25 above and 0.25 below.
        assertArrayEquals(floatArrayOf(0f, 0.25f, 1f, 0.75f), TextureAlignmentUtil.getTextureCoordinateByAlign(AlignMode.ALIGN_CENTER, 100, 200, 50, 50), 1e-6f)
        // Stretch ignores the ratio and uses the whole texture.
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 1f), TextureAlignmentUtil.getTextureCoordinateByAlign(AlignMode.ALIGN_STRETCH, 100, 200, 50, 50), 0f)
    }

    @Test
    fun filterRunsQueuedWorkOnceAtTheNextDraw() {
        var runs = 0
        val filter = object : GPUImageFilter() {
            // Wraps runOnDraw so the test can queue a task from outside the filter.
            fun queue() = runOnDraw { runs++ }
        }
        filter.init()
        filter.queue()
        // Queued work does not run when it is queued, only at a draw.
        assertEquals(0, runs)
        val cube = buffer(GPUImageRenderer.CUBE)
        val texture = buffer(TextureRotationUtil.TEXTURE_NO_ROTATION)
        filter.onDraw(OpenGlUtils.NO_TEXTURE, cube, texture)
        // The second draw does not run the task again: the first draw takes it off the queue.
        filter.onDraw(OpenGlUtils.NO_TEXTURE, cube, texture)
        assertEquals(1, runs)
    }

    @Test
    fun rendererSwapsFiltersOnTheGlThreadAndAsksForAFrame() {
        var destroyed = false
        var size = 0 to 0
        val new = object : GPUImageFilter() {
            override fun onOutputSizeChanged(width: Int, height: Int) {
                size = width to height
            }
        }
        val oldWatch = object : GPUImageFilter() {
            override fun onDestroy() {
                destroyed = true
            }
        }
        val renderer = GPUImageRenderer.newInstance(oldWatch)
        var invalidations = 0
        // Counts each render request the renderer makes after a change.
        renderer.setGlInvalidator { invalidations++ }
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 640, 480)
        // The swap is only queued here; one render request follows it.
        renderer.setFilter(new)
        assertEquals(1, invalidations)
        // The old filter stays alive until the next frame.
        assertFalse(destroyed)
        // The frame runs the queued swap: the old filter is destroyed, the new one initialised and
        // given the 640x480 output size set before.
        renderer.onDrawFrame(null)
        assertTrue(destroyed)
        assertTrue(new.isInitialized)
        assertEquals(640 to 480, size)
    }

    @Test
    fun centerCropOfATurnedCameraFrameCutsTheAxisThatOverflowsTheScreen() {
        val coords = FloatArray(8)
        // Copies the texture coordinates handed to draw, reading from position zero.
        val filter = object : GPUImageFilter() {
            override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer, textureBuffer: FloatBuffer) {
                textureBuffer.position(0)
                textureBuffer.get(coords)
            }
        }
        val renderer = GPUImageRenderer.newInstance(filter)
        renderer.onSurfaceCreated(null, null)
        renderer.onSurfaceChanged(null, 360, 640)
        // A landscape 640x480 camera frame turned upright on a portrait 360x640 surface.
        renderer.setRotation(Rotation.ROTATION_90, false, false)
        // A 4:2:0 YUV frame: a full-size luma plane plus two quarter-size chroma planes, 640 * 480
        // * 1.5 bytes.
        renderer.setYUVBuffer(GPUImageRenderer.YUVBuffer.builder().data(ByteArray(640 * 480 * 3 / 2)).width(640).height(480).build(), null)
        // Turned upright the frame is 480x640, ratio 0.75, wider than the surface's 360/640 =
        // 0.5625, so 0.5625 / 0.75 = 0.75 of the turned width is kept, cutting 0.125 from each
        // side.
        renderer.onDrawFrame(null)
        // The screen's width shows 360 of the frame's 480 rows (texture t), all 640 columns (s).
        assertArrayEquals(floatArrayOf(1f, 0.875f, 1f, 0.125f, 0f, 0.875f, 0f, 0.125f), coords, 1e-6f)
    }

    @Test
    fun duplicatedHandParametersChangeIndependently() {
        // Sets one finish entry and its colour before copying, so the checks show whether the copy
        // shares them.
        val parameters = CLHandARFilter.HandARParameters()
        parameters.nail_pbr_finish[1].is_enabled = true
        parameters.nail_pbr_finish[1].color[0] = 200
        val copy = parameters.duplicate()
        copy.nail_pbr_finish[1].is_enabled = false
        copy.nail_pbr_finish[1].color[0] = 10
        copy.nail_tip_parameter[1].m_aspect_ratio = 2f
        // Changing the copy's finish, colour and tip ratio leaves the original as it was, so those
        // parts are copied, not shared.
        assertTrue(parameters.nail_pbr_finish[1].is_enabled)
        assertEquals(200, parameters.nail_pbr_finish[1].color[0])
        assertEquals(0f, parameters.nail_tip_parameter[1].m_aspect_ratio, 0f)
        // The nail art image entries are the same objects in both, so they are shared, not copied.
        assertSame(parameters.nail_art_images[1], copy.nail_art_images[1])
    }
}

/*
 * Robolectric tests of the cosmetic filters, each driven through init, its setters and onDraw,
 * with direct float buffers for vertices and texture coordinates. The first test subclasses two
 * smoothing filters to log every float passed to setFloat. It checks that strength setters hold
 * their writes until the next draw and then set the uniforms in order. The second checks how
 * face-reshape metadata copies from another instance. The third draws the reshape filter under the
 * UniformGLES20 shadow and reads the region-of-interest uniforms back by name.
 */
package com.torletro.clgpuimage.cosmetic

import android.opengl.GLES20
import com.torletro.clgpuimage.GPUImageRenderer
import com.torletro.clgpuimage.IBeautyFilter2
import com.torletro.clgpuimage.OpenGlUtils
import com.torletro.clgpuimage.util.TextureRotationUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowGLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class CosmeticFilterTest {

    /**
     * Wraps the values in a direct float buffer in native byte order, four bytes per float, the
     * kind GL attribute pointers read.
     */
    private fun buffer(values: FloatArray) =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)

    @Test
    fun strengthTasksSetTheUniformsInPercentAtTheNextDraw() {
        val type = IBeautyFilter2.FilterType.LIVE_SMOOTH
        val mode = IBeautyFilter2.EffectMode.PORTRAIT_NATURAL
        val set = mutableListOf<Float>()
        // Both filters share one log: each override calls super first and then appends the value,
        // so set lists the uniform writes in call order.
        val filters = listOf(
            object : LiveSmoothFilter(type, null, mode) {
                override fun setFloat(location: Int, floatValue: Float) = super.setFloat(location, floatValue).also { set += floatValue }
            },
            object : CosmeticBeautyFilter(type, null, mode) {
                override fun setFloat(location: Int, floatValue: Float) = super.setFloat(location, floatValue).also { set += floatValue }
            })
        for (filter in filters) {
            set.clear()
            filter.init()
            // Strengths are given in percent: 50 should reach the shader as 0.5 and 20 as 0.2.
            filter.setSmoothStrength(50f)
            filter.setColorStrength(20f)
            // Nothing is written yet, since init and both setters only queue their writes for the
            // next draw.
            assertEquals(emptyList<Float>(), set)
            filter.onDraw(OpenGlUtils.NO_TEXTURE, buffer(GPUImageRenderer.CUBE), buffer(TextureRotationUtil.TEXTURE_NO_ROTATION))
            // Full fade first (from init), then smooth and color as fractions.
            assertEquals(listOf(1.0f, 0.5f, 0.2f), set)
        }
    }

    @Test
    fun reshapeMetadataCopiesOnlyValidFramesAndOwnsItsTable() {
        val source = CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata()
        source.is_valid = true
        source.view_frame_width = 640
        source.AllocateArray(2, 2)
        source.warp_table[0] = 7
        val copy = CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata()
        copy.Copy(source)
        assertEquals(640, copy.view_frame_width)
        // The copy must own its table, a distinct array with the same bytes, so later writes to
        // the source's table do not reach it.
        assertNotSame(source.warp_table, copy.warp_table)
        assertEquals(7.toByte(), copy.warp_table[0])

        val invalid = CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata()
        copy.Copy(invalid)
        assertFalse(copy.is_valid)
        // An invalid frame keeps the last good values.
        assertEquals(640, copy.view_frame_width)
    }

    /** A draw of a valid frame gives the shader the face's region of interest, each edge as a fraction of the frame. */
    @Test
    @Config(shadows = [UniformGLES20::class])
    fun reshapeDrawGivesTheShaderTheRegionOfInterest() {
        val filter = CLMakeupLiveFaceReshapeFilter(false)
        filter.init()
        val data = CLMakeupLiveFaceReshapeFilter.LiveFaceReshapeMetadata()
        data.is_valid = true
        data.view_frame_width = 640
        data.view_frame_height = 480
        data.view_frame_roi_start_x = 160
        data.view_frame_roi_start_y = 120
        data.view_frame_roi_width = 320
        data.view_frame_roi_height = 240
        filter.setMetadata(data)
        filter.onDraw(OpenGlUtils.NO_TEXTURE, buffer(GPUImageRenderer.CUBE), buffer(TextureRotationUtil.TEXTURE_NO_ROTATION))
        // Worked numbers: 320/640 and 240/480 give 0.5, while 160/640 and 120/480 give 0.25. Only
        // the roi_ keys are compared, since the map also holds any other floats set by name.
        assertEquals(mapOf("roi_width" to 0.5f, "roi_height" to 0.5f, "roi_start_x" to 0.25f, "roi_start_y" to 0.25f),
            UniformGLES20.floats.filterKeys { it.startsWith("roi_") })
    }
}

/** GLES20 giving each uniform name a location (none to an empty name, as GL does) and keeping the floats set by name. */
@Implements(GLES20::class)
class UniformGLES20 : ShadowGLES20() {
    companion object {
        private val names = mutableListOf<String>()
        val floats = mutableMapOf<String, Float>()

        @JvmStatic @Implementation
        fun glGetUniformLocation(program: Int, name: String): Int =
            if (name.isEmpty()) -1 else names.indexOf(name).takeIf { it >= 0 } ?: names.size.also { names += name }

        @JvmStatic @Implementation
        fun glUniform1f(location: Int, x: Float) {
            // A negative location, such as the -1 given to an empty name, is ignored, as GL
            // ignores it.
            if (location >= 0) floats[names[location]] = x
        }
    }
}

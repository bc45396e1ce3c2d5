package com.torletro.clgpuimage.cosmetic

import com.torletro.clgpuimage.GPUImageRenderer
import com.torletro.clgpuimage.IBeautyFilter2
import com.torletro.clgpuimage.OpenGlUtils
import com.torletro.clgpuimage.util.TextureRotationUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class SmoothFilterTest {

    private fun buffer(values: FloatArray) =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values)

    @Test
    fun strengthTasksSetTheUniformsInPercentAtTheNextDraw() {
        val type = IBeautyFilter2.FilterType.LIVE_SMOOTH
        val mode = IBeautyFilter2.EffectMode.PORTRAIT_NATURAL
        val set = mutableListOf<Float>()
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
            filter.setSmoothStrength(50f)
            filter.setColorStrength(20f)
            assertEquals(emptyList<Float>(), set)
            filter.onDraw(OpenGlUtils.NO_TEXTURE, buffer(GPUImageRenderer.CUBE), buffer(TextureRotationUtil.TEXTURE_NO_ROTATION))
            // Full fade first (from init), then smooth and color as fractions.
            assertEquals(listOf(1.0f, 0.5f, 0.2f), set)
        }
    }
}

/*
 * Sets up a filter that samples a second image texture alongside its normal input and passes a
 * separator position, clamped to 0..1, to the shader. onInit looks up both uniform locations and
 * sets the default position, so setters that use those locations depend on onInit having run.
 * Before each draw, the compare texture is bound to texture unit 1.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.CLMakeupLiveDecode;
import com.torletro.clgpuimage.GPUImageFilter;
import com.torletro.clgpuimage.OpenGlUtils;

public final class ComparePreviewFilter extends GPUImageFilter {
    private static char[] vertexShaderData = new char[]{};

    private static char[] fragmentShaderData = new char[]{};

    // image texture id to compare
    private int compareTextureId = OpenGlUtils.NO_TEXTURE;

    // input compare image texture location
    private int compareTextureLocation;

    // the position of separator between camera preview and compare texture
    private int separatorPositionLocation;


    public final void setSeparatorPosition(final float position) {
        // Clamps to the unit interval; for example, 1.4 becomes 1 and -0.2 becomes 0.
        final float positionClampToUnitInterval = Math.max(0f, Math.min(1f, position));
        setFloat(separatorPositionLocation, positionClampToUnitInterval);
    }

    public final void setCompareTextureId(final int id) {
        compareTextureId = id;
    }

    @Override
    protected final void onDrawArraysPre() {
        // With no compare texture set, unit 1 is not bound and the sampler uniform keeps its
        // earlier value.
        if (compareTextureId != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, compareTextureId);
            // The value 1 matches the GL_TEXTURE1 unit selected just above.
            GLES20.glUniform1i(compareTextureLocation, 1);
        }
        super.onDrawArraysPre();
    }

    @Override
    public final void onInit() {
        super.onInit();

        compareTextureLocation = GLES20.glGetUniformLocation(getProgram(), "compare_image_texture");
        separatorPositionLocation = GLES20.glGetUniformLocation(getProgram(), "separator_position");
        // Starts at the midpoint, after the lookup so setFloat targets the real uniform.
        setSeparatorPosition(0.5f);
    }

    public ComparePreviewFilter() {
        // Both shader sources are decoded when the filter is built and passed to the base
        // constructor.
        super(CLMakeupLiveDecode.decodeOne(vertexShaderData), CLMakeupLiveDecode.decodeOne(fragmentShaderData));
    }
}

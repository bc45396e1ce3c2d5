/*
 * Extends CLShare3DRelatedClasses with four shaders. It keeps the texel offset uniforms of its
 * first two sub-filters in step with the filter's size, refreshing them after initialization and
 * after every setSize.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

public class TwoPassBlurFilter extends CLShare3DRelatedClasses {
    /**
     * Both scales stay 1.0, so each step is exactly one texel; for example, a width of 720 gives
     * the first pass 1/720.
     */
    private float widthScale;
    private float heightScale;

    public TwoPassBlurFilter(String vsh_1, String fsh_1, String vsh_2, String fsh_2) {
        super(vsh_1, fsh_1, vsh_2, fsh_2);
        this.widthScale = 1.0f;
        this.heightScale = 1.0f;
    }

    // First pass blurs horizontally, second pass vertically.
    private void updateTexelOffsets() {
        int horizontalTexelWidthOffsetUniform;
        int horizontalTexelHeightOffsetUniform;

        // Reads sub-filters 0 and 1, so at least two must exist, and each needs a linked program
        // for glGetUniformLocation.
        GPUImageFilter firstFilter = this.getFilters().get(0);
        horizontalTexelWidthOffsetUniform = GLES20.glGetUniformLocation(firstFilter.getProgram(), "texelWidthOffset");
        horizontalTexelHeightOffsetUniform = GLES20.glGetUniformLocation(firstFilter.getProgram(), "texelHeightOffset");
        // If getWidth() or getHeight() returns 0, the float division gives Infinity rather than
        // throwing.
        firstFilter.setFloat(horizontalTexelWidthOffsetUniform, widthScale / this.getWidth());
        firstFilter.setFloat(horizontalTexelHeightOffsetUniform, 0.0f);

        GPUImageFilter secondFilter = this.getFilters().get(1);
        horizontalTexelWidthOffsetUniform = GLES20.glGetUniformLocation(secondFilter.getProgram(), "texelWidthOffset");
        horizontalTexelHeightOffsetUniform = GLES20.glGetUniformLocation(secondFilter.getProgram(), "texelHeightOffset");
        secondFilter.setFloat(horizontalTexelWidthOffsetUniform, 0.0f);
        secondFilter.setFloat(horizontalTexelHeightOffsetUniform, heightScale / this.getHeight());
    }

    @Override
    public final void setSize(int width, int height) {
        // The offsets are recomputed only after the base class has handled the new size.
        super.setSize(width, height);
        this.updateTexelOffsets();
    }

    @Override
    public final void onInitialized() {
        super.onInitialized();
        this.updateTexelOffsets();
    }
}

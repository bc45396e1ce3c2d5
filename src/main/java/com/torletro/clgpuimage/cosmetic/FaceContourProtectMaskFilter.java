/*
 * Draws the face mesh from CLMakeupLive3DFilter with highlight and multiply protect masks bound.
 * setContourData rebuilds the mesh from contour metadata; applyFeatureSize swaps in the mask
 * description under syncLock, which bindInputTextures also holds while binding. When a FeatureSize
 * is present, each mask is bound only if its flag is set and it has a texture, at units 2 and 3,
 * and protect_enabled gets both 0/1 flags. drawObject runs in every case.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.OpenGlUtils;

/**
 * Face contour protect mask: draws the highlight and multiply protect masks on the face mesh into
 * the contour mask buffer, so the contour stays off the features they cover.
 */
public class FaceContourProtectMaskFilter extends CLMakeupLive3DFilter {
    /**
     * The highlight and multiply protect mask textures, their sizes and where they lie.
     */
    public static class FeatureSize {
        int highlightTextureId = OpenGlUtils.NO_TEXTURE;
        int highlightTextureWidth;
        int highlightTextureHeight;
        int highlightLeft;
        int highlightTop;
        int multiplyTextureId = OpenGlUtils.NO_TEXTURE;
        int multiplyTextureWidth;
        int multiplyTextureHeight;
        int multiplyLeft;
        int multiplyTop;

        /**
         * Stores one mask's texture, size in pixels and top-left position.
         */
        final void setHighlightParams(int textureId, int width, int height, int left, int top) {
            highlightTextureId = textureId;
            highlightTextureWidth = width;
            highlightTextureHeight = height;
            highlightLeft = left;
            highlightTop = top;
        }

        final void setMultiplyParams(int textureId, int width, int height, int left, int top) {
            multiplyTextureId = textureId;
            multiplyTextureWidth = width;
            multiplyTextureHeight = height;
            multiplyLeft = left;
            multiplyTop = top;
        }
    }

    /**
     * Null until applyFeatureSize; kept by reference.
     */
    private FeatureSize size;
    private boolean highlightEnabled;
    private boolean multiplyEnabled;

    public void applyFeatureSize(FeatureSize size) {
        synchronized (syncLock) {
            this.size = size;
        }
    }

    public void setContourData(CLMakeupLiveFaceContourFilter.LiveFaceContourMetadata metadata,
                               CLMakeupLiveFoundationFilter.LiveFoundationData foundation) {
        updateMesh(metadata);
    }

    public void setHighlightProtectMaskEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void setMultiplyProtectMaskEnabled(boolean enabled) {
        multiplyEnabled = enabled;
    }

    @Override
    protected void bindInputTextures(CLShare3DRelatedClasses.LiveObject3DRenderData renderData) {
        synchronized (syncLock) {
            // With no FeatureSize, no mask is bound and protect_enabled is left as it was, but the
            // mesh is still drawn.
            if (size != null) {
                boolean highlight = highlightEnabled && size.highlightTextureId != OpenGlUtils.NO_TEXTURE;
                boolean multiply = multiplyEnabled && size.multiplyTextureId != OpenGlUtils.NO_TEXTURE;
                if (highlight) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, size.highlightTextureId);
                    GLES20.glUniform1i(textureLocation0, 2);
                }
                if (multiply) {
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, size.multiplyTextureId);
                    GLES20.glUniform1i(textureLocation1, 3);
                }
                // x carries the highlight flag and y the multiply flag.
                GLES20.glUniform2f(GLES20.glGetUniformLocation(objectProgramId, "protect_enabled"), highlight ? 1.0f : 0.0f, multiply ? 1.0f : 0.0f);
            }
        }
        // Called outside the lock, once the masks and flags are set.
        drawObject(renderData);
    }
}

/*
 * Draws face contour and highlight on the tracked face mesh. setContourData copies the skin data
 * under syncLock, then passes the dynamic range and the mesh to the parent. setRenderParams stores
 * a ContourRenderParams and gives it to setRenderData as the render data. bindBronzerUniforms
 * reads its packed values for the intensity, region start and texture size uniforms.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

/**
 * Face contour: the contour (multiply) and highlight textures are drawn on the tracked face mesh,
 * limited by the contour mask, and blended over the skin.
 */
public class CLMakeupLiveFaceContourFilter extends CLMakeupLive3DFilter {
    /**
     * Face mesh of one face for the contour.
     */
    public static class LiveFaceContourMetadata extends CLMakeupLive3DFilter.LiveMeshMetadata {
        public void Copy(LiveFaceContourMetadata src) {
            super.Copy(src);
        }
    }

    /**
     * Contour model: intensities and colors, the highlight, contour and mask textures and their
     * sizes, and where they lie on the face.
     */
    public static class ContourRenderParams extends CLShare3DRelatedClasses.LiveObject3DRenderData {
        /**
         * Packed in configure's argument order: 0 and 1 intensities, 2 and 3 colors, 4 and 5
         * region start, 6 and 7 highlight and contour texture, 8 and 9 highlight height and width,
         * 10 to 13 mask bounds, 14 mask texture, and 15 and 16 mask height and width.
         */
        final int[] values = new int[17];

        final void configure(int highlightIntensity, int contourIntensity, int highlightColor, int contourColor, int roiLeft, int roiTop,
                             int highlightTexture, int contourTexture, int highlightHeight, int highlightWidth,
                             int maskLeft, int maskTop, int maskRight, int maskBottom, int maskTexture, int maskHeight, int maskWidth) {
            int[] v = {highlightIntensity, contourIntensity, highlightColor, contourColor, roiLeft, roiTop, highlightTexture,
                    contourTexture, highlightHeight, highlightWidth, maskLeft, maskTop, maskRight, maskBottom, maskTexture, maskHeight, maskWidth};
            System.arraycopy(v, 0, values, 0, v.length);
            // The contour texture goes in the diffuse slot, the highlight in specular and the mask
            // in ambient.
            diffuseTextureId = contourTexture;
            specularTextureId = highlightTexture;
            ambientTextureId = maskTexture;
        }
    }

    private final CLMakeupLiveFoundationFilter.LiveFoundationData skinData = new CLMakeupLiveFoundationFilter.LiveFoundationData();
    private ContourRenderParams params;

    public void setContourData(LiveFaceContourMetadata metadata, CLMakeupLiveFoundationFilter.LiveFoundationData foundation,
                               CLMakeupLiveFilter.LiveDynamicRangeMetadata range) {
        synchronized (syncLock) {
            skinData.Copy(foundation);
        }
        setDynamicRange(range);
        updateMesh(metadata);
    }

    public void setRenderParams(ContourRenderParams params) {
        synchronized (syncLock) {
            this.params = params;
        }
        setRenderData(params);
    }

    @Override
    protected void bindBronzerUniforms(CLShare3DRelatedClasses.LiveObject3DRenderData meshPart) {
        super.bindBronzerUniforms(meshPart);
        if (params != null) {
            int[] v = params.values;
            // Turns percents into fractions: a highlight of 80 and a contour of 50 send 0.8 and
            // 0.5.
            GLES20.glUniform2f(GLES20.glGetUniformLocation(objectProgramId, "intensity"), v[0] / 100.0f, v[1] / 100.0f);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(objectProgramId, "roi_start"), v[4], v[5]);
            // Indices 9, 8, 16, 15 put width before height, so a highlight 256 wide and 128 high
            // sends 256, 128 first.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(objectProgramId, "texture_size"), v[9], v[8], v[16], v[15]);
        }
    }
}

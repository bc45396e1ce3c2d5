/*
 * Renders eyewear through the 3D object path of CLMakeupLive3DFilter: setEyewearData hands the
 * pose to setObjectData, and setMeshes hands the frame and lens meshes to setRenderData.
 * applyRenderParams, setShadingParams, setVisibility and setEyewearInfo store lens colors,
 * densities, gradients, luminance curves, visibility and product info. bindBronzerUniforms, called
 * with a mesh part, turns these into shader uniforms, reading the values that applyRenderParams
 * writes under the same syncLock.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

/**
 * Eyewear from a cube map: the frame and lens meshes are drawn with the lens colors, densities and
 * gradients, lit by the curves measured on the face and the eyes.
 */
public class CLMakeupLiveCubeEyewearFilter extends CLMakeupLive3DFilter {
    /**
     * Lens look of an eyewear product; -1 marks a value the product leaves to the default.
     */
    public static class LiveCubeEyewearInfo {
        public float[] color1;
        public float[] color2;
        public float[] color3;
        public float density1 = -1.0f;
        public float density2 = -1.0f;
        public float density3 = -1.0f;
        public boolean is_gradient1;
        public boolean is_gradient2;
        public float gradient1_position = -1.0f;
        public float gradient1_range = -1.0f;
        public float gradient2_position = -1.0f;
        public float gradient2_range = -1.0f;
        public boolean is_apply_original_density;
        public float env_mode;
        public float env_intensity = 1.0f;
        public float env_tile_x = 1.0f;
        public float env_tile_y = 1.0f;
        public float env_frame_mode;
        public float env_frame_intensity = 1.0f;
        public float env_frame_tile_x = 1.0f;
        public float env_frame_tile_y = 1.0f;
    }

    /**
     * Eyewear pose of one face.
     */
    public static class LiveCubeEyewearMetaData extends CLMakeupLive3DFilter.LiveObject3DMetadata {
        public void Copy(LiveCubeEyewearMetaData src) {
            super.Copy(src);
        }
    }

    /**
     * Luminance curve measured on a histogram: its range, the anchor and the offsets around it.
     */
    public static class ColorCurve {
        public float rangeStart;
        public float rangeEnd;
        public float midpoint;
        public float low;
        public float high;
        public float minOffset;
        public float maxOffset;
        public float alphaThreshold;
    }

    private LiveCubeEyewearInfo eyewearInfo = new LiveCubeEyewearInfo();
    /**
     * Slots 0 to 2 hold lens colors 1 to 3; a slot may be null, and a null first color is drawn as
     * black.
     */
    private float[][] lensColors = new float[3][];
    private float[] densities = new float[3];
    /**
     * Holds six values: gradient 1 position (or -1 when gradient 1 is off), its range, the same
     * pair for gradient 2, then the first entry of each extra range array (or 0 when that array is
     * null).
     */
    private float[] gradients = new float[6];
    private boolean applyOriginalDensity;
    private ColorCurve highlight = new ColorCurve();
    private ColorCurve shadow = new ColorCurve();
    private ColorCurve face = new ColorCurve();
    private ColorCurve eye = new ColorCurve();
    /**
     * Frame, lens and shadow visibility in that order; only the lens flag is read here.
     */
    private boolean[] visible = {true, true, true};

    public void setEyewearData(LiveCubeEyewearMetaData metadata) {
        setObjectData(metadata, -1, metadata);
    }

    public void setEyewearInfo(LiveCubeEyewearInfo info, int[] levelWidths, int[] levelHeights) {
        // Keeps the caller's object, not a copy, so later edits to it show up at the next bind.
        this.eyewearInfo = info;
    }

    public void setMeshes(CLShare3DRelatedClasses.LiveObject3DRenderData[] frameMeshes, CLShare3DRelatedClasses.LiveObject3DRenderData[] lensMeshes) {
        setRenderData(frameMeshes, lensMeshes);
    }

    public void applyRenderParams(float[] color1, float[] color2, float[] color3, float density1, float density2, float density3,
                                  boolean gradient1, float gradient1Position, float gradient1Range,
                                  boolean gradient2, float gradient2Position, float gradient2Range, boolean originalDensity,
                                  float[] gradientRange1, float[] gradientRange2, ColorCurve highlightCurve, ColorCurve shadowCurve) {
        // Each array is built anew and swapped in under syncLock, so a bind holding the same lock
        // sees the values of one whole call.
        synchronized (syncLock) {
            lensColors = new float[][]{color1, color2, color3};
            densities = new float[]{density1, density2, density3};
            // Example: gradient1 false with position 0.4 stores -1, while its range is stored as
            // given.
            gradients = new float[]{gradient1 ? gradient1Position : -1.0f, gradient1Range, gradient2 ? gradient2Position : -1.0f,
                    gradient2Range, gradientRange1 == null ? 0.0f : gradientRange1[0], gradientRange2 == null ? 0.0f : gradientRange2[0]};
            applyOriginalDensity = originalDensity;
            highlight = highlightCurve;
            shadow = shadowCurve;
        }
    }

    public void setShadingParams(ColorCurve faceCurve, ColorCurve eyeCurve) {
        this.face = faceCurve;
        this.eye = eyeCurve;
    }

    public void setVisibility(boolean frame, boolean lens, boolean shadowVisible) {
        this.visible = new boolean[]{frame, lens, shadowVisible};
    }

    @Override
    protected void bindBronzerUniforms(CLShare3DRelatedClasses.LiveObject3DRenderData meshPart) {
        super.bindBronzerUniforms(meshPart);
        int program = objectProgramId;
        synchronized (syncLock) {
            float[] color = lensColors[0] == null ? new float[]{0.0f, 0.0f, 0.0f} : lensColors[0];
            GLES20.glUniform3f(GLES20.glGetUniformLocation(program, "lens_color"), color[0], color[1], color[2]);
            // Original density replaces the first density with 1.0.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "lens_density"), applyOriginalDensity ? 1.0f : densities[0]);
            GLES20.glUniform1fv(GLES20.glGetUniformLocation(program, "gradients"), 6, gradients, 0);
            // Curve ends are divided by 255, so a rangeStart of 51 is sent as 0.2; highlight start
            // and end fill the first two slots, and shadow start and end the last two.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "highlight_curve"), highlight.rangeStart / 255.0f,
                    highlight.rangeEnd / 255.0f, shadow.rangeStart / 255.0f, shadow.rangeEnd / 255.0f);
            // Packs the face midpoint and alpha threshold, then the eye's, each divided by 255.
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "shading_curve"), face.midpoint / 255.0f, face.alphaThreshold / 255.0f,
                    eye.midpoint / 255.0f, eye.alphaThreshold / 255.0f);
            // A hidden lens sends an environment intensity of 0.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "environment_intensity"),
                    visible[1] ? eyewearInfo.env_intensity : 0.0f);
        }
    }
}

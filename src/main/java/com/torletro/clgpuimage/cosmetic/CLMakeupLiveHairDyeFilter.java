/*
 * Recolors the frame by luminance using two four-float uniform arrays. The first three entries of
 * hair_colors are the dye color, and the fourth is the weight of the result over the input.
 * Entries 0 and 3 of shine_ratios set the shine for dark and bright pixels. onInit stores both
 * array locations in package fields for other code to write, and setFaceInput copies frame
 * information under a lock on the held object.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Hair dye: the dye colors (hair_colors, four floats) and their shine ratios (shine_ratios) are
 * mixed into the frame by luminance, so the dark strands take the first color and the bright ones
 * the last. The uniforms are set through HairDyeColorsUpdater and HairDyeValuesUpdater.
 */
public class CLMakeupLiveHairDyeFilter extends GPUImageFilter {
    /**
     * dyed = dye*luma + shine*luma²: at luma 0.5, a dye of 0.8 and a shine of 0.4 give 0.4+0.1 =
     * 0.5. The result is clamped, then mixed by hair_colors[3]. Entries 1 and 2 of shine_ratios
     * are not read by this shader.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform float hair_colors[4];\n"
            + "uniform float shine_ratios[4];\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    vec3 dye = vec3(hair_colors[0], hair_colors[1], hair_colors[2]);\n"
            + "    float shine = mix(shine_ratios[0], shine_ratios[3], luma);\n"
            + "    vec3 dyed = dye * luma + shine * luma * luma;\n"
            + "    gl_FragColor = vec4(mix(color.rgb, clamp(dyed, 0.0, 1.0), hair_colors[3]), color.a);\n"
            + "}";

    /**
     * Hair segmentation of one frame: the map and where it lies in the analysed frame.
     */
    public static class HairDyeData {
        public boolean m_is_enabled;
        public int m_rotation;
        public byte[] m_segment_map_data;
        public int m_segment_map_width;
        public int m_segment_map_height;
        public int m_roi_x;
        public int m_roi_y;
        public int m_roi_width;
        public int m_roi_height;
        public int m_analyzing_frame_width;
        public int m_analyzing_frame_height;

        /**
         * The segment map is cloned, so the copy does not share the caller's array; null stays
         * null.
         */
        public void Copy(HairDyeData src) {
            m_is_enabled = src.m_is_enabled;
            m_rotation = src.m_rotation;
            m_segment_map_data = src.m_segment_map_data == null ? null : src.m_segment_map_data.clone();
            m_segment_map_width = src.m_segment_map_width;
            m_segment_map_height = src.m_segment_map_height;
            m_roi_x = src.m_roi_x;
            m_roi_y = src.m_roi_y;
            m_roi_width = src.m_roi_width;
            m_roi_height = src.m_roi_height;
            m_analyzing_frame_width = src.m_analyzing_frame_width;
            m_analyzing_frame_height = src.m_analyzing_frame_height;
        }
    }

    /**
     * Location of the hair_colors array, valid only after onInit has run on the GL thread.
     */
    int alphaAdjusterLocation;
    /**
     * Location of the shine_ratios array, also set in onInit.
     */
    int shineRatioLocation;
    private final CLMakeupLiveFilter.LiveFrameInformation faceInput = new CLMakeupLiveFilter.LiveFrameInformation();
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public CLMakeupLiveHairDyeFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        alphaAdjusterLocation = GLES20.glGetUniformLocation(getProgram(), "hair_colors");
        shineRatioLocation = GLES20.glGetUniformLocation(getProgram(), "shine_ratios");
    }

    public void setFaceInput(CLMakeupLiveFilter.LiveFrameInformation frame) {
        // The copy happens under the target's own lock, so readers that take the same lock never
        // see a partial frame.
        synchronized (faceInput) {
            faceInput.Copy(frame);
        }
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * Draws colored lenses over both irises of one face. setEyeContactData copies the eye centers,
 * iris radius and dynamic range under the lock on metadata, while setFrameSize, setFrameLevels and
 * setLensTextures describe the lens texture pyramid. onDrawArraysPre picks the level closest to
 * the iris diameter and binds it. It then sends the eye centers and radius in 0..1 texture
 * coordinates, plus an enabled flag that is 0 for an invalid face or a null texture array.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Eye contacts: the lens texture is drawn over each iris, a circle of the iris radius around the
 * eye center, darkened or lightened to the frame's dynamic range. The lens comes as a pyramid of
 * levels; the level whose size is closest to the iris is sampled.
 */
public class CLMakeupLiveEyeContactFilter extends GPUImageFilter {
    public static final class VertexShaderSource {
        static final char[] encoded = {};
    }

    static final char[] encodedFragmentShader = {};

    /**
     * lens() divides the offset from an eye center by the iris radius, so the iris becomes the
     * unit disc, and d*0.5+0.5 maps that disc onto the lens texture. Pixels at distance 1 or more
     * are left alone. The lens color is stretched into luma_range and mixed in by lens alpha. The
     * max with 1e-4 keeps a zero radius from dividing by zero.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform sampler2D lensTexture;\n"
            + "uniform vec4 eye_centers;\n"
            + "uniform vec2 iris_radius;\n"
            + "uniform vec2 luma_range;\n"
            + "uniform float enabled;\n"
            + "vec3 lens(vec3 color, vec2 center)\n"
            + "{\n"
            + "    vec2 d = (textureCoordinate - center) / max(iris_radius, vec2(1e-4));\n"
            + "    vec4 l = texture2D(lensTexture, d * 0.5 + 0.5);\n"
            + "    float inside = 1.0 - step(1.0, length(d));\n"
            + "    vec3 ranged = luma_range.x + (luma_range.y - luma_range.x) * l.rgb;\n"
            + "    return mix(color, ranged, l.a * inside * enabled);\n"
            + "}\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    gl_FragColor = vec4(lens(lens(color.rgb, eye_centers.xy), eye_centers.zw), color.a);\n"
            + "}";

    public CLMakeupLiveEyeContactFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    /**
     * One eye of a face: its center in image pixels.
     */
    public static class LiveEyeInfo {
        public PointF eye_center_in_image = new PointF();

        /**
         * PointF.set copies the coordinates into this object's own point, so the caller's point
         * can change freely.
         */
        public void Copy(LiveEyeInfo src) {
            eye_center_in_image.set(src.eye_center_in_image);
        }
    }

    /**
     * Where the irises of one face are.
     */
    public static class LiveEyeContactMetadata {
        public boolean m_is_valid;
        public LiveEyeInfo m_left_eye_info = new LiveEyeInfo();
        public LiveEyeInfo m_right_eye_info = new LiveEyeInfo();
        public float m_iris_radius_in_image;

        public void Copy(LiveEyeContactMetadata src) {
            m_is_valid = src.m_is_valid;
            m_left_eye_info.Copy(src.m_left_eye_info);
            m_right_eye_info.Copy(src.m_right_eye_info);
            m_iris_radius_in_image = src.m_iris_radius_in_image;
        }
    }

    /**
     * Side of the pyramid level: each level halves the size, down to 1.
     */
    public static int levelSize(int size, int level) {
        // Example: 1024 at level 3 gives 128; at level 11 the shift gives 0, which the max raises
        // to 1.
        return Math.max(1, size >> level);
    }

    private final LiveEyeContactMetadata metadata = new LiveEyeContactMetadata();
    private final CLMakeupLiveFilter.LiveDynamicRangeMetadata range = new CLMakeupLiveFilter.LiveDynamicRangeMetadata();
    private int frameWidth;
    private int frameHeight;
    private int firstLevel;
    private int levelCount;
    private int lensSlot;
    private int[] lensTextures;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void setFrameLevels(int first, int count, int slot) {
        firstLevel = first;
        levelCount = count;
        lensSlot = slot;
    }

    public void setEyeContactData(LiveEyeContactMetadata data, CLMakeupLiveFilter.LiveDynamicRangeMetadata dynamicRange) {
        synchronized (metadata) {
            metadata.Copy(data);
            range.Copy(dynamicRange);
        }
    }

    /**
     * @param textures one lens texture per pyramid level
     */
    public void setLensTextures(int[] textures) {
        lensTextures = textures;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        int program = getProgram();
        synchronized (metadata) {
            // Clamped to 1 so an unsized output does not divide by zero.
            float width = Math.max(1, mOutputWidth);
            float height = Math.max(1, mOutputHeight);
            int pick = 0;
            if (lensTextures != null && lensTextures.length > 0) {
                // The level whose size is closest to the iris diameter.
                float best = Float.MAX_VALUE;
                // Example: frameWidth 1024, firstLevel 2 and four levels give sizes 256, 128, 64
                // and 32. An iris radius of 20 makes the diameter 40, so the gaps are 216, 88, 24
                // and 8, and pick is 3. On a tie the strict comparison keeps the earlier level,
                // and with no levels pick stays 0.
                for (int i = 0; i < Math.min(levelCount, lensTextures.length); i++) {
                    float diff = Math.abs(levelSize(frameWidth, firstLevel + i) - 2.0f * metadata.m_iris_radius_in_image);
                    if (diff < best) {
                        best = diff;
                        pick = i;
                    }
                }
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
                // pick indexes the array from 0, while the pyramid level it stands for is
                // firstLevel plus pick.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, lensTextures[pick]);
                GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "lensTexture"), 1);
            }
            GLES20.glUniform4f(GLES20.glGetUniformLocation(program, "eye_centers"), metadata.m_left_eye_info.eye_center_in_image.x / width,
                    metadata.m_left_eye_info.eye_center_in_image.y / height, metadata.m_right_eye_info.eye_center_in_image.x / width,
                    metadata.m_right_eye_info.eye_center_in_image.y / height);
            // The radius is divided by width and by height separately, so it stays a circle in
            // pixels: 20 px on a 1280 by 720 output gives about 0.0156 and 0.0278.
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "iris_radius"), metadata.m_iris_radius_in_image / width,
                    metadata.m_iris_radius_in_image / height);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "luma_range"), range.min_luma, range.max_luma);
            // A value of 0 zeroes the mix weight in the shader, leaving both eyes as they were.
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "enabled"), metadata.m_is_valid && lensTextures != null ? 1.0f : 0.0f);
        }
    }
}

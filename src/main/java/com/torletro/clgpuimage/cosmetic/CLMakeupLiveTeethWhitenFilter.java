/*
 * Whitens bright pixels inside a mouth box given in output pixels. setTeethWhitenData copies the
 * box under a lock on the data object. onDrawArraysPre takes the same lock, divides the box by the
 * output size and sends it with the intensity, which is zeroed when the data is invalid.
 */
package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Teeth whitening: inside the mouth region the yellow is taken out of bright pixels and they are
 * lifted, by the intensity.
 */
public class CLMakeupLiveTeethWhitenFilter extends GPUImageFilter {
    /**
     * smoothstep weights pixels from none at luma 0.35 to full at 0.6. white is a gray of 1.15
     * times luma, capped at 1, so luma 0.7 becomes 0.805.
     */
    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec4 mouth_region;\n"
            + "uniform float intensity;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    float inside = step(mouth_region.x, textureCoordinate.x) * step(textureCoordinate.x, mouth_region.z)\n"
            + "            * step(mouth_region.y, textureCoordinate.y) * step(textureCoordinate.y, mouth_region.w);\n"
            + "    float luma = dot(color.rgb, vec3(0.299, 0.587, 0.114));\n"
            + "    float teeth = inside * smoothstep(0.35, 0.6, luma);\n"
            + "    vec3 white = vec3(min(1.0, luma * 1.15));\n"
            + "    gl_FragColor = vec4(mix(color.rgb, white, teeth * intensity), color.a);\n"
            + "}";

    /**
     * Mouth of one face, in output pixels.
     */
    public static class TeethWhitenMetaData {
        /**
         * When false, the draw sends zero intensity and the mouth is left unchanged.
         */
        public boolean is_valid;
        /**
         * Left and top are the near edges of the box and right and bottom the far ones; all four
         * are divided by the output size.
         */
        public int mouth_left;
        public int mouth_top;
        public int mouth_right;
        public int mouth_bottom;

        public void Copy(TeethWhitenMetaData src) {
            is_valid = src.is_valid;
            mouth_left = src.mouth_left;
            mouth_top = src.mouth_top;
            mouth_right = src.mouth_right;
            mouth_bottom = src.mouth_bottom;
        }
    }

    private final TeethWhitenMetaData data = new TeethWhitenMetaData();
    /**
     * Starts at 50 percent until setIntensity is called.
     */
    private float intensity = 0.5f;
    private int level = CLMakeupLiveSmoothFilter.DEFAULT_LEVEL;

    public CLMakeupLiveTeethWhitenFilter() {
        super(NO_FILTER_VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setTeethWhitenData(TeethWhitenMetaData metadata) {
        // Copying under the lock keeps the draw from mixing edges taken from two different
        // updates.
        synchronized (data) {
            data.Copy(metadata);
        }
    }

    /**
     * @param intensity percent
     */
    public void setIntensity(float intensity) {
        // The percent becomes a fraction, so 30 gives 0.3; the value is not clamped.
        this.intensity = intensity / 100.0f;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        // The max avoids dividing by zero before the output size is set; a mouth at 200..280 on
        // 400-wide output gives 0.5..0.7.
        float width = Math.max(1, mOutputWidth);
        float height = Math.max(1, mOutputHeight);
        synchronized (data) {
            GLES20.glUniform4f(GLES20.glGetUniformLocation(getProgram(), "mouth_region"), data.mouth_left / width,
                    data.mouth_top / height, data.mouth_right / width, data.mouth_bottom / height);
            GLES20.glUniform1f(GLES20.glGetUniformLocation(getProgram(), "intensity"), data.is_valid ? intensity : 0.0f);
        }
    }
}

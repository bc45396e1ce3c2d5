package com.torletro.clgpuimage.cosmetic;

import android.opengl.GLES20;

import com.torletro.clgpuimage.GPUImageFilter;

/**
 * Skin smoothing: each pixel is averaged with its neighbours that have a similar color, so edges
 * stay sharp, then brightened by the color strength. The fade strength mixes the result back with
 * the input. Strengths are given in percent and applied on the GL thread at the next draw.
 */
public class CLMakeupLiveSmoothFilter extends GPUImageFilter {
    private static final String SMOOTH_FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "uniform vec2 texelStep;\n"
            + "uniform float smoothStrength;\n"
            + "uniform float colorStrength;\n"
            + "uniform float fadeStrength;\n"
            + "uniform vec4 skinRegion;\n"
            + "void main()\n"
            + "{\n"
            + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 sum = color.rgb;\n"
            + "    float weightSum = 1.0;\n"
            + "    for (int x = -2; x <= 2; x++) {\n"
            + "        for (int y = -2; y <= 2; y++) {\n"
            + "            vec3 neighbour = texture2D(inputImageTexture, textureCoordinate + vec2(float(x), float(y)) * texelStep).rgb;\n"
            + "            float weight = 1.0 - clamp(distance(neighbour, color.rgb) * 4.0, 0.0, 1.0);\n"
            + "            sum += neighbour * weight;\n"
            + "            weightSum += weight;\n"
            + "        }\n"
            + "    }\n"
            + "    float inside = step(skinRegion.x, textureCoordinate.x) * step(textureCoordinate.x, skinRegion.z)\n"
            + "            * step(skinRegion.y, textureCoordinate.y) * step(textureCoordinate.y, skinRegion.w);\n"
            + "    vec3 result = mix(color.rgb, sum / weightSum, smoothStrength * inside);\n"
            + "    vec3 brightened = 1.0 - (1.0 - result) * (1.0 - result);\n"
            + "    result = mix(result, brightened, colorStrength * 0.5);\n"
            + "    gl_FragColor = vec4(mix(color.rgb, result, fadeStrength), color.a);\n"
            + "}";

    int m_smooth_strength_location;
    int m_color_strength_location;
    int m_fade_strength_location;
    private int texelStepLocation;
    private int skinRegionLocation;
    /**
     * The tracking level a smoothing filter starts at, CLMakeupLiveFilter.Levels.low.
     */
    public static final int DEFAULT_LEVEL = 1;

    /**
     * Neighbours are sampled this many texels apart, so a higher tracking level
     * (CLMakeupLiveFilter.Levels) smooths wider.
     */
    private int level = DEFAULT_LEVEL;

    /**
     * Smoothing strengths of one face, in percent; the v2 values are for the second smoothing
     * filter.
     */
    public static class LiveSmoothMetadata {
        public float m_intensity;
        public float m_color_intensity;
        public float m_v2_intensity;
        public float m_v2_color_intensity;

        public void Copy(LiveSmoothMetadata other) {
            m_intensity = other.m_intensity;
            m_color_intensity = other.m_color_intensity;
            m_v2_intensity = other.m_v2_intensity;
            m_v2_color_intensity = other.m_v2_color_intensity;
        }
    }

    public CLMakeupLiveSmoothFilter() {
        super(NO_FILTER_VERTEX_SHADER, SMOOTH_FRAGMENT_SHADER);
    }

    @Override
    public void onInit() {
        super.onInit();
        m_smooth_strength_location = GLES20.glGetUniformLocation(getProgram(), "smoothStrength");
        m_color_strength_location = GLES20.glGetUniformLocation(getProgram(), "colorStrength");
        m_fade_strength_location = GLES20.glGetUniformLocation(getProgram(), "fadeStrength");
        texelStepLocation = GLES20.glGetUniformLocation(getProgram(), "texelStep");
        skinRegionLocation = GLES20.glGetUniformLocation(getProgram(), "skinRegion");
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        showFullEffect();
        updateTexelStep();
        setFloatVec4(skinRegionLocation, new float[]{0.0f, 0.0f, 1.0f, 1.0f});
    }

    /**
     * Fades nothing back to the input: the whole effect shows.
     */
    protected void showFullEffect() {
        setFloat(m_fade_strength_location, 1.0f);
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        updateTexelStep();
    }

    public void setLevel(int level) {
        this.level = level;
        updateTexelStep();
    }

    private void updateTexelStep() {
        if (mOutputWidth > 0 && mOutputHeight > 0) {
            setFloatVec2(texelStepLocation, new float[]{(float) level / mOutputWidth, (float) level / mOutputHeight});
        }
    }

    /**
     * @param strength percent, 0 leaves the image as it is
     */
    public void setSmoothStrength(float strength) {
        runOnDraw(new SmoothStrengthUpdater(this, strength / 100.0f));
    }

    /**
     * @param strength percent of brightening, 0 for none
     */
    public void setColorStrength(float strength) {
        runOnDraw(new ColorStrengthUpdater(this, strength / 100.0f));
    }

    /**
     * Smooths only inside the face: the box around its feature points (in output pixels). A frame
     * without points smooths everywhere.
     */
    public void setFaceInput(CLMakeupLiveFilter.LiveFrameInformation frame) {
        if (frame.feature_points.isEmpty() || mOutputWidth <= 0 || mOutputHeight <= 0) {
            setFloatVec4(skinRegionLocation, new float[]{0.0f, 0.0f, 1.0f, 1.0f});
            return;
        }
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (android.graphics.PointF point : frame.feature_points) {
            left = Math.min(left, point.x);
            top = Math.min(top, point.y);
            right = Math.max(right, point.x);
            bottom = Math.max(bottom, point.y);
        }
        setFloatVec4(skinRegionLocation, new float[]{left / mOutputWidth, top / mOutputHeight, right / mOutputWidth, bottom / mOutputHeight});
    }

    /**
     * Smooths only inside the skin region the skin analysis found.
     */
    public void setFoundationData(CLMakeupLiveFoundationFilter.LiveFoundationData data) {
        if (data.analyzing_frame_width <= 0 || data.analyzing_frame_height <= 0) {
            return;
        }
        float width = data.analyzing_frame_width;
        float height = data.analyzing_frame_height;
        setFloatVec4(skinRegionLocation, new float[]{data.skin_mask_roi_left / width, data.skin_mask_roi_top / height,
                data.skin_mask_roi_right / width, data.skin_mask_roi_bottom / height});
    }
}

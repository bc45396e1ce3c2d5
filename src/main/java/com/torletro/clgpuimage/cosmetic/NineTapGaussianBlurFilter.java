/*
 * Blurs an image in two passes with the same nine-tap shaders, sampling the centre and four texels
 * on each side along one axis per pass. TwoPassBlurFilter sets the axis through the texel offset
 * uniforms, one of which is zero in each pass. A horizontal pass followed by a vertical one
 * therefore covers a 9 by 9 neighbourhood.
 */
package com.torletro.clgpuimage.cosmetic;

public final class NineTapGaussianBlurFilter extends TwoPassBlurFilter {
    /**
     * Computes all nine sample coordinates per vertex as multiples of (texelWidthOffset,
     * texelHeightOffset) and passes them as varyings, so the fragment shader only samples. For a
     * first pass 720 pixels wide, the step is 1/720 ≈ 0.00139, so the outermost taps sit about
     * ±0.00556 from the centre.
     */
    private static String NINE_TAPS_VERTEX_SHADER =
        "attribute vec4 position;\n" +
        "attribute vec2 inputTextureCoordinate;\n" +
        "\n" +
        "uniform float texelWidthOffset;\n" +
        "uniform float texelHeightOffset;\n" +
        "\n" +
        "varying vec2 centerTextureCoordinate;\n" +
        "varying vec2 oneStepLeftTextureCoordinate;\n" +
        "varying vec2 twoStepsLeftTextureCoordinate;\n" +
        "varying vec2 threeStepsLeftTextureCoordinate;\n" +
        "varying vec2 fourStepsLeftTextureCoordinate;\n" +
        "varying vec2 oneStepRightTextureCoordinate;\n" +
        "varying vec2 twoStepsRightTextureCoordinate;\n" +
        "varying vec2 threeStepsRightTextureCoordinate;\n" +
        "varying vec2 fourStepsRightTextureCoordinate;\n" +
        "\n" +
        "void main()\n" +
        "{\n" +
        "    gl_Position = position;\n" +
        "\n" +
        "    vec2 firstOffset = vec2(texelWidthOffset, texelHeightOffset);\n" +
        "    vec2 secondOffset = vec2(2.0 * texelWidthOffset, 2.0 * texelHeightOffset);\n" +
        "    vec2 thirdOffset = vec2(3.0 * texelWidthOffset, 3.0 * texelHeightOffset);\n" +
        "    vec2 fourthOffset = vec2(4.0 * texelWidthOffset, 4.0 * texelHeightOffset);\n" +
        "\n" +
        "    centerTextureCoordinate = inputTextureCoordinate;\n" +
        "    oneStepLeftTextureCoordinate = inputTextureCoordinate - firstOffset;\n" +
        "    twoStepsLeftTextureCoordinate = inputTextureCoordinate - secondOffset;\n" +
        "    threeStepsLeftTextureCoordinate = inputTextureCoordinate - thirdOffset;\n" +
        "    fourStepsLeftTextureCoordinate = inputTextureCoordinate - fourthOffset;\n" +
        "    oneStepRightTextureCoordinate = inputTextureCoordinate + firstOffset;\n" +
        "    twoStepsRightTextureCoordinate = inputTextureCoordinate + secondOffset;\n" +
        "    threeStepsRightTextureCoordinate = inputTextureCoordinate + thirdOffset;\n" +
        "    fourStepsRightTextureCoordinate = inputTextureCoordinate + fourthOffset;\n" +
        "}";

    /**
     * The weights are symmetric and sum to about 1 (0.38026 + 2×0.27667 + 2×0.08074 − 2×0.02612 −
     * 2×0.02143 ≈ 0.99998), so flat areas keep their brightness. The two outer pairs are negative,
     * so near sharp edges the sum can fall outside 0 to 1.
     */
    private static String NINE_TAPS_FRAGMENT_SHADER =
        "precision mediump float;\n" +
        "\n" +
        "uniform sampler2D inputImageTexture;\n" +
        "\n" +
        "varying vec2 centerTextureCoordinate;\n" +
        "varying vec2 oneStepLeftTextureCoordinate;\n" +
        "varying vec2 twoStepsLeftTextureCoordinate;\n" +
        "varying vec2 threeStepsLeftTextureCoordinate;\n" +
        "varying vec2 fourStepsLeftTextureCoordinate;\n" +
        "varying vec2 oneStepRightTextureCoordinate;\n" +
        "varying vec2 twoStepsRightTextureCoordinate;\n" +
        "varying vec2 threeStepsRightTextureCoordinate;\n" +
        "varying vec2 fourStepsRightTextureCoordinate;\n" +
        "\n" +
        "void main()\n" +
        "{\n" +
        "    vec4 fragmentColor = texture2D(inputImageTexture, centerTextureCoordinate) * 0.38026;\n" +
        "\n" +
        "    fragmentColor += texture2D(inputImageTexture, oneStepLeftTextureCoordinate) * 0.27667;\n" +
        "    fragmentColor += texture2D(inputImageTexture, oneStepRightTextureCoordinate) * 0.27667;\n" +
        "\n" +
        "    fragmentColor += texture2D(inputImageTexture, twoStepsLeftTextureCoordinate) * 0.08074;\n" +
        "    fragmentColor += texture2D(inputImageTexture, twoStepsRightTextureCoordinate) * 0.08074;\n" +
        "\n" +
        "    fragmentColor += texture2D(inputImageTexture, threeStepsLeftTextureCoordinate) * -0.02612;\n" +
        "    fragmentColor += texture2D(inputImageTexture, threeStepsRightTextureCoordinate) * -0.02612;\n" +
        "\n" +
        "    fragmentColor += texture2D(inputImageTexture, fourStepsLeftTextureCoordinate) * -0.02143;\n" +
        "    fragmentColor += texture2D(inputImageTexture, fourStepsRightTextureCoordinate) * -0.02143;\n" +
        "\n" +
        "    gl_FragColor = fragmentColor;\n" +
        "}";

    /**
     * Both passes get the same vertex and fragment shader pair; only the uniform values set by the
     * parent differ between them.
     */
    public NineTapGaussianBlurFilter() {
        super(NINE_TAPS_VERTEX_SHADER, NINE_TAPS_FRAGMENT_SHADER, NINE_TAPS_VERTEX_SHADER, NINE_TAPS_FRAGMENT_SHADER);
    }

}

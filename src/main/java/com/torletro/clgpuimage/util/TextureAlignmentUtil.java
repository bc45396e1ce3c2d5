package com.torletro.clgpuimage.util;

/**
 * Fits an image into an output of another aspect ratio by choosing the part of the texture shown.
 */
public final class TextureAlignmentUtil {
    /**
     * Stretch shows the whole image; the others keep the aspect ratio and crop the image, keeping
     * its top, bottom or center.
     */
    public enum AlignMode {
        ALIGN_STRETCH, ALIGN_TOP, ALIGN_BOTTOM, ALIGN_CENTER;

        /**
         * The mode named by the given text, case-insensitively; a null or unknown name is stretch.
         */
        public static AlignMode of(String name) {
            if (name != null) {
                for (AlignMode mode : values()) {
                    if (mode.name().equalsIgnoreCase(name)) {
                        return mode;
                    }
                }
            }
            return ALIGN_STRETCH;
        }
    }

    private TextureAlignmentUtil() {
    }

    /**
     * Returns {left, top, right, bottom} in texture coordinates of the part of a width x height
     * image shown in a outputWidth x outputHeight output. Any size of 0 shows the whole image.
     */
    public static float[] getTextureCoordinateByAlign(AlignMode mode, int width, int height, int outputWidth, int outputHeight) {
        float left = 0.0f;
        float top = 0.0f;
        float right = 1.0f;
        float bottom = 1.0f;
        if (mode != AlignMode.ALIGN_STRETCH && width > 0 && height > 0 && outputWidth > 0 && outputHeight > 0) {
            float imageRatio = (float) width / height;
            float outputRatio = (float) outputWidth / outputHeight;
            if (imageRatio > outputRatio) {
                // Wider than the output: crop left and right equally.
                float shown = outputRatio / imageRatio;
                left = (1.0f - shown) / 2.0f;
                right = left + shown;
            } else if (imageRatio < outputRatio) {
                // Taller than the output: the mode decides which rows stay.
                float shown = imageRatio / outputRatio;
                if (mode == AlignMode.ALIGN_TOP) {
                    bottom = shown;
                } else if (mode == AlignMode.ALIGN_BOTTOM) {
                    top = 1.0f - shown;
                } else {
                    top = (1.0f - shown) / 2.0f;
                    bottom = top + shown;
                }
            }
        }
        return new float[]{left, top, right, bottom};
    }
}

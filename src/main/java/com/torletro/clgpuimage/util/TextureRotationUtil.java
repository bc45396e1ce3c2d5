/*
 * Picks one of four fixed texture coordinate tables for a rotation and, on request, mirrors it
 * horizontally, vertically or both; flip swaps 0 and 1 in a single component.
 */
package com.torletro.clgpuimage.util;

import com.torletro.clgpuimage.Rotation;

/**
 * Texture coordinates of the full-screen quad (triangle strip order: bottom-left, bottom-right,
 * top-left, top-right) for each rotation, optionally flipped.
 */
public final class TextureRotationUtil {
    public static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
    public static final float[] TEXTURE_ROTATED_90 = {
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
    };
    public static final float[] TEXTURE_ROTATED_180 = {
            1.0f, 0.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            0.0f, 1.0f,
    };
    public static final float[] TEXTURE_ROTATED_270 = {
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 0.0f,
            1.0f, 1.0f,
    };

    private TextureRotationUtil() {
    }

    /**
     * Without a flip the result is the shared public table itself, not a copy, so callers must not
     * write into it; each flip builds a new array. A null rotation throws NullPointerException in
     * the switch.
     */
    public static float[] getRotation(Rotation rotation, boolean flipHorizontal, boolean flipVertical) {
        float[] rotatedTex;
        switch (rotation) {
            case ROTATION_90:
                rotatedTex = TEXTURE_ROTATED_90;
                break;
            case ROTATION_180:
                rotatedTex = TEXTURE_ROTATED_180;
                break;
            case ROTATION_270:
                rotatedTex = TEXTURE_ROTATED_270;
                break;
            // Any rotation other than the three listed cases uses the unrotated table.
            default:
                rotatedTex = TEXTURE_NO_ROTATION;
                break;
        }
        if (flipHorizontal) {
            // Mirrors x only, e.g. the 90-degree table {1,1, 1,0, 0,1, 0,0} becomes {0,1, 0,0,
            // 1,1, 1,0}.
            rotatedTex = new float[]{
                    flip(rotatedTex[0]), rotatedTex[1],
                    flip(rotatedTex[2]), rotatedTex[3],
                    flip(rotatedTex[4]), rotatedTex[5],
                    flip(rotatedTex[6]), rotatedTex[7],
            };
        }
        // The two flips touch different components, so applying both gives the same result in
        // either order.
        if (flipVertical) {
            rotatedTex = new float[]{
                    rotatedTex[0], flip(rotatedTex[1]),
                    rotatedTex[2], flip(rotatedTex[3]),
                    rotatedTex[4], flip(rotatedTex[5]),
                    rotatedTex[6], flip(rotatedTex[7]),
            };
        }
        return rotatedTex;
    }

    /**
     * Correct only because every table entry is exactly 0 or 1: 0 maps to 1 and any other value
     * maps to 0.
     */
    private static float flip(float i) {
        return i == 0.0f ? 1.0f : 0.0f;
    }
}

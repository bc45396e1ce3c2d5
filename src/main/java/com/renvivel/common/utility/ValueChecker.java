package com.renvivel.common.utility;

/**
 * Range checks of effect values: check* throws IllegalArgumentException naming the value when it is
 * out of range, clamp* pulls it into range.
 */
public final class ValueChecker
{
    private ValueChecker()
    {
    }

    /**
     * Intensities run from 0 to 100.
     */
    public static int checkIntensity(final int value, final String name)
    {
        return checkRange(value, 0, 100, name);
    }

    /**
     * Shape intensities run from -100 to 100.
     */
    public static int checkShapeIntensity(final int value, final String name)
    {
        return checkRange(value, -100, 100, name);
    }

    public static float checkPlusMinus1(final float value, final String name)
    {
        if (!(value >= -1f && value <= 1f)) {
            throw new IllegalArgumentException(name + " must be in [-1, 1] but was " + value);
        }
        return value;
    }

    public static float clampPlusMinus1(final float value)
    {
        return Math.max(-1f, Math.min(1f, value));
    }

    public static float clampZeroToOne(final float value)
    {
        return Math.max(0f, Math.min(1f, value));
    }

    private static int checkRange(final int value, final int min, final int max, final String name)
    {
        if (value < min || value > max) {
            throw new IllegalArgumentException(name + " must be in [" + min + ", " + max + "] but was " + value);
        }
        return value;
    }
}

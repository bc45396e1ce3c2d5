/*
 * Converts between color temperatures and slider positions. In raw mode the value passes through
 * unchanged. Otherwise the slider range is cut into 24 equal steps, and each step boundary matches
 * one of 25 table temperatures. Values between boundaries are mapped linearly with interpolation
 * and linearMapping. rotateMapping is a standalone 2D rotation.
 */
package com.renvivel.perfectlib.ymk.utility;

import android.graphics.PointF;

public class MathUtility {

    /**
     * The table is sorted ascending, and entry i sits at slider step i.
     */
    private static final int[] colorTemperatureTable = new int[]{
            2000,
            2105,
            2222,
            2353,
            2500,
            2667,
            2857,
            3078,
            3333,
            3636,
            4000,
            4444,
            5000,
            5714,
            6667,
            8000,
            10000,
            11111,
            12500,
            14286,
            16667,
            20000,
            25000,
            33333,
            50000};

    /**
     * It holds the same 25 values as colorTemperatureTable, and only the slider-to-temperature
     * direction reads it.
     */
    private static final int[] colorTemperatureTableCopy = new int[]{
            2000,
            2105,
            2222,
            2353,
            2500,
            2667,
            2857,
            3078,
            3333,
            3636,
            4000,
            4444,
            5000,
            5714,
            6667,
            8000,
            10000,
            11111,
            12500,
            14286,
            16667,
            20000,
            25000,
            33333,
            50000};

    /**
     * Each pair is {min, max}, and the converters read index 0 as the slider start.
     */
    public static final int[] JPG_TEMP_SLIDER_RANGE = new int[]{-100, 100};
    public static final int[] RAW_TEMP_SLIDER_RANGE = new int[]{2000, 50000};

    /**
     * dx0 and dx1 are the distances to the left and right points. For example, dx0=1, dx1=3, y0=0,
     * y1=8 gives 8*1/4 = 2, and a zero distance returns that end point exactly.
     */
    public static float interpolation(float dx0, float dx1, float y0, float y1) {
        float y;
        if (dx0 == 0) {
            y = y0;
        } else if (dx1 == 0) {
            y = y1;
        } else {
            y = y0 + (y1 - y0) * (dx0 / (dx0 + dx1));
        }
        return y;
    }

    public static float linearMapping(float x0, float x1, float y0, float y1, float x) {
        return interpolation(x - x0, x1 - x, y0, y1);
    }

    /**
     * Rotates (u, v) by the given angle in degrees about the origin and stores it in {@code result}.
     */
    public static void rotateMapping(final double angle, final float u, final float v, PointF result) {
        final double rAngle = Math.toRadians(angle);
        final double cA = Math.cos(rAngle);
        final double sA = Math.sin(rAngle);
        result.x = (float) (u * cA - v * sA);
        result.y = (float) (u * sA + v * cA);
    }

    public static float convertTemperatureToSliderValue(int temp, boolean isRawTempMode, int[] tempSliderRange) {
        if (isRawTempMode) {
            return temp;
        }
        float sliderStepRatio = (tempSliderRange[1] - tempSliderRange[0]) / (float) 24;

        float dx1 = 0;
        float y0 = 0;
        float y1 = 0;
        int i;
        // This finds the first entry at or above temp, and dx1 left at 0 marks an exact hit. For
        // example, 2500 with range -100..100 returns step 4: 4*8.33-100 = -66.67.
        for (i = 0; i < colorTemperatureTable.length; i++) {
            if (temp <= colorTemperatureTable[i]) {
                dx1 = colorTemperatureTable[i] - temp;
                y0 = colorTemperatureTable[Math.max(i - 1, 0)];
                y1 = colorTemperatureTable[i];
                break;
            }
        }
        if (dx1 == 0) {
            return (sliderStepRatio * i) + tempSliderRange[0];
        }
        // For example, 2550 lies between 2500 and 2667. It maps onto 33.33..41.67 to give about
        // 35.83, and shifting by the range start gives -64.17.
        float mappedValue = linearMapping(
                y0,
                y1,
                sliderStepRatio * (i - 1),
                sliderStepRatio * i,
                temp);

        return (mappedValue + tempSliderRange[0]);
    }

    public static float convertSliderValueToTemperature(float tempSliderValue, boolean isRawTempMode, int[] tempSliderRange) {
        if (isRawTempMode) {
            return tempSliderValue;
        }
        float division = (tempSliderRange[1] - tempSliderRange[0]) / (float) 24;
        float dx0 = tempSliderValue - tempSliderRange[0];
        // For example, -64.17 gives dx0=35.83 and index 4, which maps back through 2500..2667 to
        // about 2550. A value on a step boundary returns the table entry directly.
        int tempIndex = (int) Math.floor(dx0 / division);
        float dx0Min = dx0 - (division * tempIndex);
        if (dx0Min == 0) {
            return colorTemperatureTableCopy[tempIndex];
        }

        return linearMapping(
                tempIndex * division,
                (tempIndex + 1) * division,
                colorTemperatureTableCopy[tempIndex],
                colorTemperatureTableCopy[tempIndex + 1],
                dx0);
    }
}

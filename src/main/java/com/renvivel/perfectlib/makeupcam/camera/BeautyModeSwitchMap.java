/*
 * Builds a lookup from each BeautyMode ordinal to a fixed case number from 1 to 13, so code can
 * switch on small stable ints instead of the enum itself. Modes not listed here keep the default
 * value 0. The table is filled once, when the class is first initialized.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.ymk.model.BeautyMode;

final class BeautyModeSwitchMap
{
    /**
     * Indexed by BeautyMode.ordinal() and sized to the enum's current constant count, so any
     * constant's ordinal is always in range.
     */
    static final int[] CASE_NUMBERS = new int[BeautyMode.values().length];

    /**
     * Each assignment has its own try so that if a named constant is missing from the BeautyMode
     * loaded at run time, the NoSuchFieldError skips only that entry and the rest are still
     * filled.
     */
    static
    {
        try
        {
            CASE_NUMBERS[BeautyMode.BLUSH.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_LASHES.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_CONTACT.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_BROW.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.FACE_RESHAPE.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_SIZE.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.SKIN_TONER.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.HAIR_DYE.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.FACE_CONTOUR.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_SHADOW.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.LIP_LINER.ordinal()] = 11;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.EYE_LINES.ordinal()] = 12;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            CASE_NUMBERS[BeautyMode.LIP_STICK.ordinal()] = 13;
        }
        catch (NoSuchFieldError e) {}
    }
}

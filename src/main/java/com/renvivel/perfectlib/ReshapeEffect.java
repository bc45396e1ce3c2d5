/*
 * Public list of reshape adjustments, each tied to the BeautyMode it drives, with intensity
 * validation that depends on that mode. Callers who want an exception use
 * checkAndGetValidIntensity; getValidIntensity swallows any failure and yields 0 instead.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.ValueChecker;
import com.renvivel.perfectlib.ymk.model.BeautyMode;

public enum ReshapeEffect {
    FACE_SHAPE_OVERALL(BeautyMode.FACE_RESHAPE),
    FACE_SHAPE_LEFT(BeautyMode.FACE_RESHAPE_LEFT),
    FACE_SHAPE_RIGHT(BeautyMode.FACE_RESHAPE_RIGHT),
    FACE_WIDTH(BeautyMode.FACE_WIDTH),
    JAW(BeautyMode.FACE_JAW),
    CHEEKBONE(BeautyMode.FACE_CHEEKBONE),
    CHIN_LENGTH(BeautyMode.CHIN_LENGTH),
    CHIN_SHAPE_OVERALL(BeautyMode.CHIN_RESHAPE),
    CHIN_SHAPE_LEFT(BeautyMode.CHIN_RESHAPE_LEFT),
    CHIN_SHAPE_RIGHT(BeautyMode.CHIN_RESHAPE_RIGHT),
    NOSE_SIZE(BeautyMode.NOSE_SIZE),
    NOSE_LIFT(BeautyMode.NOSE_LENGTH),
    NOSE_BRIDGE(BeautyMode.NOSE_BRIDGE),
    NOSE_TIP(BeautyMode.NOSE_TIP),
    NOSE_WING(BeautyMode.NOSE_WING),
    NOSE_WIDTH(BeautyMode.NOSE_WIDTH),
    LIP_SIZE(BeautyMode.LIP_SIZE),
    LIP_WIDTH(BeautyMode.LIP_WIDTH),
    LIP_HEIGHT_OVERALL(BeautyMode.LIP_HEIGHT),
    LIP_HEIGHT_UPPER(BeautyMode.LIP_HEIGHT_UPPER),
    LIP_HEIGHT_LOWER(BeautyMode.LIP_HEIGHT_LOWER),
    LIP_PEAK(BeautyMode.LIP_PEAK),
    EYE_SIZE_OVERALL(BeautyMode.EYE_SIZE),
    EYE_SIZE_LEFT(BeautyMode.EYE_SIZE_LEFT),
    EYE_SIZE_RIGHT(BeautyMode.EYE_SIZE_RIGHT),
    EYE_WIDTH(BeautyMode.EYE_WIDTH),
    EYE_HEIGHT(BeautyMode.EYE_HEIGHT),
    EYE_DISTANCE(BeautyMode.EYE_DISTANCE),
    EYE_ANGLE(BeautyMode.EYE_SLANT);
    
    /**
     * Several constants carry a mode with a different name, such as NOSE_LIFT using NOSE_LENGTH
     * and EYE_ANGLE using EYE_SLANT.
     */
    final BeautyMode beautyMode;

    private ReshapeEffect(BeautyMode beautyMode) {
        this.beautyMode = beautyMode;
    }

    final int checkAndGetValidIntensity(int intensity, String name) {
        // Only the cheekbone and jaw modes go through ValueChecker.checkIntensity; every other
        // mode uses checkShapeIntensity, so the two groups are checked by different rules. The
        // name is handed on to the checker unchanged.
        return (this.beautyMode == BeautyMode.FACE_CHEEKBONE || this.beautyMode == BeautyMode.FACE_JAW) ? ValueChecker.checkIntensity(intensity, name) : ValueChecker.checkShapeIntensity(intensity, name);
    }

    final int getValidIntensity(int intensity) {
        // Catches Throwable, not just Exception, so anything the checker throws turns into an
        // intensity of 0.
        try {
            return checkAndGetValidIntensity(intensity, "intensity");
        } catch (Throwable th) {
            return 0;
        }
    }
}

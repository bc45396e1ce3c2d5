/*
 * Wraps a FaceQualityResult and turns its four integer quality codes into public enums. Each
 * getter reads the field from the wrapped result on every call, so later changes to that result
 * show through. Codes the switches don't list, including 0 and negatives, map to UNKNOWN.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.FaceQualityResult;

public final class PupilQualityCheck {
    private final FaceQualityResult source;

    /**
     * Constants are declared so that each listed code equals the constant's ordinal, with UNKNOWN
     * at 0; the switches map codes explicitly, so they don't depend on this order.
     */
    public enum FaceAreaQuality {
        UNKNOWN,
        TOO_SMALL,
        TOO_LARGE,
        OUT_OF_BOUNDARY,
        GOOD
    }

    public enum FaceFrontalQuality {
        UNKNOWN,
        BAD,
        GOOD
    }

    public enum LightingQuality {
        UNKNOWN,
        DARK,
        NORMAL,
        GOOD,
        UNEVEN
    }

    public enum NakedEyeQuality {
        UNKNOWN,
        YES,
        NO
    }

    PupilQualityCheck(FaceQualityResult faceQualityResult) {
        this.source = faceQualityResult;
    }

    public final FaceAreaQuality getFaceAreaQuality() {
        // Codes 1 to 4 map in order to TOO_SMALL, TOO_LARGE, OUT_OF_BOUNDARY and GOOD; for example
        // 3 gives OUT_OF_BOUNDARY and 5 gives UNKNOWN.
        switch (this.source.m_face_area_quality) {
            case 1:
                return FaceAreaQuality.TOO_SMALL;
            case 2:
                return FaceAreaQuality.TOO_LARGE;
            case 3:
                return FaceAreaQuality.OUT_OF_BOUNDARY;
            case 4:
                return FaceAreaQuality.GOOD;
            default:
                return FaceAreaQuality.UNKNOWN;
        }
    }

    public final FaceFrontalQuality getFaceFrontalQuality() {
        // Only 1 (BAD) and 2 (GOOD) are recognised.
        switch (this.source.m_face_frontal_quality) {
            case 1:
                return FaceFrontalQuality.BAD;
            case 2:
                return FaceFrontalQuality.GOOD;
            default:
                return FaceFrontalQuality.UNKNOWN;
        }
    }

    public final LightingQuality getLightingQuality() {
        // Codes 1 to 4 map to DARK, NORMAL, GOOD and UNEVEN, so NORMAL comes before GOOD.
        switch (this.source.m_lighting_quality) {
            case 1:
                return LightingQuality.DARK;
            case 2:
                return LightingQuality.NORMAL;
            case 3:
                return LightingQuality.GOOD;
            case 4:
                return LightingQuality.UNEVEN;
            default:
                return LightingQuality.UNKNOWN;
        }
    }

    public final NakedEyeQuality getNakedEyeQuality() {
        // 1 yields YES and 2 yields NO; anything else, such as 0, is UNKNOWN.
        switch (this.source.m_naked_eye_quality) {
            case 1:
                return NakedEyeQuality.YES;
            case 2:
                return NakedEyeQuality.NO;
            default:
                return NakedEyeQuality.UNKNOWN;
        }
    }
}

package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.renvivel.perfectlib.ymk.model.ItemSubType;
import com.renvivel.perfectlib.ymk.model.YMKFeatures.EventFeature;

/**
 * The makeup types YMK supports.
 */
public enum PerfectEffect {
    /** Eye shadow */
    EYESHADOW(BeautyMode.EYE_SHADOW, ItemSubType.NONE),
    /** Eye lashes */
    EYELASHES(BeautyMode.EYE_LASHES, ItemSubType.EYELASHES),
    /** Mascara */
    MASCARA(BeautyMode.EYE_LASHES, ItemSubType.MASCARA),
    /** Eye line */
    EYELINER(BeautyMode.EYE_LINES, ItemSubType.NONE),
    /** Blush */
    BLUSH(BeautyMode.BLUSH, ItemSubType.NONE),
    /** Foundation */
    FOUNDATION(BeautyMode.SKIN_TONER, ItemSubType.NONE),
    /** Lipstick */
    LIPSTICK(BeautyMode.LIP_STICK, ItemSubType.NONE),
    /** Hair color */
    HAIR_COLOR(BeautyMode.HAIR_DYE, ItemSubType.NONE),
    /** Eye color */
    EYE_COLOR(BeautyMode.EYE_CONTACT, ItemSubType.NONE),
    /** Eye brow */
    EYEBROW(BeautyMode.EYE_BROW, ItemSubType.NONE),
    /** Face art */
    FACE_ART(BeautyMode.FACE_ART, ItemSubType.NONE),
    /** 2D Eye wear */
    EYEWEAR(BeautyMode.CUBE_EYEWEAR, ItemSubType.EYEWEAR_CUBE),
    /** 3D Eye wear */
    EYEWEAR_3D(BeautyMode.REAL_3D_EYEWEAR, ItemSubType.EYEWEAR_3D),
    /** Ear ring */
    EARRINGS(BeautyMode.EARRINGS, ItemSubType.NONE),
    /** Headband */
    HEADBAND(BeautyMode.HAIR_BAND, ItemSubType.NONE),
    /** Face highlight */
    HIGHLIGHTER(BeautyMode.FACE_CONTOUR, ItemSubType.HIGHLIGHT, EventFeature.FaceHighlight),
    /** Face contour */
    CONTOUR(BeautyMode.FACE_CONTOUR, ItemSubType.CONTOUR, EventFeature.FaceContourPattern),
    /** Face highlight & contour */
    HIGHLIGHTER_AND_CONTOUR(BeautyMode.FACE_CONTOUR, ItemSubType.HIGHLIGHT_CONTOUR, EventFeature.HighlightContour),
    /** Lip liner */
    LIP_LINER(BeautyMode.LIP_LINER, ItemSubType.NONE, EventFeature.LipLiner),
    /** Fun sticker */
    FUN_STICKER(BeautyMode.UNDEFINED, ItemSubType.NONE, EventFeature.UNDEFINED),
    /** Background */
    BACKGROUND(BeautyMode.BACKGROUND, ItemSubType.NONE, EventFeature.Background),
    /** Bronzer */
    BRONZER(BeautyMode.BRONZER, ItemSubType.NONE, EventFeature.Bronzer),
    /** Concealer */
    CONCEALER(BeautyMode.CONCEALER, ItemSubType.NONE, EventFeature.Concealer),
    /** Skin smoother */
    SKIN_SMOOTH(BeautyMode.SKIN_SMOOTHER, ItemSubType.NONE),
    /** Teeth whitener */
    TEETH_WHITENING(BeautyMode.TEETH_WHITENER, ItemSubType.NONE),
    /** Nail polish */
    NAIL(BeautyMode.NAIL, ItemSubType.NAIL_POLISH, EventFeature.Nails),
    /** Nail tip */
    NAIL_TIP(BeautyMode.NAIL, ItemSubType.NAIL_TIP, EventFeature.Nails),
    /** Hand watch */
    WATCH(BeautyMode.WATCH, ItemSubType.NONE, EventFeature.Watch),
    /** Bracelet */
    BRACELET(BeautyMode.BRACELET, ItemSubType.NONE, EventFeature.Bracelet),
    /** Ring */
    RING(BeautyMode.RING, ItemSubType.NONE, EventFeature.Ring);

    /** The beauty mode recognizeable by YMK SDK */
    final BeautyMode beautyMode;
    /** The item subtype for this mode */
    final ItemSubType itemSubType;
    /** The corresponding YMK event feature for this mode */
    final EventFeature eventFeature;

    /**
     * Constants built this way take their event feature from the beauty mode. The three-argument
     * form is used where several constants share one mode, or where the mode's own feature is not
     * the one wanted.
     */
    PerfectEffect(BeautyMode beautyMode, ItemSubType itemSubType) {
        this(beautyMode, itemSubType, beautyMode.getEventFeature());
    }

    PerfectEffect(BeautyMode beautyMode, ItemSubType itemSubType, EventFeature eventFeature) {
        this.beautyMode = beautyMode;
        this.itemSubType = itemSubType;
        this.eventFeature = eventFeature;
    }

    /**
     * Gets the corresponding PerfectEffect instance
     *
     * @param beautyMode the beauty mode referred by YMK SDK
     * @param itemSubType the item subtype for this mode
     * @return the corresponding PerfectEffect instance
     */
    static PerfectEffect of(final BeautyMode beautyMode, final ItemSubType itemSubType) {
        // Any sub type other than EYELASHES, including NONE, maps to MASCARA, so this branch never
        // throws for EYE_LASHES.
        if (beautyMode == BeautyMode.EYE_LASHES) {
            return itemSubType == ItemSubType.EYELASHES ? EYELASHES : MASCARA;
        }

        // The second face art layer has no constant of its own and is reported as FACE_ART, so
        // both layers map to the same effect.
        if (beautyMode == BeautyMode.FACE_ART_LAYER_2) {
            return FACE_ART;
        }

        // EYE_WEAR matches no constant's beautyMode, so it is resolved by sub type alone:
        // EYEWEAR_CUBE gives EYEWEAR and EYEWEAR_3D gives EYEWEAR_3D. Any other sub type falls
        // through to the general search below.
        if (beautyMode == BeautyMode.EYE_WEAR) {
            for (final PerfectEffect effect : values()) {
                if (effect.itemSubType == itemSubType && (effect == EYEWEAR || effect == EYEWEAR_3D)) {
                    return effect;
                }
            }
        }

        // Several constants share a beautyMode (FACE_CONTOUR, NAIL), so the sub type must match
        // too. The first match in declaration order wins, so a new constant repeating an existing
        // pair would never be returned.
        for (final PerfectEffect effect : values()) {
            if (effect.beautyMode == beautyMode && effect.itemSubType == itemSubType) {
                return effect;
            }
        }
        // A pair with no matching constant, such as BLUSH with a non-NONE sub type, ends here
        // rather than returning null.
        throw new IllegalArgumentException("Unsupported mode=" + beautyMode + ", itemSubType=" + itemSubType);
    }
}

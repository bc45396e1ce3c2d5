/*
 * Each constant binds three fixed attributes at construction: the SKU feature type, the event
 * feature and a private kind that sorts it as plain, accessory or reshape. Callers read the first
 * two through getters and the kind only through the two boolean tests, so the classification can
 * change without touching callers. Several modes share FeatureType.UNDEFINED or one event feature,
 * so neither attribute maps back to a single mode.
 */
package com.renvivel.perfectlib.ymk.model;

import com.renvivel.perfectlib.ph.template.SkuTemplateUtils;
import com.renvivel.perfectlib.ymk.model.SkuBeautyMode.FeatureType;
import com.renvivel.perfectlib.ymk.model.YMKFeatures.EventFeature;

/**
 * The beauty modes of the makeup engine, each with the SKU feature type it is sold under and the
 * feature its events report. Accessories are worn objects (eyewear, jewellery, head bands); the
 * reshape modes change the face's geometry.
 */
public enum BeautyMode
{
    /**
     * Fallback mode: both its feature type and event feature are UNDEFINED, and it is plain, so
     * both kind tests return false.
     */
    UNDEFINED(FeatureType.UNDEFINED, EventFeature.UNDEFINED, Kind.PLAIN),
    EYE_SHADOW(FeatureType.EYE_SHADOW, EventFeature.EyeShadow, Kind.PLAIN),
    EYE_LINES(FeatureType.EYE_LINE, EventFeature.EyeLiner, Kind.PLAIN),
    EYE_LASHES(FeatureType.EYE_LASH, EventFeature.Eyelashes, Kind.PLAIN),
    EYE_BROW(FeatureType.EYE_BROW, EventFeature.Eyebrows, Kind.PLAIN),
    EYE_CONTACT(FeatureType.EYE_CONTACT, EventFeature.EyeColor, Kind.PLAIN),
    BLUSH(FeatureType.BLUSH, EventFeature.Blush, Kind.PLAIN),
    SKIN_TONER(FeatureType.SKIN_TONE, EventFeature.Foundation, Kind.PLAIN),
    LIP_STICK(FeatureType.LIPSTICK, EventFeature.LipColor, Kind.PLAIN),
    LIP_LINER(FeatureType.LIP_LINER, EventFeature.LipLiner, Kind.PLAIN),
    HAIR_DYE(FeatureType.HAIR_DYE, EventFeature.HairDye, Kind.PLAIN),
    FACE_CONTOUR(FeatureType.FACE_CONTOUR_PATTERN, EventFeature.FaceContourPattern, Kind.PLAIN),
    FACE_ART(FeatureType.FACE_ART, EventFeature.FaceArt, Kind.PLAIN),
    /**
     * Second face art layer: it has no SKU feature type of its own, but its events report FaceArt
     * like FACE_ART.
     */
    FACE_ART_LAYER_2(FeatureType.UNDEFINED, EventFeature.FaceArt, Kind.PLAIN),
    BRONZER(FeatureType.BRONZER, EventFeature.Bronzer, Kind.PLAIN),
    CONCEALER(FeatureType.CONCEALER, EventFeature.Concealer, Kind.PLAIN),
    /**
     * Skin smoothing and teeth whitening carry FeatureType.UNDEFINED, so they have an event
     * feature but no SKU type string.
     */
    SKIN_SMOOTHER(FeatureType.UNDEFINED, EventFeature.SkinSmoother, Kind.PLAIN),
    TEETH_WHITENER(FeatureType.UNDEFINED, EventFeature.TeethWhitener, Kind.PLAIN),
    /**
     * Unlike the other SKU types, BACKGROUND's type string is a literal in FeatureType rather than
     * a TemplateConsts name.
     */
    BACKGROUND(FeatureType.BACKGROUND, EventFeature.Background, Kind.PLAIN),
    NAIL(FeatureType.NAIL, EventFeature.Nails, Kind.PLAIN),
    /**
     * First accessory; from here through RING every mode answers true to isAccessory().
     */
    EYE_WEAR(FeatureType.EYE_WEAR, EventFeature.EyeWear, Kind.ACCESSORY),
    /**
     * Eyewear variants without a SKU type of their own; they report EyeWear events like EYE_WEAR,
     * whose ItemSubType entries EYEWEAR_CUBE and EYEWEAR_3D name the matching sub types.
     */
    CUBE_EYEWEAR(FeatureType.UNDEFINED, EventFeature.EyeWear, Kind.ACCESSORY),
    REAL_3D_EYEWEAR(FeatureType.UNDEFINED, EventFeature.EyeWear, Kind.ACCESSORY),
    EARRINGS(FeatureType.EARRINGS, EventFeature.Earrings, Kind.ACCESSORY),
    HAIR_BAND(FeatureType.HAIR_BAND, EventFeature.HairBand, Kind.ACCESSORY),
    NECKLACE(FeatureType.NECKLACE, EventFeature.Necklace, Kind.ACCESSORY),
    WATCH(FeatureType.WATCH, EventFeature.Watch, Kind.ACCESSORY),
    BRACELET(FeatureType.BRACELET, EventFeature.Bracelet, Kind.ACCESSORY),
    RING(FeatureType.RING, EventFeature.Ring, Kind.ACCESSORY),
    /**
     * Reshape modes from here to the end have no SKU feature type; the three eye size modes report
     * EyeEnlarger, and every later one reports FaceReshape.
     */
    EYE_SIZE(FeatureType.UNDEFINED, EventFeature.EyeEnlarger, Kind.RESHAPE),
    EYE_SIZE_LEFT(FeatureType.UNDEFINED, EventFeature.EyeEnlarger, Kind.RESHAPE),
    EYE_SIZE_RIGHT(FeatureType.UNDEFINED, EventFeature.EyeEnlarger, Kind.RESHAPE),
    EYE_WIDTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    EYE_HEIGHT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    EYE_DISTANCE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    EYE_SLANT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_RESHAPE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_RESHAPE_LEFT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_RESHAPE_RIGHT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_WIDTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_CHEEKBONE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    FACE_JAW(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    CHIN_RESHAPE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    CHIN_RESHAPE_LEFT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    CHIN_RESHAPE_RIGHT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    CHIN_LENGTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_SIZE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_LENGTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_BRIDGE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_TIP(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_WING(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    NOSE_WIDTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_SIZE(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_WIDTH(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_HEIGHT(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_HEIGHT_UPPER(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_HEIGHT_LOWER(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE),
    LIP_PEAK(FeatureType.UNDEFINED, EventFeature.FaceReshape, Kind.RESHAPE);

    /**
     * Each mode has exactly one kind, so isAccessory() and isReshape() are never both true, and
     * PLAIN answers false to both.
     */
    private enum Kind
    {
        PLAIN, ACCESSORY, RESHAPE
    }

    private final FeatureType featureType;
    private final EventFeature eventFeature;
    private final Kind kind;

    BeautyMode(FeatureType featureType, EventFeature eventFeature, Kind kind)
    {
        this.featureType = featureType;
        this.eventFeature = eventFeature;
        this.kind = kind;
    }

    /**
     * The mode sold under the given SKU feature type string (case-insensitive); UNDEFINED when
     * no mode is.
     */
    public static BeautyMode valueOfSkuFeatureType(String type)
    {
        return SkuTemplateUtils.getBeautyMode(type);
    }

    /**
     * Modes not sold as their own SKU type return FeatureType.UNDEFINED, whose toString() is empty
     * and whose makeup version is 0.
     */
    public FeatureType getFeatureType()
    {
        return featureType;
    }

    public EventFeature getEventFeature()
    {
        return eventFeature;
    }

    /**
     * True only for the nine ACCESSORY constants, EYE_WEAR through RING.
     */
    public boolean isAccessory()
    {
        return kind == Kind.ACCESSORY;
    }

    /**
     * True for the 29 RESHAPE constants, EYE_SIZE through LIP_PEAK.
     */
    public boolean isReshape()
    {
        return kind == Kind.RESHAPE;
    }
}

/*
 * Holds the occluder file paths and switches that decide which effects are enabled, as a mutable
 * holder. Each field is volatile, so a write on one thread is visible to readers on others.
 * copyFrom takes over another instance's values, and toString dumps them all for logging.
 */
package com.renvivel.perfectlib.core;

import com.google.common.base.MoreObjects;

public final class ApplyEffectParams
{
    /**
     * Paths are stored as given; nothing here checks them for null or for the file existing.
     */
    public volatile String defaultOccluderFilePath;
    public volatile String defaultEyewearOccluderFilePath;

    public volatile boolean enableFaceShaper;
    public volatile boolean enableEyeEnlarger;
    public volatile boolean enableMakeup;
    public volatile boolean enableHairDye;
    public volatile boolean enableFoundationOnly;
    public volatile boolean enableFunSticker;
    public volatile boolean enableDetailedReshape;
    public volatile boolean enableCubeEyewear;
    public volatile boolean enableReal3DEyewear;
    public volatile boolean enableEarrings;

    public volatile boolean enableBackground;
    public volatile boolean enableTeethWhitening;

    /**
     * Copies field by field, and each volatile access is separate. A concurrent writer on rhs can
     * therefore leave this object holding a mix of old and new values. A field added to the class
     * must also be added here and in toString.
     */
    public final void copyFrom(final ApplyEffectParams rhs) {
        defaultOccluderFilePath = rhs.defaultOccluderFilePath;
        defaultEyewearOccluderFilePath = rhs.defaultEyewearOccluderFilePath;
        enableFaceShaper = rhs.enableFaceShaper;
        enableEyeEnlarger = rhs.enableEyeEnlarger;
        enableMakeup = rhs.enableMakeup;
        enableHairDye = rhs.enableHairDye;
        enableFoundationOnly = rhs.enableFoundationOnly;
        enableFunSticker = rhs.enableFunSticker;
        enableDetailedReshape = rhs.enableDetailedReshape;
        enableCubeEyewear = rhs.enableCubeEyewear;
        enableReal3DEyewear = rhs.enableReal3DEyewear;
        enableEarrings = rhs.enableEarrings;
        enableBackground = rhs.enableBackground;
        enableTeethWhitening = rhs.enableTeethWhitening;
    }

    @Override
    public final String toString() {
        // Log output is labelled ApplyEffectCtrl$Params rather than with this class's name.
        return MoreObjects.toStringHelper("ApplyEffectCtrl$Params")
            .add("defaultOccluderFilePath", defaultOccluderFilePath)
            .add("defaultEyewearOccluderFilePath", defaultEyewearOccluderFilePath)
            .add("enableFaceShaper", enableFaceShaper)
            .add("enableEyeEnlarger", enableEyeEnlarger)
            .add("enableMakeup", enableMakeup)
            .add("enableHairDye", enableHairDye)
            .add("enableFoundationOnly", enableFoundationOnly)
            .add("enableFunSticker", enableFunSticker)
            .add("enableDetailedReshape", enableDetailedReshape)
            .add("enableCubeEyewear", enableCubeEyewear)
            .add("enableReal3DEyewear", enableReal3DEyewear)
            .add("enableEarrings", enableEarrings)
            .add("enableBackground", enableBackground)
            .add("enableTeethWhitening", enableTeethWhitening)
            .toString();
    }
}

/*
 * Guava Function singleton that maps an earrings pattern to its name through FeatureEventBuilder.
 */
package com.renvivel.perfectlib.ph.clflurry;

import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.google.common.base.Function;

final class PatternNameFunction implements Function {

    private static final PatternNameFunction INSTANCE = new PatternNameFunction();

    private PatternNameFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an EarringsPayload.Pattern, or the cast throws ClassCastException.
        return FeatureEventBuilder.getPatternName((EarringsPayload.Pattern) input);
    }
}

/*
 * Guava Function singleton that maps an earrings pattern to its id through FeatureEventBuilder.
 */
package com.renvivel.perfectlib.ph.clflurry;

import com.renvivel.perfectlib.makeupcam.camera.EarringsPayload;
import com.google.common.base.Function;

final class PatternIdFunction implements Function {

    private static final PatternIdFunction INSTANCE = new PatternIdFunction();

    private PatternIdFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be an EarringsPayload.Pattern, or the cast throws ClassCastException.
        return FeatureEventBuilder.getPatternId((EarringsPayload.Pattern) input);
    }
}

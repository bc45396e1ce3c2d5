/*
 * Guava Predicate over EffectId values that holds no state; each tested id is cast to EffectId and
 * passed to MakeupCamInternal.access$43700, whose boolean is returned unchanged.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda39 implements Predicate {
    private static final MakeupCamInternalLambda39 instance = new MakeupCamInternalLambda39();

    private MakeupCamInternalLambda39() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean apply(Object effectId) {
        return MakeupCamInternal.access$43700((EffectId) effectId);
    }
}

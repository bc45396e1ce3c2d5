/*
 * Guava Predicate with no fields; every tested object is cast to EffectId and the boolean from
 * MakeupCamInternal.access$42600 is returned unchanged.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda43 implements Predicate {
    private static final MakeupCamInternalLambda43 instance = new MakeupCamInternalLambda43();

    private MakeupCamInternalLambda43() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean apply(Object effectId) {
        return MakeupCamInternal.access$42600((EffectId) effectId);
    }
}

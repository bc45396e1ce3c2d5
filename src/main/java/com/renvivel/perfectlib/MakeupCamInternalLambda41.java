/*
 * Stateless Guava Predicate that casts each tested object to EffectId and returns the boolean that
 * MakeupCamInternal.access$43100 gives for it, without changing it.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda41 implements Predicate {
    private static final MakeupCamInternalLambda41 instance = new MakeupCamInternalLambda41();

    private MakeupCamInternalLambda41() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean apply(Object effectId) {
        return MakeupCamInternal.access$43100((EffectId) effectId);
    }
}

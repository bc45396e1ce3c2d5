/*
 * Guava Predicate over EffectId values with no state of its own; each id is cast and given to
 * MakeupCamInternal.access$43400, and that boolean answer is returned as is.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda40 implements Predicate {
    private static final MakeupCamInternalLambda40 instance = new MakeupCamInternalLambda40();

    private MakeupCamInternalLambda40() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean apply(Object effectId) {
        return MakeupCamInternal.access$43400((EffectId) effectId);
    }
}

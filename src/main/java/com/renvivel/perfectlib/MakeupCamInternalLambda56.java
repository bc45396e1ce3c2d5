/*
 * Guava Predicate with no state that casts each tested object to PerfectEffect and returns the
 * boolean from MakeupCamInternal.access$38600 unchanged.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class MakeupCamInternalLambda56 implements Predicate {
    private static final MakeupCamInternalLambda56 instance = new MakeupCamInternalLambda56();

    private MakeupCamInternalLambda56() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean apply(Object perfectEffect) {
        return MakeupCamInternal.access$38600((PerfectEffect) perfectEffect);
    }
}

/*
 * Stateless RxJava Function that passes each android.util.Pair item to
 * MakeupCamInternal.access$42100; create always returns the one shared instance.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda136 implements Function {
    private static final MakeupCamInternalLambda136 instance = new MakeupCamInternalLambda136();

    private MakeupCamInternalLambda136() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$42100((Pair) obj);
    }
}

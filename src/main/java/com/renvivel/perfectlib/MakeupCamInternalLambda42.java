/*
 * Stateless RxJava Function that casts each input to an Android Pair and returns whatever
 * MakeupCamInternal.access$30600 builds from it.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

final class MakeupCamInternalLambda42 implements Function {
    /**
     * One shared instance serves every caller because no values are captured.
     */
    private static final MakeupCamInternalLambda42 instance = new MakeupCamInternalLambda42();

    private MakeupCamInternalLambda42() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$30600((Pair) obj);
    }
}

/*
 * Stateless shared RxJava Function that casts each input to a raw List and returns what
 * MakeupCamInternal.access$41300 produces from it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda61 implements Function {
    private static final MakeupCamInternalLambda61 instance = new MakeupCamInternalLambda61();

    private MakeupCamInternalLambda61() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$41300((List) obj);
    }
}

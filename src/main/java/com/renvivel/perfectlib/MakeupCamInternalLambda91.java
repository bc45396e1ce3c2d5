/*
 * Stateless RxJava Function, shared as one instance, that passes a List to
 * MakeupCamInternal.access$32800 and returns its result.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda91 implements Function {
    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to get it.
     */
    private static final MakeupCamInternalLambda91 instance = new MakeupCamInternalLambda91();

    private MakeupCamInternalLambda91() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return MakeupCamInternal.access$32800((List) obj);
    }
}

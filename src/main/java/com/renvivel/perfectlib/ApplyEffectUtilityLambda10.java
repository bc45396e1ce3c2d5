/*
 * An RxJava Function that casts each upstream error to Throwable, passes it to
 * InternalErrorRetriever.onErrorResumeSingle and returns that result. It keeps no state, so one
 * shared instance serves all callers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda10 implements Function {
    private static final ApplyEffectUtilityLambda10 instance = new ApplyEffectUtilityLambda10();

    private ApplyEffectUtilityLambda10() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object throwable) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        return InternalErrorRetriever.onErrorResumeSingle((Throwable) throwable);
    }
}

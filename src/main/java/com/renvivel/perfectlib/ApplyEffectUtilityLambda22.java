/*
 * An RxJava Function that casts each upstream error to Throwable and returns
 * InternalErrorRetriever.onErrorResumeSingle for it. Its one shared instance holds no state.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.InternalErrorRetriever;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda22 implements Function {
    private static final ApplyEffectUtilityLambda22 instance = new ApplyEffectUtilityLambda22();

    private ApplyEffectUtilityLambda22() {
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

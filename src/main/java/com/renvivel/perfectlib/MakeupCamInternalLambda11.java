/*
 * Supplies one shared RxJava Function that unwraps a Guava Optional into the reference it holds.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class MakeupCamInternalLambda11 implements Function {
    private static final MakeupCamInternalLambda11 INSTANCE = new MakeupCamInternalLambda11();

    private MakeupCamInternalLambda11() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object obj) {
        // Guava's Optional.get throws IllegalStateException when the value is absent, so only
        // present values should reach this point.
        return ((Optional) obj).get();
    }
}

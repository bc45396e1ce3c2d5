/*
 * Function that unwraps a Guava Optional to its value; an absent Optional makes get() throw
 * IllegalStateException.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Function;

final class VtoPatternSubPaletteLambda4 implements Function {
    private static final VtoPatternSubPaletteLambda4 instance = new VtoPatternSubPaletteLambda4();

    private VtoPatternSubPaletteLambda4() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return ((Optional) obj).get();
    }
}

/*
 * Predicate that passes a Guava Optional only when it holds a value; it keeps no state, so one
 * shared instance serves every caller.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class VtoPatternSubPaletteLambda3 implements Predicate {
    private static final VtoPatternSubPaletteLambda3 instance = new VtoPatternSubPaletteLambda3();

    private VtoPatternSubPaletteLambda3() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object obj) {
        return ((Optional) obj).isPresent();
    }
}

/*
 * Predicate that passes only Guava Optional values that are present. The one stateless instance
 * from instance() is shared, and a non-Optional input fails with ClassCastException.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class VtoDetailPatternEarringsOrNailLambda10 implements Predicate {
    private static final VtoDetailPatternEarringsOrNailLambda10 INSTANCE = new VtoDetailPatternEarringsOrNailLambda10();

    private VtoDetailPatternEarringsOrNailLambda10() {
    }

    public static Predicate instance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object object) {
        return ((Optional) object).isPresent();
    }
}

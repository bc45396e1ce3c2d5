/*
 * Supplies one shared RxJava Predicate that keeps only Guava Optional values holding a reference.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Optional;
import io.reactivex.functions.Predicate;

final class MakeupCamInternalLambda10 implements Predicate {
    /**
     * A single instance is enough because the predicate holds no state.
     */
    private static final MakeupCamInternalLambda10 INSTANCE = new MakeupCamInternalLambda10();

    private MakeupCamInternalLambda10() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public final boolean test(Object obj) {
        // Any item that is not an Optional fails here with ClassCastException.
        return ((Optional) obj).isPresent();
    }
}

/*
 * Defers ApplyEffectUtility.access$35800 on a captured Collection until call runs, and returns the
 * delegate's result. The collection is held by reference, so changes made to it before call are
 * seen.
 */
package com.renvivel.perfectlib;

import java.util.Collection;
import java.util.concurrent.Callable;

final class ApplyEffectUtilityLambda56 implements Callable {
    private final Collection collection;

    private ApplyEffectUtilityLambda56(Collection collection) {
        this.collection = collection;
    }

    public static Callable create(Collection collection) {
        return new ApplyEffectUtilityLambda56(collection);
    }

    @Override
    public Object call() throws Exception {
        return ApplyEffectUtility.access$35800(this.collection);
    }
}

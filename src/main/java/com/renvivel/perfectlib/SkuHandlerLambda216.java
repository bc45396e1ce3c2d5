/*
 * Guava Predicate that tests each String against the Set captured at creation. It does this by
 * calling SkuHandler.access$47000 and returning that boolean.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.Set;

final class SkuHandlerLambda216 implements Predicate {
    private final Set set;

    private SkuHandlerLambda216(Set set) {
        this.set = set;
    }

    public static Predicate create(Set set) {
        return new SkuHandlerLambda216(set);
    }

    @Override
    public boolean apply(Object obj) {
        return SkuHandler.access$47000(this.set, (String) obj);
    }
}

/*
 * Guava Predicate that tests each String against the Set captured at creation. It does this by
 * calling SkuHandler.access$42800 and returning that boolean.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.Set;

final class SkuHandlerLambda212 implements Predicate {
    private final Set set;

    private SkuHandlerLambda212(Set set) {
        this.set = set;
    }

    public static Predicate create(Set set) {
        return new SkuHandlerLambda212(set);
    }

    @Override
    public boolean apply(Object obj) {
        return SkuHandler.access$42800(this.set, (String) obj);
    }
}

/*
 * Guava Predicate that checks each Map.Entry against a captured Set through
 * SkuHandler.access$42900. Guava names the test method apply, so apply here returns a boolean.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.Set;

final class SkuHandlerLambda150 implements Predicate {
    private final Set set;

    private SkuHandlerLambda150(Set set) {
        this.set = set;
    }

    public static Predicate create(Set set) {
        return new SkuHandlerLambda150(set);
    }

    @Override
    public final boolean apply(Object entry) {
        return SkuHandler.access$42900(this.set, (Map.Entry) entry);
    }
}

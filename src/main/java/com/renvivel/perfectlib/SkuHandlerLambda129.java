/*
 * RxJava Predicate that tests each String element against a captured Map by calling
 * SkuHandler.access$46900 and returns its boolean unchanged.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

import java.util.Map;

final class SkuHandlerLambda129 implements Predicate {
    private final Map map;

    private SkuHandlerLambda129(Map map) {
        this.map = map;
    }

    public static Predicate create(Map map) {
        return new SkuHandlerLambda129(map);
    }

    @Override
    public final boolean test(Object obj) throws Exception {
        // Non-String elements throw ClassCastException.
        return SkuHandler.access$46900(this.map, (String) obj);
    }
}

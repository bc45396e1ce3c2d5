/*
 * An RxJava Function bound to one Map at creation; each incoming Pair goes, together with that
 * same Map, to SkuHandler.access$35700, whose result is returned.
 */
package com.renvivel.perfectlib;

import android.util.Pair;

import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda62 implements Function {
    private final Map map;

    private SkuHandlerLambda62(Map map) {
        // The Map is held by reference, not copied, so each call sees its contents as they are at
        // that moment.
        this.map = map;
    }

    public static Function create(Map map) {
        return new SkuHandlerLambda62(map);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SkuHandler.access$35700(this.map, (Pair) obj);
    }
}

/*
 * RxJava Function that hands each MakeupItem, together with the map captured at creation, to
 * LookHandler.access$30800 and emits that call's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

import java.util.Map;

final class LookHandlerLambda40 implements Function {
    private final Map map;

    private LookHandlerLambda40(Map map) {
        this.map = map;
    }

    public static Function create(Map map) {
        return new LookHandlerLambda40(map);
    }

    @Override
    public final Object apply(Object makeupItem) throws Exception {
        // Input that is not a MakeupItem fails here with ClassCastException.
        return LookHandler.access$30800(map, (MakeupItem) makeupItem);
    }
}

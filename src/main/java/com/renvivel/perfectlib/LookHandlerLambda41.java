/*
 * RxJava Consumer that ignores the emitted value. On each emission it calls
 * LookHandler.access$34200 with the map and the callback captured when create was called.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.Map;

final class LookHandlerLambda41 implements Consumer {
    private final Map map;
    private final LookHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private LookHandlerLambda41(Map map, LookHandler.CheckNeedToUpdateWithGuidsCallback callback) {
        this.map = map;
        this.callback = callback;
    }

    public static Consumer create(Map map, LookHandler.CheckNeedToUpdateWithGuidsCallback callback) {
        return new LookHandlerLambda41(map, callback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted object is dropped, so only the captured pair reaches LookHandler.
        LookHandler.access$34200(map, callback);
    }
}

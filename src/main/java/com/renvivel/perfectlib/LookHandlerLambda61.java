/*
 * RxJava Function that ignores its input and returns LookHandler.access$35500 applied to the
 * MakeupItem captured at creation. Every upstream value therefore maps to that item's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class LookHandlerLambda61 implements Function {
    private final MakeupItem makeupItem;

    private LookHandlerLambda61(MakeupItem makeupItem) {
        this.makeupItem = makeupItem;
    }

    public static Function create(MakeupItem makeupItem) {
        return new LookHandlerLambda61(makeupItem);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return LookHandler.access$35500(makeupItem);
    }
}

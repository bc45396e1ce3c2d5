/*
 * Function bound to one LookHandler instance. It hands each MakeupItem it receives, along with
 * that instance, to LookHandler.access$30600 and returns that method's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

final class LookHandlerLambda20 implements Function {
    private final LookHandler lookHandler;

    private LookHandlerLambda20(LookHandler lookHandler) {
        this.lookHandler = lookHandler;
    }

    public static Function create(LookHandler lookHandler) {
        return new LookHandlerLambda20(lookHandler);
    }

    @Override
    public Object apply(Object makeupItem) throws Exception {
        // The cast comes first, so a wrong input type fails with ClassCastException.
        return LookHandler.access$30600(this.lookHandler, (MakeupItem) makeupItem);
    }
}

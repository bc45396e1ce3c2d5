/*
 * Supplies a stateless Guava Function that casts each input to LookListResponse.LookItem and maps
 * it through LookHandler.access$35800.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.google.common.base.Function;

final class LookHandlerLambda73 implements Function {
    /**
     * The function holds no state, so one shared instance is enough and create always returns it.
     */
    private static final LookHandlerLambda73 instance = new LookHandlerLambda73();

    private LookHandlerLambda73() {
    }

    public static Function create() {
        return instance;
    }

    @Override
    public final Object apply(Object lookItem) {
        // An input of any other type fails here with ClassCastException.
        return LookHandler.access$35800((LookListResponse.LookItem) lookItem);
    }
}

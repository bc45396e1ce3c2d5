/*
 * Shared stateless Guava Function that maps each LookListResponse.LookItem to the value
 * LookHandler.access$35000 returns, for use with Guava transform helpers.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.google.common.base.Function;

final class LookHandlerLambda70 implements Function {
    private static final LookHandlerLambda70 INSTANCE = new LookHandlerLambda70();

    private LookHandlerLambda70() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object lookItem) {
        // Input of any other type throws ClassCastException.
        return LookHandler.access$35000((LookListResponse.LookItem) lookItem);
    }
}

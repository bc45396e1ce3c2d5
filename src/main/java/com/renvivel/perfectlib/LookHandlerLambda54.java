/*
 * Shared stateless Guava Function, not the RxJava one, that maps each LookListResponse.LookItem to
 * the value LookHandler.access$31700 returns. This suits Guava collection transforms.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.look.LookListResponse;
import com.google.common.base.Function;

final class LookHandlerLambda54 implements Function {
    private static final LookHandlerLambda54 INSTANCE = new LookHandlerLambda54();

    private LookHandlerLambda54() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object lookItem) {
        // Input of any other type throws ClassCastException.
        return LookHandler.access$31700((LookListResponse.LookItem) lookItem);
    }
}

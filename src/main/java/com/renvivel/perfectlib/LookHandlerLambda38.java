/*
 * Stateless singleton Action whose run() calls LookHandler.access$36200 with no arguments. Any
 * exception it throws propagates to whoever runs the action.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class LookHandlerLambda38 implements Action {
    private static final LookHandlerLambda38 instance = new LookHandlerLambda38();

    private LookHandlerLambda38() {
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        LookHandler.access$36200();
    }
}

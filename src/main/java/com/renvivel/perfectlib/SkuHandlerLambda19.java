/*
 * Shared stateless Action whose run() calls SkuHandler.access$51300. create() returns the same
 * instance every time.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda19 implements Action {
    private static final SkuHandlerLambda19 instance = new SkuHandlerLambda19();

    private SkuHandlerLambda19() {
    }

    public static Action create() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        SkuHandler.access$51300();
    }
}

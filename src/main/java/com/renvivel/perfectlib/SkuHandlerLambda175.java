package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

/**
 * Single shared Action with no state; each run calls SkuHandler.access$51000 with no arguments.
 */
final class SkuHandlerLambda175 implements Action {
    private static final SkuHandlerLambda175 instance = new SkuHandlerLambda175();

    private SkuHandlerLambda175() {
    }

    public static Action instance() {
        return instance;
    }

    @Override
    public void run() throws Exception {
        SkuHandler.access$51000();
    }
}

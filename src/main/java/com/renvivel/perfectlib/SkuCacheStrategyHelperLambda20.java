/*
 * Stateless RxJava Action that calls SkuCacheStrategyHelper.logQueryEnd when run, shared through
 * the single instance that create() returns.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuCacheStrategyHelperLambda20 implements Action {
    private static final SkuCacheStrategyHelperLambda20 instance = new SkuCacheStrategyHelperLambda20();

    private SkuCacheStrategyHelperLambda20() {
    }

    public static Action create() {
        return instance;
    }

    @Override
    public final void run() throws Exception {
        SkuCacheStrategyHelper.logQueryEnd();
    }
}

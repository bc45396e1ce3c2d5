/*
 * RxJava Action that, when run, passes the progress callback and map captured by create to
 * SkuHandler.access$37500. Action takes no input, so only those two captured values reach the
 * delegate.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.Action;

import java.util.Map;

final class SkuHandlerLambda26 implements Action {
    private final ProgressCallback progressCallback;
    private final Map map;

    private SkuHandlerLambda26(ProgressCallback progressCallback, Map map) {
        this.progressCallback = progressCallback;
        this.map = map;
    }

    public static Action create(ProgressCallback progressCallback, Map map) {
        return new SkuHandlerLambda26(progressCallback, map);
    }

    @Override
    public void run() throws Exception {
        SkuHandler.access$37500(this.progressCallback, this.map);
    }
}

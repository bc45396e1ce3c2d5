/*
 * Plain Runnable that calls SkuHandler.access$37200 with the progress callback captured at
 * creation. This lets that call be handed to any executor or handler that accepts a Runnable.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda27 implements Runnable {
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda27(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public static Runnable create(ProgressCallback progressCallback) {
        return new SkuHandlerLambda27(progressCallback);
    }

    @Override
    public void run() {
        SkuHandler.access$37200(this.progressCallback);
    }
}

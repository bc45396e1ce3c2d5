/*
 * Holds only a progress callback and, when run, passes it to SkuHandler.access$44700; no counter
 * or total is carried, unlike the other progress runnables.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda180 implements Runnable {
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda180(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public static Runnable create(ProgressCallback progressCallback) {
        return new SkuHandlerLambda180(progressCallback);
    }

    @Override
    public void run() {
        SkuHandler.access$44700(this.progressCallback);
    }
}

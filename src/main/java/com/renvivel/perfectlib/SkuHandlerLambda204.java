/*
 * Runnable that calls SkuHandler.access$47700 with the progress callback captured at creation each
 * time run() executes. Only unchecked exceptions can escape run().
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda204 implements Runnable {
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda204(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public static Runnable create(ProgressCallback progressCallback) {
        return new SkuHandlerLambda204(progressCallback);
    }

    @Override
    public final void run() {
        SkuHandler.access$47700(this.progressCallback);
    }
}

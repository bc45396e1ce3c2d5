/*
 * Runnable that passes a progress callback and two double values to SkuHandler.access$37300 each
 * time run() is called. The doubles are captured at creation, so repeated runs pass identical
 * arguments.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;

final class SkuHandlerLambda188 implements Runnable {
    private final ProgressCallback progressCallback;
    private final double firstValue;
    private final double secondValue;

    private SkuHandlerLambda188(ProgressCallback progressCallback, double firstValue, double secondValue) {
        this.progressCallback = progressCallback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public static Runnable create(ProgressCallback progressCallback, double firstValue, double secondValue) {
        return new SkuHandlerLambda188(progressCallback, firstValue, secondValue);
    }

    @Override
    public final void run() {
        // run() declares no checked exceptions, so only unchecked exceptions from this call can
        // escape.
        SkuHandler.access$37300(this.progressCallback, this.firstValue, this.secondValue);
    }
}

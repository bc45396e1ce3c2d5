/*
 * Wraps a VtoObject.Callback in a Runnable whose run passes that callback to
 * VtoDetail.PatternEarringsOrNail.access$30700; instances come only from create, since the
 * constructor is private.
 */
package com.renvivel.perfectlib;

final class VtoDetailPatternEarringsOrNailLambda1 implements Runnable {
    private final VtoObject.Callback callback;

    private VtoDetailPatternEarringsOrNailLambda1(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new VtoDetailPatternEarringsOrNailLambda1(callback);
    }

    @Override
    public final void run() {
        VtoDetail.PatternEarringsOrNail.access$30700(callback);
    }
}

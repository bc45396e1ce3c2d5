/*
 * Runnable that keeps a VtoObject.Callback and, on run, passes it to
 * VtoDetail.PatternMajor.access$30700. Instances come only from create, since the constructor is
 * private.
 */
package com.renvivel.perfectlib;

final class VtoDetailPatternMajorLambda1 implements Runnable {
    private final VtoObject.Callback callback;

    private VtoDetailPatternMajorLambda1(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new VtoDetailPatternMajorLambda1(callback);
    }

    @Override
    public final void run() {
        VtoDetail.PatternMajor.access$30700(callback);
    }
}

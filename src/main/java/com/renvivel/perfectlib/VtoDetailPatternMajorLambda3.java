/*
 * Runnable that keeps a VtoObject.Callback and, on run, passes it to
 * VtoDetail.PatternMajor.access$30600. Instances come only from create, since the constructor is
 * private.
 */
package com.renvivel.perfectlib;

final class VtoDetailPatternMajorLambda3 implements Runnable {
    private final VtoObject.Callback callback;

    private VtoDetailPatternMajorLambda3(VtoObject.Callback callback) {
        this.callback = callback;
    }

    public static Runnable create(VtoObject.Callback callback) {
        return new VtoDetailPatternMajorLambda3(callback);
    }

    @Override
    public final void run() {
        VtoDetail.PatternMajor.access$30600(callback);
    }
}

/*
 * Runnable that binds a PatternMajor and a VtoObject.Callback so that run hands both, major first,
 * to VtoDetail.PatternMajor.access$30500. Both values are fixed at create and never change
 * afterwards.
 */
package com.renvivel.perfectlib;

final class VtoDetailPatternMajorLambda2 implements Runnable {
    private final VtoDetail.PatternMajor major;
    private final VtoObject.Callback callback;

    private VtoDetailPatternMajorLambda2(VtoDetail.PatternMajor major, VtoObject.Callback callback) {
        this.major = major;
        this.callback = callback;
    }

    public static Runnable create(VtoDetail.PatternMajor major, VtoObject.Callback callback) {
        return new VtoDetailPatternMajorLambda2(major, callback);
    }

    @Override
    public final void run() {
        VtoDetail.PatternMajor.access$30500(major, callback);
    }
}

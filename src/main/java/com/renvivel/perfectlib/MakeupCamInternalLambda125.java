/*
 * Packages a callback and a throwable into a Runnable; each run hands that same pair to
 * MakeupCamInternal.access$43600, so the task can be run later without any arguments of its own.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda125 implements Runnable {
    private final VtoApplier.ApplyCallback applyCallback;
    private final Throwable throwable;

    private MakeupCamInternalLambda125(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        this.applyCallback = applyCallback;
        this.throwable = throwable;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        return new MakeupCamInternalLambda125(applyCallback, throwable);
    }

    @Override
    public void run() {
        MakeupCamInternal.access$43600(this.applyCallback, this.throwable);
    }
}

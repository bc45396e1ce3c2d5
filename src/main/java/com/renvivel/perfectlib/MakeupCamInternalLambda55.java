/*
 * Runnable that keeps one apply callback and, when run, passes it to
 * MakeupCamInternal.access$42900; create makes a new instance for each callback.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda55 implements Runnable {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda55(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda55(applyCallback);
    }

    @Override
    public final void run() {
        MakeupCamInternal.access$42900(this.applyCallback);
    }
}

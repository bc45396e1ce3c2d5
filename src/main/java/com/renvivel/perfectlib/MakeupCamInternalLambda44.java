/*
 * Runnable that keeps one apply callback and, when run, passes it to
 * MakeupCamInternal.access$43500; create builds a new instance for each callback given.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda44 implements Runnable {
    private final VtoApplier.ApplyCallback applyCallback;

    private MakeupCamInternalLambda44(VtoApplier.ApplyCallback applyCallback) {
        this.applyCallback = applyCallback;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback) {
        return new MakeupCamInternalLambda44(applyCallback);
    }

    @Override
    public final void run() {
        MakeupCamInternal.access$43500(this.applyCallback);
    }
}

/*
 * Packages a callback and a throwable into a Runnable whose run hands both to
 * MakeupCamInternal.access$43300, so the pair can be executed later by whatever runs the task.
 */
package com.renvivel.perfectlib;

final class MakeupCamInternalLambda124 implements Runnable {
    private final VtoApplier.ApplyCallback applyCallback;
    private final Throwable throwable;

    private MakeupCamInternalLambda124(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        this.applyCallback = applyCallback;
        this.throwable = throwable;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback, Throwable throwable) {
        return new MakeupCamInternalLambda124(applyCallback, throwable);
    }

    @Override
    public void run() {
        MakeupCamInternal.access$43300(this.applyCallback, this.throwable);
    }
}

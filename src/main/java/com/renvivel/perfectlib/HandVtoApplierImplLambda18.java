/*
 * Packages a HandVtoApplierImpl, a Throwable and an ApplyCallback into a Runnable, and run()
 * passes all three to HandVtoApplierImpl.access$31700. The error is therefore fixed when the
 * Runnable is created, not when it runs.
 */
package com.renvivel.perfectlib;

final class HandVtoApplierImplLambda18 implements Runnable {
    private final HandVtoApplierImpl impl;
    private final Throwable throwable;
    private final HandVtoApplierImpl.ApplyCallback callback;

    private HandVtoApplierImplLambda18(HandVtoApplierImpl impl, Throwable throwable, HandVtoApplierImpl.ApplyCallback build) {
        this.impl = impl;
        this.throwable = throwable;
        this.callback = build;
    }

    public static Runnable create(HandVtoApplierImpl impl, Throwable throwable, HandVtoApplierImpl.ApplyCallback applyCallback) {
        return new HandVtoApplierImplLambda18(impl, throwable, applyCallback);
    }

    @Override
    public final void run() {
        // Running this more than once repeats the forward with the same Throwable.
        HandVtoApplierImpl.access$31700(this.impl, this.throwable, this.callback);
    }
}

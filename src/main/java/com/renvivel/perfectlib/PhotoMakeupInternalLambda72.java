/*
 * Runnable that pairs a Throwable with an apply callback; run passes both to a static helper on
 * PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda72 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda72(Throwable th, VtoApplier.ApplyCallback applyCallback) {
        this.throwable = th;
        this.callback = applyCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda72(th, applyCallback);
    }

    @Override
    public final void run() {
        // The helper is reached only when run is invoked, so the thread it runs on is chosen by
        // whoever executes this Runnable.
        PhotoMakeupInternal.access$35800(this.throwable, this.callback);
    }
}

/*
 * Runnable that pairs a Throwable with an apply callback; run hands both to a static helper on
 * PhotoMakeupInternal, so whoever executes it chooses the thread.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda64 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda64(Throwable th, VtoApplier.ApplyCallback applyCallback) {
        this.throwable = th;
        this.callback = applyCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda64(th, applyCallback);
    }

    @Override
    public final void run() {
        // run can be called more than once, and each call reaches the helper again with the same
        // pair.
        PhotoMakeupInternal.access$38100(this.throwable, this.callback);
    }
}

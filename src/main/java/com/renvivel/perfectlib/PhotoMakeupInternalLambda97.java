/*
 * Captures a VtoApplier.ApplyCallback and an error in a Runnable, so passing them to
 * PhotoMakeupInternal.access$40100 can wait until it runs.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda97 implements Runnable {
    private final VtoApplier.ApplyCallback callback;
    private final Throwable error;

    private PhotoMakeupInternalLambda97(VtoApplier.ApplyCallback applyCallback, Throwable th) {
        this.callback = applyCallback;
        this.error = th;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback, Throwable th) {
        return new PhotoMakeupInternalLambda97(applyCallback, th);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback goes first and the error second, matching the order create() takes them.
        PhotoMakeupInternal.access$40100(this.callback, this.error);
    }
}

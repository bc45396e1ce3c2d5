/*
 * Captures a VtoApplier.ApplyCallback and an error in a Runnable, so passing them to
 * PhotoMakeupInternal.access$40400 can wait until it runs.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda98 implements Runnable {
    private final VtoApplier.ApplyCallback callback;
    private final Throwable error;

    private PhotoMakeupInternalLambda98(VtoApplier.ApplyCallback applyCallback, Throwable th) {
        this.callback = applyCallback;
        this.error = th;
    }

    public static Runnable create(VtoApplier.ApplyCallback applyCallback, Throwable th) {
        return new PhotoMakeupInternalLambda98(applyCallback, th);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Same inputs as the access$40100 Runnable, but it delegates to access$40400 instead.
        PhotoMakeupInternal.access$40400(this.callback, this.error);
    }
}

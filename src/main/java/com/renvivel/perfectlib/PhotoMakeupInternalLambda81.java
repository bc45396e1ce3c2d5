/*
 * Captures an error and a VtoApplier.ReshapeIntensitiesCallback in a Runnable, so passing them to
 * PhotoMakeupInternal.access$36300 can wait until some executor or thread runs it.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda81 implements Runnable {
    private final Throwable error;
    private final VtoApplier.ReshapeIntensitiesCallback callback;

    private PhotoMakeupInternalLambda81(Throwable th, VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        this.error = th;
        this.callback = reshapeIntensitiesCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.ReshapeIntensitiesCallback reshapeIntensitiesCallback) {
        return new PhotoMakeupInternalLambda81(th, reshapeIntensitiesCallback);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The error goes first and the callback second, the reverse of the order in which create()
        // takes them.
        PhotoMakeupInternal.access$36300(this.error, this.callback);
    }
}

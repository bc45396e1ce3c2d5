/*
 * A Runnable that holds a Throwable and a VtoApplier.ApplyCallback until it runs, then calls
 * PhotoMakeupInternal.access$40500 with both.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda13 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.ApplyCallback applyCallback;

    private PhotoMakeupInternalLambda13(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        this.throwable = throwable;
        this.applyCallback = applyCallback;
    }

    public static Runnable create(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda13(throwable, applyCallback);
    }

    /**
     * Both values are fixed at creation, so the runnable can be handed to another thread or queue
     * and still report the same error.
     */
    @Override
    public final void run() {
        PhotoMakeupInternal.access$40500(this.throwable, this.applyCallback);
    }
}

/*
 * A Runnable that stores a Throwable and a VtoApplier.ApplyCallback and, when it runs, passes both
 * to PhotoMakeupInternal.access$40200.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda22 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.ApplyCallback applyCallback;

    private PhotoMakeupInternalLambda22(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        this.throwable = throwable;
        this.applyCallback = applyCallback;
    }

    public static Runnable create(Throwable throwable, VtoApplier.ApplyCallback applyCallback) {
        return new PhotoMakeupInternalLambda22(throwable, applyCallback);
    }

    /**
     * This captures the same pair as PhotoMakeupInternalLambda13 but calls access$40200 instead of
     * access$40500, so the two cannot be swapped.
     */
    @Override
    public final void run() {
        PhotoMakeupInternal.access$40200(this.throwable, this.applyCallback);
    }
}

/*
 * Packages an error and an ApplyCallback into a Runnable that, when run, passes both to
 * PhotoMakeupInternal.access$39800.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda34 implements Runnable
{
    private final Throwable            error;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda34(final Throwable error, final VtoApplier.ApplyCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(final Throwable error, final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda34(error, callback);
    }

    @Override
    public void run() {
        // run cannot throw checked exceptions, so access$39800 declares none. Nothing happens
        // until whoever holds the Runnable runs it.
        PhotoMakeupInternal.access$39800(this.error, this.callback);
    }
}

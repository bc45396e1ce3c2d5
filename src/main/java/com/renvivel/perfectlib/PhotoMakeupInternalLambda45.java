/*
 * Packages an error and an ApplyCallback into a Runnable that, when run, passes both to
 * PhotoMakeupInternal.access$38800.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda45 implements Runnable
{
    private final Throwable            error;
    private final VtoApplier.ApplyCallback callback;

    private PhotoMakeupInternalLambda45(final Throwable error, final VtoApplier.ApplyCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    public static Runnable create(final Throwable error, final VtoApplier.ApplyCallback callback) {
        return new PhotoMakeupInternalLambda45(error, callback);
    }

    @Override
    public void run() {
        // run declares no checked exception, so access$38800 declares none either. Nothing is
        // forwarded until the Runnable is actually run.
        PhotoMakeupInternal.access$38800(this.error, this.callback);
    }
}

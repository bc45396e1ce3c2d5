/*
 * Runnable that pairs a Throwable with a download-and-apply callback; run passes both to a static
 * helper on PhotoMakeupInternal.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda8 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.DownloadAndApplyCallback callback;

    private PhotoMakeupInternalLambda8(Throwable th, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.throwable = th;
        this.callback = downloadAndApplyCallback;
    }

    public static Runnable create(Throwable th, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda8(th, downloadAndApplyCallback);
    }

    @Override
    public final void run() {
        // The helper is reached only when run is invoked, and each call reaches it again with the
        // same failure and callback.
        PhotoMakeupInternal.access$35900(this.throwable, this.callback);
    }
}

/*
 * A Runnable that carries a Throwable and a VtoApplier.DownloadAndApplyCallback until it runs,
 * then passes both to PhotoMakeupInternal.access$38200. It matches PhotoMakeupInternalLambda13 and
 * PhotoMakeupInternalLambda22, except that it uses the download-and-apply callback.
 */
package com.renvivel.perfectlib;

final class PhotoMakeupInternalLambda2 implements Runnable {
    private final Throwable throwable;
    private final VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback;

    private PhotoMakeupInternalLambda2(Throwable throwable, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        this.throwable = throwable;
        this.downloadAndApplyCallback = downloadAndApplyCallback;
    }

    public static Runnable create(Throwable throwable, VtoApplier.DownloadAndApplyCallback downloadAndApplyCallback) {
        return new PhotoMakeupInternalLambda2(throwable, downloadAndApplyCallback);
    }

    /**
     * The throwable is taken at creation, so it must already exist, and running twice makes the
     * call twice with the same error.
     */
    @Override
    public final void run() {
        PhotoMakeupInternal.access$38200(this.throwable, this.downloadAndApplyCallback);
    }
}

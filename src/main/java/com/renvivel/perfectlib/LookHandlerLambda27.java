/*
 * Runnable that calls LookHandler.access$32700 with the DownloadLooksCallback captured by create.
 * It takes no input, so the same instance can be run any number of times with the same callback.
 */
package com.renvivel.perfectlib;

final class LookHandlerLambda27 implements Runnable {
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;

    private LookHandlerLambda27(LookHandler.DownloadLooksCallback downloadLooksCallback) {
        this.downloadLooksCallback = downloadLooksCallback;
    }

    public static Runnable create(LookHandler.DownloadLooksCallback downloadLooksCallback) {
        return new LookHandlerLambda27(downloadLooksCallback);
    }

    @Override
    public void run() {
        LookHandler.access$32700(this.downloadLooksCallback);
    }
}

/*
 * Captures a DownloadSkuSetsCallback in a Runnable, and each run hands that same callback to
 * SkuHandler.access$38600. Every create call makes a new instance because each one holds its own
 * callback.
 */
package com.renvivel.perfectlib;

final class SkuHandlerLambda98 implements Runnable {
    private final SkuHandler.DownloadSkuSetsCallback callback;

    private SkuHandlerLambda98(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback) {
        this.callback = downloadSkuSetsCallback;
    }

    public static Runnable create(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback) {
        return new SkuHandlerLambda98(downloadSkuSetsCallback);
    }

    @Override
    public final void run() {
        SkuHandler.access$38600(this.callback);
    }
}

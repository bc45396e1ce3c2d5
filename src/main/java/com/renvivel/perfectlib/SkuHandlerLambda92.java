/*
 * Captures a DownloadSkuSetsCallback in a Runnable, and each run hands that same callback to
 * SkuHandler.access$45400. Every create call makes a new instance because each one holds its own
 * callback.
 */
package com.renvivel.perfectlib;

final class SkuHandlerLambda92 implements Runnable {
    private final SkuHandler.DownloadSkuSetsCallback callback;

    private SkuHandlerLambda92(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback) {
        this.callback = downloadSkuSetsCallback;
    }

    public static Runnable create(SkuHandler.DownloadSkuSetsCallback downloadSkuSetsCallback) {
        return new SkuHandlerLambda92(downloadSkuSetsCallback);
    }

    @Override
    public final void run() {
        SkuHandler.access$45400(this.callback);
    }
}

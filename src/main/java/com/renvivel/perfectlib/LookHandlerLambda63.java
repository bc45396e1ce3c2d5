/*
 * Runnable that passes the DownloadLooksCallback and the int progress value captured at creation
 * to LookHandler.access$32800 when run. This lets that call be posted to another thread or queue.
 */
package com.renvivel.perfectlib;

final class LookHandlerLambda63 implements Runnable {
    private final LookHandler.DownloadLooksCallback callback;
    private final int progress;

    private LookHandlerLambda63(LookHandler.DownloadLooksCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    public static Runnable create(LookHandler.DownloadLooksCallback callback, int progress) {
        return new LookHandlerLambda63(callback, progress);
    }

    @Override
    public final void run() {
        LookHandler.access$32800(callback, progress);
    }
}

/*
 * Runnable that calls LookHandler.access$34400 with an AtomicInteger, a DownloadLooksCallback and
 * an int count, all captured by create.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.atomic.AtomicInteger;

final class LookHandlerLambda35 implements Runnable {
    /**
     * Shared by reference with the creator, so its value at run time reflects updates made
     * elsewhere, unlike count.
     */
    private final AtomicInteger atomicInteger;
    private final LookHandler.DownloadLooksCallback downloadLooksCallback;
    /**
     * Copied once in create.
     */
    private final int count;

    private LookHandlerLambda35(AtomicInteger atomicInteger, LookHandler.DownloadLooksCallback downloadLooksCallback, int count) {
        this.atomicInteger = atomicInteger;
        this.downloadLooksCallback = downloadLooksCallback;
        this.count = count;
    }

    public static Runnable create(AtomicInteger atomicInteger, LookHandler.DownloadLooksCallback downloadLooksCallback, int count) {
        return new LookHandlerLambda35(atomicInteger, downloadLooksCallback, count);
    }

    @Override
    public void run() {
        LookHandler.access$34400(this.atomicInteger, this.downloadLooksCallback, this.count);
    }
}

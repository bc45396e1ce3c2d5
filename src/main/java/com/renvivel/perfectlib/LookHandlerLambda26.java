/*
 * Error Consumer tied to a single look. It casts the received object to Throwable and passes it,
 * with the LookInfo and DownloadCallback captured by create, to LookHandler.access$33900.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda26 implements Consumer {
    private final LookInfo lookInfo;
    private final LookHandler.DownloadCallback downloadCallback;

    private LookHandlerLambda26(LookInfo lookInfo, LookHandler.DownloadCallback downloadCallback) {
        this.lookInfo = lookInfo;
        this.downloadCallback = downloadCallback;
    }

    public static Consumer create(LookInfo lookInfo, LookHandler.DownloadCallback downloadCallback) {
        return new LookHandlerLambda26(lookInfo, downloadCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // A non-Throwable argument throws ClassCastException before the handler runs.
        LookHandler.access$33900(this.lookInfo, this.downloadCallback, (Throwable) throwable);
    }
}

/*
 * Consumer that ignores the emitted value, so the value's type does not matter. Each emission
 * makes one call to LookHandler.access$32500 with the DownloadCallback captured by create.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda25 implements Consumer {
    private final LookHandler.DownloadCallback downloadCallback;

    private LookHandlerLambda25(LookHandler.DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public static Consumer create(LookHandler.DownloadCallback downloadCallback) {
        return new LookHandlerLambda25(downloadCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        LookHandler.access$32500(this.downloadCallback);
    }
}

/*
 * Holds one download component and, as an RxJava Action that takes no stream item, passes it to
 * SkuHandler.access$37900 when run.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda169 implements Action {
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda169(SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Action create(SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda169(downloadComponent);
    }

    @Override
    public void run() throws Exception {
        // Exceptions from the call leave run through its throws clause.
        SkuHandler.access$37900(this.downloadComponent);
    }
}

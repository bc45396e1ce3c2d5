/*
 * Action that holds one SkuDataForProtocol.DownloadComponent and calls SkuHandler.access$44900
 * with it whenever run() executes. Checked exceptions from the call propagate out of run().
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Action;

final class SkuHandlerLambda198 implements Action {
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda198(SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Action create(SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda198(downloadComponent);
    }

    @Override
    public final void run() throws Exception {
        SkuHandler.access$44900(this.downloadComponent);
    }
}

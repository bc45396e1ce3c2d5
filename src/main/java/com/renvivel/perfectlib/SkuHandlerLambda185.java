/*
 * Consumer that discards its input and calls SkuHandler.access$40800 with the
 * DownloadImageHelper.DownloadComponent captured at creation. Every emission therefore triggers
 * the same call for that one component.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import io.reactivex.functions.Consumer;

final class SkuHandlerLambda185 implements Consumer {
    private final DownloadImageHelper.DownloadComponent downloadComponent;

    private SkuHandlerLambda185(DownloadImageHelper.DownloadComponent downloadComponent) {
        this.downloadComponent = downloadComponent;
    }

    public static Consumer create(DownloadImageHelper.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda185(downloadComponent);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The received value is never read, so its type does not matter here.
        SkuHandler.access$40800(this.downloadComponent);
    }
}

/*
 * Defers work on one download component until call time: the Callable holds a cancelable task and
 * the component, and call returns whatever SkuHandler.access$35100 returns for them.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;

final class SkuHandlerLambda163 implements Callable {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final SkuDataForProtocol.DownloadComponent downloadComponent;

    private SkuHandlerLambda163(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol.DownloadComponent downloadComponent) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.downloadComponent = downloadComponent;
    }

    public static Callable create(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol.DownloadComponent downloadComponent) {
        return new SkuHandlerLambda163(downloadTaskCancelable, downloadComponent);
    }

    @Override
    public Object call() throws Exception {
        // Nothing runs at create; each invocation of call runs the access method anew, and any
        // exception it throws passes to the caller.
        return SkuHandler.access$35100(this.downloadTaskCancelable, this.downloadComponent);
    }
}

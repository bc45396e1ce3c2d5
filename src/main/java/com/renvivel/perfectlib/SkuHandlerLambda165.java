/*
 * Maps an error from the download of one component to a result: create captures a cancelable task,
 * the component, SKU protocol data, two maps, an atomic counter, a progress callback and a total,
 * and apply passes these eight plus the error to SkuHandler.access$35200, returning its result.
 * Unlike the similar per-component consumer it carries no handler, queue or flag.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda165 implements Function {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final SkuDataForProtocol.DownloadComponent downloadComponent;
    private final SkuDataForProtocol skuDataForProtocol;
    private final Map map;
    /**
     * Held by reference, so a count changed by other callbacks sharing it is what the access
     * method receives.
     */
    private final AtomicInteger atomicInteger;
    private final Map secondMap;
    private final ProgressCallback progressCallback;
    private final int total;

    private SkuHandlerLambda165(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol.DownloadComponent downloadComponent, SkuDataForProtocol skuDataForProtocol, Map map, AtomicInteger atomicInteger, Map secondMap, ProgressCallback progressCallback, int total) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.downloadComponent = downloadComponent;
        this.skuDataForProtocol = skuDataForProtocol;
        this.map = map;
        this.atomicInteger = atomicInteger;
        this.secondMap = secondMap;
        this.progressCallback = progressCallback;
        this.total = total;
    }

    public static Function create(DownloadTaskCancelable downloadTaskCancelable, SkuDataForProtocol.DownloadComponent downloadComponent, SkuDataForProtocol skuDataForProtocol, Map map, AtomicInteger atomicInteger, Map secondMap, ProgressCallback progressCallback, int total) {
        return new SkuHandlerLambda165(downloadTaskCancelable, downloadComponent, skuDataForProtocol, map, atomicInteger, secondMap, progressCallback, total);
    }

    @Override
    public Object apply(Object throwable) throws Exception {
        return SkuHandler.access$35200(this.downloadTaskCancelable, this.downloadComponent, this.skuDataForProtocol, this.map, this.atomicInteger, this.secondMap, this.progressCallback, this.total, (Throwable) throwable);
    }
}

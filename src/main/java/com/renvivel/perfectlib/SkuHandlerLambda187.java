/*
 * Consumer that receives a File and passes it to SkuHandler.access$40900. The call also gets a
 * captured DownloadImageHelper.DownloadComponent, two shared AtomicInteger counters, a double
 * factor and a progress callback, with the File passed last.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda187 implements Consumer {
    private final DownloadImageHelper.DownloadComponent downloadComponent;
    /**
     * The counters are held by reference, so several instances created with the same AtomicInteger
     * objects all see and affect one running count.
     */
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final double factor;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda187(DownloadImageHelper.DownloadComponent downloadComponent, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        this.downloadComponent = downloadComponent;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.factor = factor;
        this.progressCallback = progressCallback;
    }

    public static Consumer create(DownloadImageHelper.DownloadComponent downloadComponent, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        return new SkuHandlerLambda187(downloadComponent, firstCounter, secondCounter, factor, progressCallback);
    }

    @Override
    public final void accept(Object file) throws Exception {
        // The cast throws ClassCastException for any input that is not a File. Exceptions thrown
        // by the call propagate out of accept.
        SkuHandler.access$40900(this.downloadComponent, this.firstCounter, this.secondCounter, this.factor, this.progressCallback, (File) file);
    }
}

/*
 * Callable that holds a DownloadImageHelper.DownloadComponent, a cancelable, two shared
 * AtomicInteger counters, a double factor and a progress callback. It passes them to
 * SkuHandler.access$34700 only when call() runs, so construction does no work. Each call() repeats
 * the same invocation with the same captured values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda184 implements Callable {
    /**
     * The component is fixed at creation here. SkuHandlerLambda182 instead receives the component
     * as its apply argument.
     */
    private final DownloadImageHelper.DownloadComponent downloadComponent;
    private final DownloadTaskCancelable cancelable;
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final double factor;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda184(DownloadImageHelper.DownloadComponent downloadComponent, DownloadTaskCancelable cancelable, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        this.downloadComponent = downloadComponent;
        this.cancelable = cancelable;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.factor = factor;
        this.progressCallback = progressCallback;
    }

    public static Callable create(DownloadImageHelper.DownloadComponent downloadComponent, DownloadTaskCancelable cancelable, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        return new SkuHandlerLambda184(downloadComponent, cancelable, firstCounter, secondCounter, factor, progressCallback);
    }

    @Override
    public final Object call() throws Exception {
        // Whatever access$34700 returns goes straight back to the caller of call(), and any
        // exception it throws propagates unchanged.
        return SkuHandler.access$34700(this.downloadComponent, this.cancelable, this.firstCounter, this.secondCounter, this.factor, this.progressCallback);
    }
}

/*
 * RxJava Function that receives a DownloadImageHelper.DownloadComponent and calls
 * SkuHandler.access$32400, returning that call's result. The call gets a captured cancelable, two
 * shared AtomicInteger counters, a double factor and a progress callback, with the component
 * passed last.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager.DownloadImageHelper;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.concurrent.atomic.AtomicInteger;

final class SkuHandlerLambda182 implements Function {
    private final DownloadTaskCancelable cancelable;
    /**
     * Both counters are held as references to the caller's AtomicInteger objects, so any change
     * made through them during one apply is visible to every other holder of the same objects.
     */
    private final AtomicInteger firstCounter;
    private final AtomicInteger secondCounter;
    private final double factor;
    private final ProgressCallback progressCallback;

    private SkuHandlerLambda182(DownloadTaskCancelable cancelable, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        this.cancelable = cancelable;
        this.firstCounter = firstCounter;
        this.secondCounter = secondCounter;
        this.factor = factor;
        this.progressCallback = progressCallback;
    }

    public static Function create(DownloadTaskCancelable cancelable, AtomicInteger firstCounter, AtomicInteger secondCounter, double factor, ProgressCallback progressCallback) {
        return new SkuHandlerLambda182(cancelable, firstCounter, secondCounter, factor, progressCallback);
    }

    @Override
    public final Object apply(Object downloadComponent) throws Exception {
        // The raw cast throws ClassCastException if the input is not a DownloadComponent.
        // Exceptions from the call propagate out of apply, and RxJava operators deliver them
        // downstream as an error signal.
        return SkuHandler.access$32400(this.cancelable, this.firstCounter, this.secondCounter, this.factor, this.progressCallback, (DownloadImageHelper.DownloadComponent) downloadComponent);
    }
}

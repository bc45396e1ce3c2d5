/*
 * Adapts a step that turns a VtoSetting into a result into an RxJava Function. It holds a
 * MakeupCamInternal instance, an int, a cache strategy, a cancel handle and a progress callback,
 * and on each apply it hands all five, followed by the incoming setting, to
 * MakeupCamInternal.access$33200.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

/**
 * All five values are fixed when create is called, so every apply on one instance reuses the same
 * strategy, cancel handle and progress callback.
 */
final class MakeupCamInternalLambda123 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    private final int value;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    private MakeupCamInternalLambda123(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new MakeupCamInternalLambda123(makeupCamInternal, value, downloadCacheStrategy, downloadTaskCancelable, progressCallback);
    }

    @Override
    public Object apply(Object vtoSetting) throws Exception {
        // The item must be a VtoSetting; any other type fails with ClassCastException before the
        // forwarded call runs, and exceptions from that call propagate out of apply.
        return MakeupCamInternal.access$33200(this.makeupCamInternal, this.value, this.downloadCacheStrategy, this.downloadTaskCancelable, this.progressCallback, (VtoSetting) vtoSetting);
    }
}

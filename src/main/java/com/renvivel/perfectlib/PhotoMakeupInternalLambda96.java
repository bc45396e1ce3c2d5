/*
 * Turns each VtoSetting in an RxJava stream into the result of PhotoMakeupInternal.access$31500,
 * adding a fixed PhotoMakeupInternal instance, request id, download cache strategy, cancel handle
 * and progress callback. The same five values go with every setting this Function receives.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda96 implements Function {
    private final PhotoMakeupInternal internal;
    private final int requestId;
    private final DownloadCacheStrategy strategy;
    private final DownloadTaskCancelable cancelable;
    /**
     * Handed to the delegate along with the rest; this class never invokes it itself.
     */
    private final ProgressCallback progressCallback;

    private PhotoMakeupInternalLambda96(PhotoMakeupInternal photoMakeupInternal, int requestId, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.internal = photoMakeupInternal;
        this.requestId = requestId;
        this.strategy = downloadCacheStrategy;
        this.cancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal, int requestId, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new PhotoMakeupInternalLambda96(photoMakeupInternal, requestId, downloadCacheStrategy, downloadTaskCancelable, progressCallback);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object vtoSetting) throws Exception {
        // The VtoSetting is passed last, after the five captured values, and any exception thrown
        // by the delegate becomes an RxJava error.
        return PhotoMakeupInternal.access$31500(this.internal, this.requestId, this.strategy, this.cancelable, this.progressCallback, (VtoSetting) vtoSetting);
    }
}

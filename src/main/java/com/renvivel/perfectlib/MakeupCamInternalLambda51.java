/*
 * RxJava Function over GroupedObservable values, the kind groupBy emits; each group is passed to
 * MakeupCamInternal.access$33900 together with a captured MakeupCamInternal instance, an int, a
 * cache strategy, a cancel handle and a progress callback, and the object that call returns is
 * returned. The same captured values serve every group, so all groups handled by one instance
 * share one cancel handle and one progress callback.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

final class MakeupCamInternalLambda51 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    private final int value;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    private MakeupCamInternalLambda51(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new MakeupCamInternalLambda51(makeupCamInternal, value, downloadCacheStrategy, downloadTaskCancelable, progressCallback);
    }

    @Override
    public final Object apply(Object groupedObservable) throws Exception {
        // An input that is not a GroupedObservable throws ClassCastException at the cast before
        // the target is reached.
        return MakeupCamInternal.access$33900(this.makeupCamInternal, this.value, this.downloadCacheStrategy, this.downloadTaskCancelable, this.progressCallback, (GroupedObservable) groupedObservable);
    }
}

/*
 * Maps each List from an RxJava stream through MakeupCamInternal.access$36100. The instance, an
 * int, a DownloadCacheStrategy and a DownloadTaskCancelable are held at creation and passed ahead
 * of the list on every apply call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda122 implements Function {
    private final MakeupCamInternal makeupCamInternal;
    /**
     * Passed through as given; its meaning lies with access$36100.
     */
    private final int value;
    private final DownloadCacheStrategy cacheStrategy;
    /**
     * The same cancelable goes with every list, so all calls made through this function share one
     * cancellation handle.
     */
    private final DownloadTaskCancelable cancelable;

    private MakeupCamInternalLambda122(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        this.makeupCamInternal = makeupCamInternal;
        this.value = value;
        this.cacheStrategy = downloadCacheStrategy;
        this.cancelable = downloadTaskCancelable;
    }

    public static Function create(MakeupCamInternal makeupCamInternal, int value, DownloadCacheStrategy downloadCacheStrategy, DownloadTaskCancelable downloadTaskCancelable) {
        return new MakeupCamInternalLambda122(makeupCamInternal, value, downloadCacheStrategy, downloadTaskCancelable);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // Argument order follows the constructor, then the list; an exception from the accessor
        // escapes apply.
        return MakeupCamInternal.access$36100(this.makeupCamInternal, this.value, this.cacheStrategy, this.cancelable, (List) obj);
    }
}

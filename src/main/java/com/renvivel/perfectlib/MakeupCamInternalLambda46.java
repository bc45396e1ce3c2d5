/*
 * RxJava Consumer that carries the context of one apply request and, when a List arrives, hands
 * that context and the list to MakeupCamInternal.access$40400. The MakeupCamInternal instance, two
 * ints, effect config, cache strategy, apply callback, cancel handle and progress callback are
 * fixed by create and cannot change afterwards. Each emitted list triggers one call with the same
 * captured values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda46 implements Consumer {
    private final MakeupCamInternal makeupCamInternal;
    /**
     * firstValue and secondValue are forwarded in the same positions they were given to create, so
     * callers must keep that order.
     */
    private final int firstValue;
    private final int secondValue;
    private final EffectConfig effectConfig;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final VtoApplier.ApplyCallback applyCallback;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    private MakeupCamInternalLambda46(MakeupCamInternal makeupCamInternal, int firstValue, int secondValue, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.makeupCamInternal = makeupCamInternal;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.effectConfig = effectConfig;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.applyCallback = applyCallback;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Consumer create(MakeupCamInternal makeupCamInternal, int firstValue, int secondValue, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new MakeupCamInternalLambda46(makeupCamInternal, firstValue, secondValue, effectConfig, downloadCacheStrategy, applyCallback, downloadTaskCancelable, progressCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The emitted object is cast to a raw List with no element check; a value that is not a
        // List throws ClassCastException before the target runs.
        MakeupCamInternal.access$40400(this.makeupCamInternal, this.firstValue, this.secondValue, this.effectConfig, this.downloadCacheStrategy, this.applyCallback, this.downloadTaskCancelable, this.progressCallback, (List) obj);
    }
}

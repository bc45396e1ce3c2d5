/*
 * RxJava Consumer that holds everything needed for one apply request and, for each List it
 * receives, forwards that state plus the list to MakeupCamInternal.access$36700. create fixes the
 * MakeupCamInternal instance, both ints, the effect config, cache strategy, apply callback, cancel
 * handle and progress callback; none of them can be reassigned. Repeated emissions reuse exactly
 * these values, differing only in the list.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class MakeupCamInternalLambda48 implements Consumer {
    private final MakeupCamInternal makeupCamInternal;
    /**
     * firstValue and secondValue reach the target in the same order they were passed to create, so
     * swapping them at the call site swaps them at the target.
     */
    private final int firstValue;
    private final int secondValue;
    private final EffectConfig effectConfig;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final VtoApplier.ApplyCallback applyCallback;
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    private MakeupCamInternalLambda48(MakeupCamInternal makeupCamInternal, int firstValue, int secondValue, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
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
        return new MakeupCamInternalLambda48(makeupCamInternal, firstValue, secondValue, effectConfig, downloadCacheStrategy, applyCallback, downloadTaskCancelable, progressCallback);
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // The argument is cast to a raw List without checking its elements; a non-List value stops
        // here with ClassCastException.
        MakeupCamInternal.access$36700(this.makeupCamInternal, this.firstValue, this.secondValue, this.effectConfig, this.downloadCacheStrategy, this.applyCallback, this.downloadTaskCancelable, this.progressCallback, (List) obj);
    }
}

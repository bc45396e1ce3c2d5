/*
 * An RxJava Consumer that captures a PhotoMakeupInternal, two ints, an EffectConfig, a
 * DownloadCacheStrategy, a VtoApplier.ApplyCallback, a DownloadTaskCancelable and a
 * ProgressCallback. When a List arrives, it passes all of them plus the list to
 * PhotoMakeupInternal.access$37500. It has no logic of its own, so the order in which create
 * receives the values is the order the static call receives them.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Consumer;

import java.util.List;

final class PhotoMakeupInternalLambda24 implements Consumer {
    private final PhotoMakeupInternal internal;
    private final int index;
    /**
     * This is distinct from index even though both are ints. Because create takes index first,
     * swapped arguments would still compile and reach access$37500 in the wrong slots.
     */
    private final int value;
    private final EffectConfig effectConfig;
    private final DownloadCacheStrategy downloadCacheStrategy;
    private final VtoApplier.ApplyCallback applyCallback;
    /**
     * This is stored by reference, so the consumer works with the very object passed to create,
     * not a snapshot of it.
     */
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final ProgressCallback progressCallback;

    private PhotoMakeupInternalLambda24(PhotoMakeupInternal internal, int index, int value, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        this.internal = internal;
        this.index = index;
        this.value = value;
        this.effectConfig = effectConfig;
        this.downloadCacheStrategy = downloadCacheStrategy;
        this.applyCallback = applyCallback;
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.progressCallback = progressCallback;
    }

    public static Consumer create(PhotoMakeupInternal internal, int index, int value, EffectConfig effectConfig, DownloadCacheStrategy downloadCacheStrategy, VtoApplier.ApplyCallback applyCallback, DownloadTaskCancelable downloadTaskCancelable, ProgressCallback progressCallback) {
        return new PhotoMakeupInternalLambda24(internal, index, value, effectConfig, downloadCacheStrategy, applyCallback, downloadTaskCancelable, progressCallback);
    }

    /**
     * The emitted list is the only input that changes per call; each accept reuses all eight
     * captured values, for example the same callback for every list.
     */
    @Override
    public final void accept(Object obj) throws Exception {
        PhotoMakeupInternal.access$37500(this.internal, this.index, this.value, this.effectConfig, this.downloadCacheStrategy, this.applyCallback, this.downloadTaskCancelable, this.progressCallback, (List) obj);
    }
}

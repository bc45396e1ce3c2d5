/*
 * Defers a call to PhotoMakeupInternal.access$32200 for one PhotoMakeupInternal instance, request
 * id and ApplyEffectIdsInfo until call() runs, then returns its result.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class PhotoMakeupInternalLambda89 implements Callable {
    private final PhotoMakeupInternal internal;
    private final int requestId;
    private final PhotoMakeupInternal.ApplyEffectIdsInfo info;

    private PhotoMakeupInternalLambda89(PhotoMakeupInternal photoMakeupInternal, int requestId, PhotoMakeupInternal.ApplyEffectIdsInfo applyEffectIdsInfo) {
        this.internal = photoMakeupInternal;
        this.requestId = requestId;
        this.info = applyEffectIdsInfo;
    }

    public static Callable create(PhotoMakeupInternal photoMakeupInternal, int requestId, PhotoMakeupInternal.ApplyEffectIdsInfo applyEffectIdsInfo) {
        return new PhotoMakeupInternalLambda89(photoMakeupInternal, requestId, applyEffectIdsInfo);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The captured values are passed in constructor order; any exception from the delegate
        // leaves call() unchanged, so whoever runs the Callable sees it.
        return PhotoMakeupInternal.access$32200(this.internal, this.requestId, this.info);
    }
}

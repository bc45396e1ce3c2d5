/*
 * Maps an Iterable from an RxJava stream to the result of PhotoMakeupInternal.access$32300, using
 * the PhotoMakeupInternal instance, request id and ApplyEffectIdsInfo fixed at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda88 implements Function {
    private final PhotoMakeupInternal internal;
    private final int requestId;
    private final PhotoMakeupInternal.ApplyEffectIdsInfo info;

    private PhotoMakeupInternalLambda88(PhotoMakeupInternal photoMakeupInternal, int requestId, PhotoMakeupInternal.ApplyEffectIdsInfo applyEffectIdsInfo) {
        this.internal = photoMakeupInternal;
        this.requestId = requestId;
        this.info = applyEffectIdsInfo;
    }

    public static Function create(PhotoMakeupInternal photoMakeupInternal, int requestId, PhotoMakeupInternal.ApplyEffectIdsInfo applyEffectIdsInfo) {
        return new PhotoMakeupInternalLambda88(photoMakeupInternal, requestId, applyEffectIdsInfo);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        // The input is cast to Iterable; the same request id and info go with every value this
        // Function receives, and a thrown exception becomes the stream's error.
        return PhotoMakeupInternal.access$32300(this.internal, this.requestId, this.info, (Iterable) obj);
    }
}

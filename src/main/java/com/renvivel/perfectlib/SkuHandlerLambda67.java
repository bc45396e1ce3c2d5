/*
 * An error-side RxJava Consumer bound to one CheckNeedToUpdateWithGuidsCallback: each Throwable it
 * receives is cast and forwarded, along with that callback, to SkuHandler.access$45300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda67 implements Consumer {
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private SkuHandlerLambda67(SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new SkuHandlerLambda67(checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // A non-Throwable argument raises ClassCastException here, and any exception from the
        // handler propagates out of accept.
        SkuHandler.access$45300(this.callback, (Throwable) throwable);
    }
}

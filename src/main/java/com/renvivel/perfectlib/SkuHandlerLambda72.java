/*
 * An error-side RxJava Consumer that remembers a CheckNeedToUpdateWithGuidsCallback and, for each
 * Throwable it receives, hands both to SkuHandler.access$38300.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda72 implements Consumer {
    private final SkuHandler.CheckNeedToUpdateWithGuidsCallback callback;

    private SkuHandlerLambda72(SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        this.callback = checkNeedToUpdateWithGuidsCallback;
    }

    public static Consumer create(SkuHandler.CheckNeedToUpdateWithGuidsCallback checkNeedToUpdateWithGuidsCallback) {
        return new SkuHandlerLambda72(checkNeedToUpdateWithGuidsCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        // The cast fails with ClassCastException for anything other than a Throwable; a null
        // argument passes the cast unchanged.
        SkuHandler.access$38300(this.callback, (Throwable) throwable);
    }
}

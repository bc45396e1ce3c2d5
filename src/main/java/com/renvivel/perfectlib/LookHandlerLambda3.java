/*
 * Error Consumer that casts the received object to Throwable and forwards it, with the
 * CheckNeedToUpdateCallback captured by create, to LookHandler.access$32300. LookHandlerLambda2
 * covers the Boolean value case for the same callback type.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda3 implements Consumer {
    private final LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback;

    private LookHandlerLambda3(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        this.checkNeedToUpdateCallback = checkNeedToUpdateCallback;
    }

    public static Consumer create(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        return new LookHandlerLambda3(checkNeedToUpdateCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        LookHandler.access$32300(this.checkNeedToUpdateCallback, (Throwable) throwable);
    }
}

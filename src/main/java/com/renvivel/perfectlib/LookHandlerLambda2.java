/*
 * RxJava Consumer that casts the received value to Boolean. It forwards that value, together with
 * the CheckNeedToUpdateCallback captured by create, to LookHandler.access$32200.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda2 implements Consumer {
    private final LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback;

    private LookHandlerLambda2(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        this.checkNeedToUpdateCallback = checkNeedToUpdateCallback;
    }

    public static Consumer create(LookHandler.CheckNeedToUpdateCallback checkNeedToUpdateCallback) {
        return new LookHandlerLambda2(checkNeedToUpdateCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A value that is not a Boolean throws ClassCastException here.
        LookHandler.access$32200(this.checkNeedToUpdateCallback, (Boolean) obj);
    }
}

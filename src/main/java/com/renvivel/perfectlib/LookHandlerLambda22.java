/*
 * Error Consumer that casts the received object to Throwable and forwards it, with the
 * GetListCallback captured by create, to LookHandler.access$33100. A non-Throwable input throws
 * ClassCastException first.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class LookHandlerLambda22 implements Consumer {
    private final LookHandler.GetListCallback getListCallback;

    private LookHandlerLambda22(LookHandler.GetListCallback getListCallback) {
        this.getListCallback = getListCallback;
    }

    public static Consumer create(LookHandler.GetListCallback getListCallback) {
        return new LookHandlerLambda22(getListCallback);
    }

    @Override
    public void accept(Object throwable) throws Exception {
        LookHandler.access$33100(this.getListCallback, (Throwable) throwable);
    }
}

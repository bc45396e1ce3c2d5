/*
 * Success Consumer that casts the emitted value to List and forwards it, with the GetListCallback
 * captured by create, to LookHandler.access$33200. LookHandlerLambda22 handles the Throwable case
 * for the same callback type.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LookHandlerLambda21 implements Consumer {
    private final LookHandler.GetListCallback getListCallback;

    private LookHandlerLambda21(LookHandler.GetListCallback getListCallback) {
        this.getListCallback = getListCallback;
    }

    public static Consumer create(LookHandler.GetListCallback getListCallback) {
        return new LookHandlerLambda21(getListCallback);
    }

    @Override
    public void accept(Object obj) throws Exception {
        LookHandler.access$33200(this.getListCallback, (List) obj);
    }
}

/*
 * RxJava Function that treats each input as a String and returns what findLocalLookInfo on the
 * captured LookHandler gives for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class LookHandlerLambda43 implements Function {
    private final LookHandler handler;

    private LookHandlerLambda43(LookHandler handler) {
        this.handler = handler;
    }

    public static Function create(LookHandler handler) {
        return new LookHandlerLambda43(handler);
    }

    @Override
    public final Object apply(Object obj) {
        // A null input passes this cast unchanged.
        return handler.findLocalLookInfo((String) obj);
    }
}

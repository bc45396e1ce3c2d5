/*
 * RxJava Consumer that passes each Boolean it receives to SkuHandler.access$41400, along with the
 * string captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda219 implements Consumer {
    private final String str;

    private SkuHandlerLambda219(String str) {
        this.str = str;
    }

    public static Consumer create(String str) {
        return new SkuHandlerLambda219(str);
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$41400(this.str, (Boolean) obj);
    }
}

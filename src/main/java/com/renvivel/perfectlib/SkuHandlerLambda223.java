/*
 * RxJava Consumer that passes each Boolean it receives to SkuHandler.access$46200, along with the
 * string captured at creation.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

final class SkuHandlerLambda223 implements Consumer {
    private final String str;

    private SkuHandlerLambda223(String str) {
        this.str = str;
    }

    public static Consumer create(String str) {
        return new SkuHandlerLambda223(str);
    }

    @Override
    public void accept(Object obj) throws Exception {
        SkuHandler.access$46200(this.str, (Boolean) obj);
    }
}

/*
 * RxJava Consumer that passes each File it receives, together with the captured SkuDataForProtocol
 * and string value, to SkuDataForProtocol.access$30800 and produces nothing.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Consumer;

import java.io.File;

final class SkuDataForProtocolLambda1 implements Consumer {
    private final SkuDataForProtocol skuDataForProtocol;
    private final String value;

    private SkuDataForProtocolLambda1(SkuDataForProtocol skuDataForProtocol, String value) {
        this.skuDataForProtocol = skuDataForProtocol;
        this.value = value;
    }

    public static Consumer create(SkuDataForProtocol skuDataForProtocol, String value) {
        return new SkuDataForProtocolLambda1(skuDataForProtocol, value);
    }

    @Override
    public final void accept(Object file) throws Exception {
        // The SkuDataForProtocol goes first because the accessor is static and needs the instance
        // as an argument.
        SkuDataForProtocol.access$30800(this.skuDataForProtocol, this.value, (File) file);
    }
}

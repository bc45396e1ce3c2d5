/*
 * Runnable that calls SkuDataForProtocol.access$30600 on the captured SkuDataForProtocol when
 * run() executes, taking no other input and returning nothing; each call to create builds a new
 * instance.
 */
package com.renvivel.perfectlib;

final class SkuDataForProtocolLambda3 implements Runnable {
    private final SkuDataForProtocol skuDataForProtocol;

    private SkuDataForProtocolLambda3(SkuDataForProtocol skuDataForProtocol) {
        this.skuDataForProtocol = skuDataForProtocol;
    }

    public static Runnable create(SkuDataForProtocol skuDataForProtocol) {
        return new SkuDataForProtocolLambda3(skuDataForProtocol);
    }

    @Override
    public final void run() {
        SkuDataForProtocol.access$30600(this.skuDataForProtocol);
    }
}

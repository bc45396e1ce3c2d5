/*
 * A single shared Guava function mapping a SkuMetadata to its skuGUID, so that StatusCheckFunction
 * can list the not-supported guids in its exception message.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.google.common.base.Function;

final class NotSupportedGuidFunction implements Function {
    private final static NotSupportedGuidFunction INSTANCE = new NotSupportedGuidFunction();

    private NotSupportedGuidFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object notSupportSku) {
        final SkuMetadata s = (SkuMetadata) notSupportSku;
        return s.skuGUID;
    }
}

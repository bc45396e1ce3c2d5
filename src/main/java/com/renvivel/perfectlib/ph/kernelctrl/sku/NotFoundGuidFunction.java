/*
 * A single shared Guava function mapping a SkuMetadata to its skuGUID, so that StatusCheckFunction
 * can list the not-found guids in its exception message.
 */
package com.renvivel.perfectlib.ph.kernelctrl.sku;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import com.google.common.base.Function;

final class NotFoundGuidFunction implements Function {
    private static final NotFoundGuidFunction INSTANCE = new NotFoundGuidFunction();

    private NotFoundGuidFunction() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(final Object failSku) {
        final SkuMetadata s = (SkuMetadata) failSku;
        return s.skuGUID;
    }
}

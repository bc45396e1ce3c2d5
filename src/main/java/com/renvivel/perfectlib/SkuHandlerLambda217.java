/*
 * Guava Predicate over SkuDigestResponse.SkuRecord values. Each record is passed to
 * SkuHandler.access$42600 along with the Map captured at creation, and the boolean it returns is
 * the answer of apply.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuDigestResponse;
import com.google.common.base.Predicate;

import java.util.Map;

final class SkuHandlerLambda217 implements Predicate {
    private final Map map;

    private SkuHandlerLambda217(Map map) {
        this.map = map;
    }

    public static Predicate create(Map map) {
        return new SkuHandlerLambda217(map);
    }

    @Override
    public boolean apply(Object skuRecord) {
        return SkuHandler.access$42600(this.map, (SkuDigestResponse.SkuRecord) skuRecord);
    }
}

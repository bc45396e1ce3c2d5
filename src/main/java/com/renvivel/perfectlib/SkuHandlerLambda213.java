/*
 * Guava Predicate over SkuGuidListResponse.SkuGuidEntry values. Each entry is passed to
 * SkuHandler.access$42700 along with the Map captured at creation, and the boolean it returns is
 * the answer of apply.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.SkuGuidListResponse;
import com.google.common.base.Predicate;

import java.util.Map;

final class SkuHandlerLambda213 implements Predicate {
    private final Map map;

    private SkuHandlerLambda213(Map map) {
        this.map = map;
    }

    public static Predicate create(Map map) {
        return new SkuHandlerLambda213(map);
    }

    @Override
    public boolean apply(Object skuGuidEntry) {
        return SkuHandler.access$42700(this.map, (SkuGuidListResponse.SkuGuidEntry) skuGuidEntry);
    }
}

package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

/**
 * Stateless BiConsumer that accumulates SkuMetadata values into a Map through access$34200.
 */
final class ApplyEffectUtilityLambda19 implements BiConsumer {
    private static final ApplyEffectUtilityLambda19 instance = new ApplyEffectUtilityLambda19();

    private ApplyEffectUtilityLambda19() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj, Object sku2) throws Exception {
        // The argument order is container Map first, then the SkuMetadata element, matching the collect
        // contract.
        ApplyEffectUtility.access$34200((Map) obj, (SkuMetadata) sku2);
    }
}

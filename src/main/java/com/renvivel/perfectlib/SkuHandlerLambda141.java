package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

/**
 * Stateless BiConsumer that collects SkuMetadata items into a Map, shared as one instance.
 */
final class SkuHandlerLambda141 implements BiConsumer {
    private static final SkuHandlerLambda141 INSTANCE = new SkuHandlerLambda141();

    private SkuHandlerLambda141() {
    }

    public static BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void accept(Object obj, Object sku2) throws Exception {
        // The first argument is the accumulating map and the second the item being added.
        SkuHandler.access$42100((Map) obj, (SkuMetadata) sku2);
    }
}

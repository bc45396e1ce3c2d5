package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

/**
 * Stateless BiConsumer, usable as a collect accumulator. Each SkuMetadata is folded into the Map by
 * access$35600.
 */
final class ApplyEffectUtilityLambda15 implements BiConsumer {
    private static final ApplyEffectUtilityLambda15 instance = new ApplyEffectUtilityLambda15();

    private ApplyEffectUtilityLambda15() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public final void accept(Object obj, Object sku2) throws Exception {
        // The first argument is the Map container and the second the SkuMetadata element. Swapping them
        // fails the casts.
        ApplyEffectUtility.access$35600((Map) obj, (SkuMetadata) sku2);
    }
}

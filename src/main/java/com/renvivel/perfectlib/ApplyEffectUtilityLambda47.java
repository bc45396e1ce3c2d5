/*
 * Forwards a Map and a ProductGuidResponse.ProductGuidEntry, in that order, to
 * ApplyEffectUtility.access$34400 as an RxJava BiConsumer with no state. It returns nothing, so
 * its only effect is what the delegate does.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.sku.ProductGuidResponse;
import io.reactivex.functions.BiConsumer;

import java.util.Map;

final class ApplyEffectUtilityLambda47 implements BiConsumer {
    private static final ApplyEffectUtilityLambda47 instance = new ApplyEffectUtilityLambda47();

    private ApplyEffectUtilityLambda47() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    /**
     * The first argument must be a Map and the second a ProductGuidEntry. Otherwise a cast throws
     * ClassCastException before the delegate runs.
     */
    @Override
    public void accept(Object first, Object second) throws Exception {
        ApplyEffectUtility.access$34400((Map) first, (ProductGuidResponse.ProductGuidEntry) second);
    }
}

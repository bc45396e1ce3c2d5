/*
 * Forwards a ProgressCallback and a double factor captured at create, plus an AtomicInteger, to
 * ApplyEffectUtility.access$33900 as an RxJava BiConsumer.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.atomic.AtomicInteger;

final class ApplyEffectUtilityLambda65 implements BiConsumer {
    private final ProgressCallback progressCallback;
    private final double progressFactor;

    private ApplyEffectUtilityLambda65(ProgressCallback progressCallback, double progressFactor) {
        this.progressCallback = progressCallback;
        this.progressFactor = progressFactor;
    }

    public static BiConsumer create(ProgressCallback progressCallback, double progressFactor) {
        return new ApplyEffectUtilityLambda65(progressCallback, progressFactor);
    }

    /**
     * Only the first argument is used, cast to AtomicInteger. The second is ignored, so whatever
     * it carries never reaches the delegate.
     */
    @Override
    public void accept(Object first, Object second) throws Exception {
        ApplyEffectUtility.access$33900(this.progressCallback, this.progressFactor, (AtomicInteger) first);
    }
}

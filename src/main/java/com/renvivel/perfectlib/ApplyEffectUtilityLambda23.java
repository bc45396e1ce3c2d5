/*
 * An RxJava Function that captures a progress callback and a String. For each upstream Triple it
 * calls access$31300 and emits the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.ProgressCallback;
import com.renvivel.common.utility.Triple;
import io.reactivex.functions.Function;

final class ApplyEffectUtilityLambda23 implements Function {
    private final ProgressCallback progressCallback;
    private final String str;

    private ApplyEffectUtilityLambda23(ProgressCallback progressCallback, String str) {
        this.progressCallback = progressCallback;
        this.str = str;
    }

    /**
     * Each call returns a fresh instance, so separate streams keep separate callbacks.
     */
    public static Function create(ProgressCallback progressCallback, String str) {
        return new ApplyEffectUtilityLambda23(progressCallback, str);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // The order is callback, string, then the Triple. A non-Triple emission throws
        // ClassCastException.
        return ApplyEffectUtility.access$31300(this.progressCallback, this.str, (Triple) obj);
    }
}

/*
 * Callable holding one PatternEarringsOrNail that, when called, returns whatever
 * VtoDetail.PatternEarringsOrNail.access$30600 returns for it. That work runs only when call is
 * invoked, not at create.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class VtoDetailPatternEarringsOrNailLambda5 implements Callable {
    private final VtoDetail.PatternEarringsOrNail pattern;

    private VtoDetailPatternEarringsOrNailLambda5(VtoDetail.PatternEarringsOrNail pattern) {
        this.pattern = pattern;
    }

    public static Callable create(VtoDetail.PatternEarringsOrNail pattern) {
        return new VtoDetailPatternEarringsOrNailLambda5(pattern);
    }

    @Override
    public final Object call() throws Exception {
        return VtoDetail.PatternEarringsOrNail.access$30600(pattern);
    }
}

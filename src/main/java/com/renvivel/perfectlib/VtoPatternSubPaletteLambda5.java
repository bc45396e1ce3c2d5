/*
 * Stateless Function shared as one instance: it casts its input to a List and returns what
 * SubPalette.access$30900 makes of it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class VtoPatternSubPaletteLambda5 implements Function {
    private static final VtoPatternSubPaletteLambda5 instance = new VtoPatternSubPaletteLambda5();

    private VtoPatternSubPaletteLambda5() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object obj) {
        return VtoPattern.SubPalette.access$30900((List) obj);
    }
}

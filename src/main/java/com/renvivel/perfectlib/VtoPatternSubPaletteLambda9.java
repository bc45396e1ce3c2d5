/*
 * Stateless Guava Function, not an RxJava one. It casts each input to YMKPrimitiveData.MakeupColor
 * and returns access$30700's result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.google.common.base.Function;

final class VtoPatternSubPaletteLambda9 implements Function {
    private static final VtoPatternSubPaletteLambda9 instance = new VtoPatternSubPaletteLambda9();

    private VtoPatternSubPaletteLambda9() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object makeupColor) {
        return VtoPattern.SubPalette.access$30700((YMKPrimitiveData.MakeupColor) makeupColor);
    }
}

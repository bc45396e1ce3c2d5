/*
 * A stateless Guava Function that maps each YMKPrimitiveData.MakeupColor to what access$32900
 * returns. Callers share its one instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.YMKPrimitiveData;
import com.google.common.base.Function;

final class ApplyEffectUtilityLambda29 implements Function {
    private static final ApplyEffectUtilityLambda29 instance = new ApplyEffectUtilityLambda29();

    private ApplyEffectUtilityLambda29() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object makeupColor) {
        // A non-MakeupColor argument throws ClassCastException here.
        return ApplyEffectUtility.access$32900((YMKPrimitiveData.MakeupColor) makeupColor);
    }
}

/*
 * Guava Function that maps an effect to its effect type. It captures nothing, so one shared
 * instance is handed out.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Function;

final class ApplyEffectCtrlLambda2 implements Function {
    private static final ApplyEffectCtrlLambda2 instance = new ApplyEffectCtrlLambda2();

    private ApplyEffectCtrlLambda2() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object effect) {
        return ((YMKPrimitiveData.Effect) effect).getEffectType();
    }
}

/*
 * RxJava Function that passes a list to wrapLookConfigurations. It captures nothing, so one shared
 * instance is handed out.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import io.reactivex.functions.Function;

import java.util.List;

final class ApplyEffectCtrlLambda4 implements Function {
    private static final ApplyEffectCtrlLambda4 instance = new ApplyEffectCtrlLambda4();

    private ApplyEffectCtrlLambda4() {
    }

    public static Function lambdaFactory$() {
        return instance;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return ApplyEffectCtrl.wrapLookConfigurations((List) obj);
    }
}

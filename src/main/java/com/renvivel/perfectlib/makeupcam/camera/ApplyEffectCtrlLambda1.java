/*
 * Guava Predicate that delegates to the captured controller's matchesBeautyMode, so sets of beauty
 * modes can be filtered by the controller's rule.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.base.Predicate;

final class ApplyEffectCtrlLambda1 implements Predicate {
    private final ApplyEffectCtrl ctrl;

    private ApplyEffectCtrlLambda1(ApplyEffectCtrl ctrl) {
        this.ctrl = ctrl;
    }

    public static Predicate lambdaFactory$(ApplyEffectCtrl ctrl) {
        return new ApplyEffectCtrlLambda1(ctrl);
    }

    @Override
    public final boolean apply(Object beautyMode) {
        // The cast is unchecked, so an argument that is not a BeautyMode throws
        // ClassCastException.
        return this.ctrl.matchesBeautyMode((BeautyMode) beautyMode);
    }
}

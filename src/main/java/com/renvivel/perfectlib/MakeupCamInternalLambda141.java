/*
 * RxJava Function that passes each List item, with one captured ApplyEffectCtrl, to
 * MakeupCamInternal.access$38900 and returns the result.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import io.reactivex.functions.Function;

import java.util.List;

final class MakeupCamInternalLambda141 implements Function {
    private final ApplyEffectCtrl applyEffectCtrl;

    private MakeupCamInternalLambda141(ApplyEffectCtrl applyEffectCtrl) {
        this.applyEffectCtrl = applyEffectCtrl;
    }

    public static Function create(ApplyEffectCtrl applyEffectCtrl) {
        return new MakeupCamInternalLambda141(applyEffectCtrl);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Only the item's raw List type is checked; an item that is not a List throws
        // ClassCastException.
        return MakeupCamInternal.access$38900(this.applyEffectCtrl, (List) obj);
    }
}

/*
 * Guava Function that maps a look to its id, so looks can be keyed or listed by id.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import com.google.common.base.Function;

class ApplyEffectCtrlClosure2 implements Function<YMKPrimitiveData.Look, String> {
    ApplyEffectCtrlClosure2() {
    }

    @Override
    public String apply(YMKPrimitiveData.Look look) {
        return look.getId();
    }
}

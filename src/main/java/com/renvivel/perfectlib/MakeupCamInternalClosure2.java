/*
 * Guava CacheLoader that builds the entry for a BeautyMode key by asking the held ApplyEffectCtrl
 * for a builder.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.renvivel.perfectlib.ymk.model.BeautyMode;
import com.google.common.cache.CacheLoader;

class MakeupCamInternalClosure2 extends CacheLoader {
    private ApplyEffectCtrl effectCtrl;

    MakeupCamInternalClosure2(ApplyEffectCtrl applyEffectCtrl) {
        this.effectCtrl = applyEffectCtrl;
    }

    @Override
    public Object load(Object beautyMode) throws Exception {
        // The second argument is always true, and a key that is not a BeautyMode throws
        // ClassCastException.
        return this.effectCtrl.builder((BeautyMode) beautyMode, true);
    }
}

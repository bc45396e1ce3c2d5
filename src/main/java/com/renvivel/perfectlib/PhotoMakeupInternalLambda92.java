/*
 * Maps an ApplyEffectCtrl.ConfigurationBuilder to the result of PhotoMakeupInternal.access$31100
 * through Guava's Function interface rather than RxJava's.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.makeupcam.camera.ApplyEffectCtrl;
import com.google.common.base.Function;

final class PhotoMakeupInternalLambda92 implements Function {
    /**
     * There is no per-call state, so every create() call returns this single instance.
     */
    private static final PhotoMakeupInternalLambda92 INSTANCE = new PhotoMakeupInternalLambda92();

    private PhotoMakeupInternalLambda92() {
    }

    public static Function create() {
        return INSTANCE;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object configurationBuilder) {
        return PhotoMakeupInternal.access$31100((ApplyEffectCtrl.ConfigurationBuilder) configurationBuilder);
    }
}

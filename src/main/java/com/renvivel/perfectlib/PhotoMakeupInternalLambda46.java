/*
 * Provides one shared, stateless RxJava Function that casts each item to EffectId and returns
 * whatever PhotoMakeupInternal.access$36900 gives for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda46 implements Function
{
    /**
     * A single instance, created in the static initializer, serves every caller because the
     * function holds no state.
     */
    private static final PhotoMakeupInternalLambda46 instance;
    
    private PhotoMakeupInternalLambda46() {
    }

    public static Function getInstance() {
        return PhotoMakeupInternalLambda46.instance;
    }

    @Override
    public Object apply(final Object effectId) throws Exception {
        return PhotoMakeupInternal.access$36900((EffectId)effectId);
    }
    
    static {
        instance = new PhotoMakeupInternalLambda46();
    }
}

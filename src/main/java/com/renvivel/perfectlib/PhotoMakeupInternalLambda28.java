/*
 * Provides one shared, stateless RxJava Function that casts each item to VtoSetting and returns
 * whatever PhotoMakeupInternal.access$37300 gives for it.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

final class PhotoMakeupInternalLambda28 implements Function
{
    /**
     * A single instance, built in the static initializer, is enough because the function keeps no
     * fields.
     */
    private static final PhotoMakeupInternalLambda28 instance;
    
    private PhotoMakeupInternalLambda28() {
    }

    public static Function getInstance() {
        return PhotoMakeupInternalLambda28.instance;
    }

    @Override
    public Object apply(final Object vtoSetting) throws Exception {
        return PhotoMakeupInternal.access$37300((VtoSetting)vtoSetting);
    }
    
    static {
        instance = new PhotoMakeupInternalLambda28();
    }
}

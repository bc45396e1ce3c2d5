/*
 * Stateless RxJava Function, shared as one instance, that converts a name to TextureSupportedMode
 * via fromName; a non-String input throws ClassCastException before fromName is reached, while
 * null passes the cast unchanged.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import io.reactivex.functions.Function;

final class YMKPrimitiveDataTextureSupportedModeLambda2 implements Function {
    private static final YMKPrimitiveDataTextureSupportedModeLambda2 instance;
    
    static {
        instance = new YMKPrimitiveDataTextureSupportedModeLambda2();
    }
    
    private YMKPrimitiveDataTextureSupportedModeLambda2() {
    }
    
    public static Function lambdaFactory$() {
        return YMKPrimitiveDataTextureSupportedModeLambda2.instance;
    }

    public Object apply(final Object o) {
        return YMKPrimitiveData.TextureSupportedMode.fromName((String)o);
    }
}

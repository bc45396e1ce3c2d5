/*
 * Stateless RxJava Function, shared as one instance, that trims a String; apply casts its input,
 * so a non-String throws ClassCastException and null throws NullPointerException.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import io.reactivex.functions.Function;

final class YMKPrimitiveDataTextureSupportedModeLambda1 implements Function {
    private static final YMKPrimitiveDataTextureSupportedModeLambda1 instance;

    static {
        instance = new YMKPrimitiveDataTextureSupportedModeLambda1();
    }
    
    private YMKPrimitiveDataTextureSupportedModeLambda1() {
    }
    
    public static Function lambdaFactory$() {
        return YMKPrimitiveDataTextureSupportedModeLambda1.instance;
    }
    
    public Object apply(final Object o) {
        return ((String)o).trim();
    }
}

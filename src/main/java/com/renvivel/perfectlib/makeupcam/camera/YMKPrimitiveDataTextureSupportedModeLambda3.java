/*
 * Stateless RxJava BiConsumer, shared as one instance, that adds a TextureSupportedMode to an
 * EnumSet accumulator.
 */
package com.renvivel.perfectlib.makeupcam.camera;

import io.reactivex.functions.BiConsumer;

import java.util.EnumSet;

final class YMKPrimitiveDataTextureSupportedModeLambda3 implements BiConsumer {
    private static final YMKPrimitiveDataTextureSupportedModeLambda3 instance;
    
    static {
        instance = new YMKPrimitiveDataTextureSupportedModeLambda3();
    }
    
    private YMKPrimitiveDataTextureSupportedModeLambda3() {
    }
    
    public static BiConsumer lambdaFactory$() {
        return YMKPrimitiveDataTextureSupportedModeLambda3.instance;
    }
    
    /**
     * EnumSet.add ignores a mode already present and throws NullPointerException for null; wrong
     * argument types fail the casts with ClassCastException.
     */
    public void accept(final Object o, final Object textureSupportedMode) {
        ((EnumSet)o).add((YMKPrimitiveData.TextureSupportedMode)textureSupportedMode);
    }
}

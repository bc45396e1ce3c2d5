/*
 * Stateless RxJava Function that turns each SkuBeautyMode.FeatureType into its toString text,
 * shared through one static instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import io.reactivex.functions.Function;

final class ContentPreloaderLambda35 implements Function {
    private static final ContentPreloaderLambda35 instance = new ContentPreloaderLambda35();

    private ContentPreloaderLambda35() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public final Object apply(Object featureType) {
        // This is the only shown mapper that calls no ContentPreloader method; a null argument
        // throws NullPointerException here.
        return ((SkuBeautyMode.FeatureType) featureType).toString();
    }
}

/*
 * Stateless RxJava Predicate that judges each SkuBeautyMode.FeatureType with
 * ContentPreloader.access$33100; getInstance always returns the same instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ymk.model.SkuBeautyMode;
import io.reactivex.functions.Predicate;

final class ContentPreloaderLambda34 implements Predicate {
    private static final ContentPreloaderLambda34 instance = new ContentPreloaderLambda34();

    private ContentPreloaderLambda34() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public final boolean test(Object featureType) throws Exception {
        // An element of another type fails the cast with ClassCastException instead of testing
        // false.
        return ContentPreloader.access$33100((SkuBeautyMode.FeatureType) featureType);
    }
}

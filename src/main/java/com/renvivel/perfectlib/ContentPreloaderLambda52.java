package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;

/**
 * Stateless mapping from each SkuMetadata to a value derived by the preloader; one shared instance is
 * enough because nothing is captured.
 */
final class ContentPreloaderLambda52 implements com.google.common.base.Function {
    private static final ContentPreloaderLambda52 instance = new ContentPreloaderLambda52();

    private ContentPreloaderLambda52() {
    }

    public static com.google.common.base.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        return ContentPreloader.access$32200((SkuMetadata) input);
    }
}

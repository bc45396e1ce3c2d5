/*
 * Shared Guava Function that maps each DownloadComponent to the result of
 * ContentPreloader.access$32100; it holds no state, so one instance is reused.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderLambda50 implements com.google.common.base.Function {
    private static final ContentPreloaderLambda50 instance = new ContentPreloaderLambda50();

    private ContentPreloaderLambda50() {
    }

    public static com.google.common.base.Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object input) {
        // The input must be a DownloadComponent, or the cast fails.
        return ContentPreloader.access$32100((SkuDataForProtocol.DownloadComponent) input);
    }
}

/*
 * Shared Guava Predicate that tests each DownloadComponent by delegating to
 * ContentPreloader.access$34200; it captures nothing, so one instance serves every caller.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

final class ContentPreloaderLambda49 implements Predicate {
    private static final ContentPreloaderLambda49 instance = new ContentPreloaderLambda49();

    private ContentPreloaderLambda49() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean apply(Object input) {
        // The input must be a DownloadComponent, or the cast fails.
        return ContentPreloader.access$34200((SkuDataForProtocol.DownloadComponent) input);
    }
}

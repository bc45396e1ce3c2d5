package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;

import java.util.concurrent.Callable;

/**
 * Callable capturing a ContentPreloader and one SkuMetadata at creation; each call reuses that same pair,
 * so one instance serves exactly one SKU.
 */
final class ContentPreloaderLambda27 implements Callable {
    private final ContentPreloader contentPreloader;
    private final SkuMetadata sku2;

    private ContentPreloaderLambda27(ContentPreloader contentPreloader, SkuMetadata sku2) {
        this.contentPreloader = contentPreloader;
        this.sku2 = sku2;
    }

    public static Callable create(ContentPreloader contentPreloader, SkuMetadata sku2) {
        return new ContentPreloaderLambda27(contentPreloader, sku2);
    }

    @Override
    public final Object call() throws Exception {
        return ContentPreloader.access$30700(this.contentPreloader, this.sku2);
    }
}

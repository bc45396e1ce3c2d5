package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.Sku2;

import java.util.concurrent.Callable;

/**
 * Callable capturing a ContentPreloader and one Sku2 at creation; each call reuses that same pair,
 * so one instance serves exactly one SKU.
 */
final class ContentPreloaderLambda27 implements Callable {
    private final ContentPreloader contentPreloader;
    private final Sku2 sku2;

    private ContentPreloaderLambda27(ContentPreloader contentPreloader, Sku2 sku2) {
        this.contentPreloader = contentPreloader;
        this.sku2 = sku2;
    }

    public static Callable create(ContentPreloader contentPreloader, Sku2 sku2) {
        return new ContentPreloaderLambda27(contentPreloader, sku2);
    }

    @Override
    public final Object call() throws Exception {
        return ContentPreloader.access$30700(this.contentPreloader, this.sku2);
    }
}

package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

/**
 * Mapper bound to one ContentPreloader that processes each SkuMetadata in turn; elements of another type
 * fail the cast with ClassCastException.
 */
final class ContentPreloaderLambda20 implements Function {
    private final ContentPreloader contentPreloader;

    private ContentPreloaderLambda20(ContentPreloader contentPreloader) {
        this.contentPreloader = contentPreloader;
    }

    public static Function create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda20(contentPreloader);
    }

    @Override
    public final Object apply(Object sku2) throws Exception {
        return ContentPreloader.access$33300(this.contentPreloader, (SkuMetadata) sku2);
    }
}

package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.sku.SkuMetadata;
import io.reactivex.functions.Function;

/**
 * Error-handler mapping: it receives the Throwable of a failed stream together with the captured
 * SkuMetadata, so the preloader can recover or rethrow for that sku.
 */
final class ContentPreloaderLambda51 implements Function {
    private final ContentPreloader preloader;
    private final SkuMetadata sku;

    private ContentPreloaderLambda51(ContentPreloader contentPreloader, SkuMetadata sku2) {
        this.preloader = contentPreloader;
        this.sku = sku2;
    }

    public static Function create(ContentPreloader contentPreloader, SkuMetadata sku2) {
        return new ContentPreloaderLambda51(contentPreloader, sku2);
    }

    @Override
    public Object apply(Object input) throws Exception {
        return ContentPreloader.access$31400(this.preloader, this.sku, (Throwable) input);
    }
}

/*
 * Implements SkuDataForProtocol.ExtraInfoImageProcessor by forwarding both strings, in the same
 * order, to ContentPreloader.access$32500 together with the captured ContentPreloader.
 */
package com.renvivel.perfectlib;

final class ContentPreloaderLambda48 implements SkuDataForProtocol.ExtraInfoImageProcessor {
    private final ContentPreloader preloader;

    /**
     * The constructor is private, so instances come only from create, and each one is bound to a
     * single preloader.
     */
    private ContentPreloaderLambda48(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    public static SkuDataForProtocol.ExtraInfoImageProcessor create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda48(contentPreloader);
    }

    @Override
    public void process(String first, String second) {
        ContentPreloader.access$32500(this.preloader, first, second);
    }
}

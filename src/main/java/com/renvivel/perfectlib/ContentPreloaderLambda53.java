/*
 * Defers a call to ContentPreloader.access$32000 behind a Callable. The preloader, a string, a
 * FunStickerMetadata template and a file are bound at creation, so the work runs only when call is
 * invoked.
 */
package com.renvivel.perfectlib;

import java.io.File;
import java.util.concurrent.Callable;

final class ContentPreloaderLambda53 implements Callable {
    private final ContentPreloader preloader;
    private final String value;
    private final ContentPreloader.FunStickerMetadata.Template template;
    private final File file;

    /**
     * The fields are final, so the four captured values stay the same for every call.
     */
    private ContentPreloaderLambda53(ContentPreloader contentPreloader, String value,
            ContentPreloader.FunStickerMetadata.Template template, File file) {
        this.preloader = contentPreloader;
        this.value = value;
        this.template = template;
        this.file = file;
    }

    public static Callable create(ContentPreloader contentPreloader, String value,
            ContentPreloader.FunStickerMetadata.Template template, File file) {
        return new ContentPreloaderLambda53(contentPreloader, value, template, file);
    }

    @Override
    public Object call() throws Exception {
        // Arguments go in the captured order: preloader, string, template, file. Any exception
        // from the target propagates out of call.
        return ContentPreloader.access$32000(this.preloader, this.value, this.template, this.file);
    }
}

/*
 * RxJava Predicate bound to one ContentPreloader that tests each string with
 * ContentPreloader.access$35100; create makes a new instance for each preloader.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Predicate;

final class ContentPreloaderLambda8 implements Predicate {
    private final ContentPreloader preloader;

    private ContentPreloaderLambda8(ContentPreloader contentPreloader) {
        this.preloader = contentPreloader;
    }

    public static Predicate create(ContentPreloader contentPreloader) {
        return new ContentPreloaderLambda8(contentPreloader);
    }

    @Override
    public boolean test(Object input) throws Exception {
        // The answer depends on both the string and the captured preloader.
        return ContentPreloader.access$35100(this.preloader, (String) input);
    }
}

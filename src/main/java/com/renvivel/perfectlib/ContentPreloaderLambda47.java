/*
 * Shared, stateless RxJava BiConsumer that casts its two arguments to a HashMap and a LookVersion
 * and passes them, in that order, to ContentPreloader.access$32800.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.BiConsumer;

import java.util.HashMap;

final class ContentPreloaderLambda47 implements BiConsumer {
    private static final ContentPreloaderLambda47 instance = new ContentPreloaderLambda47();

    private ContentPreloaderLambda47() {
    }

    public static BiConsumer getInstance() {
        return instance;
    }

    @Override
    public void accept(Object map, Object version) throws Exception {
        // If the stream carries other types, either cast throws ClassCastException.
        ContentPreloader.access$32800((HashMap) map, (ContentPreloader.LookVersions.LookVersion) version);
    }
}

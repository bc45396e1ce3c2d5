/*
 * Defers a call to TagHandler.access$34600 for one TagHandler.Type until call is invoked, then
 * returns its result and lets any exception it throws propagate.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagHandlerLambda12 implements Callable {
    private final TagHandler.Type type;

    private TagHandlerLambda12(TagHandler.Type type) {
        this.type = type;
    }

    public static Callable create(TagHandler.Type type) {
        return new TagHandlerLambda12(type);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.access$34600(this.type);
    }
}

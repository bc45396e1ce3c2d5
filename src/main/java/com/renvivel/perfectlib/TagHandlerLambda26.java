/*
 * A Callable that defers TagHandler.access$31400 for one TagType until call runs, then returns its
 * result and lets any exception it throws propagate.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagHandlerLambda26 implements Callable {
    private final TagType tagType;

    private TagHandlerLambda26(TagType tagType) {
        this.tagType = tagType;
    }

    public static Callable create(TagType tagType) {
        return new TagHandlerLambda26(tagType);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.access$31400(this.tagType);
    }
}

/*
 * A Callable that defers TagHandler.loadByTagType for a TagType and an id string until call runs.
 * It returns that method's result and lets any exception it throws propagate.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagHandlerLambda38 implements Callable {
    private final TagType tagType;
    private final String id;

    private TagHandlerLambda38(TagType tagType, String id) {
        this.tagType = tagType;
        this.id = id;
    }

    public static Callable create(TagType tagType, String id) {
        return new TagHandlerLambda38(tagType, id);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.loadByTagType(this.tagType, this.id);
    }
}

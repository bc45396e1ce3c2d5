/*
 * A Callable that defers TagHandler.access$34700 for a TagType and an id string until call runs,
 * then returns its result. Exceptions thrown there propagate out of call.
 */
package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

final class TagHandlerLambda32 implements Callable {
    private final TagType tagType;
    private final String id;

    private TagHandlerLambda32(TagType tagType, String id) {
        this.tagType = tagType;
        this.id = id;
    }

    public static Callable create(TagType tagType, String id) {
        return new TagHandlerLambda32(tagType, id);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return TagHandler.access$34700(this.tagType, this.id);
    }
}

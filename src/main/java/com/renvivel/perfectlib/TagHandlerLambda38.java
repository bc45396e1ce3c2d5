package com.renvivel.perfectlib;

import java.util.concurrent.Callable;

/**
 * Callable that loads by a fixed TagType and id through TagHandler.loadByTagType.
 */
final class TagHandlerLambda38 implements Callable {
    private final TagType tagType;
    private final String id;

    private TagHandlerLambda38(TagType tagType, String str) {
        this.tagType = tagType;
        this.id = str;
    }

    public static Callable create(TagType tagType, String str) {
        return new TagHandlerLambda38(tagType, str);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // The load runs again on each call; nothing is kept between calls.
        return TagHandler.loadByTagType(this.tagType, this.id);
    }
}

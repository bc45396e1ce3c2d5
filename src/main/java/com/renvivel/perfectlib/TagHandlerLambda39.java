/*
 * An RxJava Function that casts each input to List and returns TagHandler.access$31600 for it,
 * passing the TagType and boolean flag captured at creation first. A non-List input fails the cast
 * with ClassCastException.
 */
package com.renvivel.perfectlib;

import io.reactivex.functions.Function;

import java.util.List;

final class TagHandlerLambda39 implements Function {
    private final TagType tagType;
    private final boolean flag;

    private TagHandlerLambda39(TagType tagType, boolean flag) {
        this.tagType = tagType;
        this.flag = flag;
    }

    public static Function create(TagType tagType, boolean flag) {
        return new TagHandlerLambda39(tagType, flag);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) throws Exception {
        return TagHandler.access$31600(this.tagType, this.flag, (List) obj);
    }
}

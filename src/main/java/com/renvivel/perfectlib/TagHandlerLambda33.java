/*
 * An RxJava Predicate over GenericTagInfo values. test casts each item and returns
 * TagHandler.access$34400 for it, passing the captured TagType and boolean flag first. An item of
 * another type fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import io.reactivex.functions.Predicate;

final class TagHandlerLambda33 implements Predicate {
    private final TagType tagType;
    private final boolean flag;

    private TagHandlerLambda33(TagType tagType, boolean flag) {
        this.tagType = tagType;
        this.flag = flag;
    }

    public static Predicate create(TagType tagType, boolean flag) {
        return new TagHandlerLambda33(tagType, flag);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object genericTagInfo) throws Exception {
        return TagHandler.access$34400(this.tagType, this.flag, (GenericTagInfo) genericTagInfo);
    }
}

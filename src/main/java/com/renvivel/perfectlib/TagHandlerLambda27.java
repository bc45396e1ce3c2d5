/*
 * An RxJava Predicate over GenericTagFilterItem values. test casts each item and returns
 * TagHandler.access$34300 for it, passing the TagType and boolean flag captured at creation first.
 * Both captured values are final, so one instance applies the same criteria to every item.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagFilterItem;
import io.reactivex.functions.Predicate;

final class TagHandlerLambda27 implements Predicate {
    private final TagType tagType;
    private final boolean flag;

    private TagHandlerLambda27(TagType tagType, boolean flag) {
        this.tagType = tagType;
        this.flag = flag;
    }

    public static Predicate create(TagType tagType, boolean flag) {
        return new TagHandlerLambda27(tagType, flag);
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object genericTagFilterItem) throws Exception {
        return TagHandler.access$34300(this.tagType, this.flag, (GenericTagFilterItem) genericTagFilterItem);
    }
}

/*
 * A Guava Predicate that casts each input to Long and tests it with TagHandler.access$34500
 * against the Set captured at creation.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.Set;

final class TagHandlerLambda24 implements Predicate {
    private final Set ids;

    private TagHandlerLambda24(Set set) {
        this.ids = set;
    }

    public static Predicate create(Set set) {
        return new TagHandlerLambda24(set);
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return TagHandler.access$34500(this.ids, (Long) obj);
    }
}

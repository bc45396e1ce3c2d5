/*
 * Guava Predicate that tests each String against the list captured at creation by delegating to
 * LookHandler.access$34500, for use with Guava filtering helpers.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.List;

final class LookHandlerLambda55 implements Predicate {
    private final List list;

    private LookHandlerLambda55(List list) {
        this.list = list;
    }

    public static Predicate create(List list) {
        return new LookHandlerLambda55(list);
    }

    @Override
    public final boolean apply(Object obj) {
        return LookHandler.access$34500(list, (String) obj);
    }
}

/*
 * Guava Predicate bound to one list given to create; each String it tests is checked against that
 * list by NailLookHandler.access$31900.
 */
package com.renvivel.perfectlib;

import com.google.common.base.Predicate;

import java.util.List;

final class NailLookHandlerLambda27 implements Predicate {

    private final List list;

    private NailLookHandlerLambda27(List list) {
        this.list = list;
    }

    public static Predicate create(List list) {
        return new NailLookHandlerLambda27(list);
    }

    @Override
    public final boolean apply(Object obj) {
        return NailLookHandler.access$31900(this.list, (String) obj);
    }
}

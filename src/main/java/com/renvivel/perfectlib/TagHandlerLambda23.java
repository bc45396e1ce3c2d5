/*
 * A Guava Function mapping each GenericTagInfo to the result of TagHandler.access$31300. It holds
 * no state, so create always returns the single shared instance.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import com.google.common.base.Function;

final class TagHandlerLambda23 implements Function {
    private static final TagHandlerLambda23 instance = new TagHandlerLambda23();

    private TagHandlerLambda23() {
    }

    public static Function create() {
        return instance;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object genericTagInfo) {
        return TagHandler.access$31300((GenericTagInfo) genericTagInfo);
    }
}

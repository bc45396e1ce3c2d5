/*
 * A stateless RxJava Function that maps each GenericTagFilterItem through TagHandler.access$30600.
 * Because it captures nothing, create returns one shared instance instead of allocating a new one
 * per call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagFilterItem;
import io.reactivex.functions.Function;

final class TagHandlerLambda28 implements Function {
    private static final TagHandlerLambda28 instance = new TagHandlerLambda28();

    private TagHandlerLambda28() {
    }

    public static Function create() {
        return instance;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object genericTagFilterItem) throws Exception {
        return TagHandler.access$30600((GenericTagFilterItem) genericTagFilterItem);
    }
}

/*
 * An RxJava Function that maps each GenericTagInfo to the result of TagHandler.access$30500. The
 * Configuration.ImageSource captured at creation is always passed as the first argument. An input
 * of another type fails the cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import io.reactivex.functions.Function;

final class TagHandlerLambda34 implements Function {
    private final Configuration.ImageSource imageSource;

    private TagHandlerLambda34(Configuration.ImageSource imageSource) {
        this.imageSource = imageSource;
    }

    public static Function create(Configuration.ImageSource imageSource) {
        return new TagHandlerLambda34(imageSource);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object genericTagInfo) throws Exception {
        return TagHandler.access$30500(this.imageSource, (GenericTagInfo) genericTagInfo);
    }
}

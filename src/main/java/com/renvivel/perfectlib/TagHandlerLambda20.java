/*
 * An RxJava Consumer of errors: accept casts its argument to Throwable and forwards it, after the
 * captured GenericTagInfo and id, to TagHandler.access$34000. A non-Throwable argument fails the
 * cast with ClassCastException.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import io.reactivex.functions.Consumer;

final class TagHandlerLambda20 implements Consumer {
    private final GenericTagInfo tagInfo;
    private final String id;

    private TagHandlerLambda20(GenericTagInfo genericTagInfo, String id) {
        this.tagInfo = genericTagInfo;
        this.id = id;
    }

    public static Consumer create(GenericTagInfo genericTagInfo, String id) {
        return new TagHandlerLambda20(genericTagInfo, id);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object throwable) throws Exception {
        TagHandler.access$34000(this.tagInfo, this.id, (Throwable) throwable);
    }
}

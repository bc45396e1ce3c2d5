/*
 * An RxJava Consumer that ignores the item it receives and calls TagHandler.access$33900 with the
 * GenericTagInfo and id string captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.generictag.GenericTagInfo;
import io.reactivex.functions.Consumer;

final class TagHandlerLambda19 implements Consumer {
    private final GenericTagInfo tagInfo;
    private final String id;

    private TagHandlerLambda19(GenericTagInfo genericTagInfo, String id) {
        this.tagInfo = genericTagInfo;
        this.id = id;
    }

    public static Consumer create(GenericTagInfo genericTagInfo, String id) {
        return new TagHandlerLambda19(genericTagInfo, id);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        // obj is not read; only the fact that an item arrived triggers the call.
        TagHandler.access$33900(this.tagInfo, this.id);
    }
}

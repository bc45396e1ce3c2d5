/*
 * RxJava Function that captures one MakeupItem and maps each incoming File, paired with that item,
 * through ContentPreloader.access$30600.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

import java.io.File;

final class ContentPreloaderLambda42 implements Function {
    /**
     * No ContentPreloader instance is held; the delegate is reached statically, so only the item
     * and the File feed the result.
     */
    private final MakeupItem makeupItem;

    private ContentPreloaderLambda42(MakeupItem makeupItem) {
        this.makeupItem = makeupItem;
    }

    public static Function create(MakeupItem makeupItem) {
        return new ContentPreloaderLambda42(makeupItem);
    }

    @Override
    public final Object apply(Object file) throws Exception {
        // A non-File argument fails the cast with ClassCastException.
        return ContentPreloader.access$30600(this.makeupItem, (File) file);
    }
}

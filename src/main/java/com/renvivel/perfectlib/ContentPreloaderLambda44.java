/*
 * RxJava Function that captures a MakeupItem and a File at creation and returns
 * ContentPreloader.access$33700 for that pair, whatever it receives.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.ph.database.ymk.makeup.MakeupItem;
import io.reactivex.functions.Function;

import java.io.File;

final class ContentPreloaderLambda44 implements Function {
    private final MakeupItem makeupItem;
    /**
     * Both fields are fixed at construction, so every apply call uses the same item and File.
     */
    private final File file;

    private ContentPreloaderLambda44(MakeupItem makeupItem, File file) {
        this.makeupItem = makeupItem;
        this.file = file;
    }

    public static Function create(MakeupItem makeupItem, File file) {
        return new ContentPreloaderLambda44(makeupItem, file);
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        // obj is never read, so the upstream value only triggers the call and does not affect its
        // result.
        return ContentPreloader.access$33700(this.makeupItem, this.file);
    }
}

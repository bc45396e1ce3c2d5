/*
 * An RxJava Function that maps each File to whatever TagHandler.access$30700 returns for it. The
 * DownloadImageInfo.Builder captured at creation goes with every call.
 */
package com.renvivel.perfectlib;

import com.renvivel.perfectlib.hc.database.ymk.downloadimage.DownloadImageInfo;
import io.reactivex.functions.Function;

import java.io.File;

final class TagHandlerLambda18 implements Function {
    /**
     * The same builder object is passed to every apply call on this instance.
     */
    private final DownloadImageInfo.Builder builder;

    private TagHandlerLambda18(DownloadImageInfo.Builder builder) {
        this.builder = builder;
    }

    public static Function create(DownloadImageInfo.Builder builder) {
        return new TagHandlerLambda18(builder);
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object file) throws Exception {
        return TagHandler.access$30700(this.builder, (File) file);
    }
}

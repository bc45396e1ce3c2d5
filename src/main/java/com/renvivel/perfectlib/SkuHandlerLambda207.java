/*
 * RxJava Function that fixes a download task, a string and a map when it is created. For each
 * Triple it receives, it returns what SkuHandler.access$30600 yields for those four values.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.utility.Triple;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda207 implements Function {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final String str;
    private final Map map;

    private SkuHandlerLambda207(DownloadTaskCancelable downloadTaskCancelable, String str, Map map) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.str = str;
        this.map = map;
    }

    public static Function create(DownloadTaskCancelable downloadTaskCancelable, String str, Map map) {
        return new SkuHandlerLambda207(downloadTaskCancelable, str, map);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // Anything other than a Triple fails the cast with ClassCastException, and RxJava then
        // reports that as an error on the stream.
        return SkuHandler.access$30600(this.downloadTaskCancelable, this.str, this.map, (Triple) obj);
    }
}

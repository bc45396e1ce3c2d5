/*
 * RxJava Function for the step after a network request. Each RequestTask.Response is passed to
 * SkuHandler.access$30500 with the download task, the two strings and the map fixed at creation,
 * and that call's result is returned.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.RequestTask;
import com.renvivel.perfectlib.internal.DownloadTaskCancelable;
import io.reactivex.functions.Function;

import java.util.Map;

final class SkuHandlerLambda209 implements Function {
    private final DownloadTaskCancelable downloadTaskCancelable;
    private final String str;
    private final String str2;
    private final Map map;

    private SkuHandlerLambda209(DownloadTaskCancelable downloadTaskCancelable, String str, String str2, Map map) {
        this.downloadTaskCancelable = downloadTaskCancelable;
        this.str = str;
        this.str2 = str2;
        this.map = map;
    }

    public static Function create(DownloadTaskCancelable downloadTaskCancelable, String str, String str2, Map map) {
        return new SkuHandlerLambda209(downloadTaskCancelable, str, str2, map);
    }

    @Override
    public Object apply(Object response) throws Exception {
        // The order of arguments matters: str goes before str2, so swapping them at the create
        // call would swap them here too, and the compiler cannot catch it.
        return SkuHandler.access$30500(this.downloadTaskCancelable, this.str, this.str2, this.map, (RequestTask.Response) response);
    }
}

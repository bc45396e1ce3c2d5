/*
 * Stateless shared RxJava Function that maps a List of download results to
 * DownloadMakeupHandle.collectResults, so one instance serves every caller.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import io.reactivex.functions.Function;

import java.util.List;

final class ResultListFunction implements Function {

    private static final ResultListFunction INSTANCE = new ResultListFunction();

    private ResultListFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object apply(Object results) throws Exception {
        return MakeupDownloader.DownloadMakeupHandle.collectResults((List) results);
    }
}

/*
 * Function that turns a DownloadReport.CompleteReport into the value returned by
 * LookHandler.access$30500. It passes along the LookHandler and LookInfo fixed when create was
 * called.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;
import io.reactivex.functions.Function;

final class LookHandlerLambda24 implements Function {
    private final LookHandler lookHandler;
    /**
     * The same LookInfo object is reused for every report this function receives.
     */
    private final LookInfo lookInfo;

    private LookHandlerLambda24(LookHandler lookHandler, LookInfo lookInfo) {
        this.lookHandler = lookHandler;
        this.lookInfo = lookInfo;
    }

    public static Function create(LookHandler lookHandler, LookInfo lookInfo) {
        return new LookHandlerLambda24(lookHandler, lookInfo);
    }

    @Override
    public Object apply(Object completeReport) throws Exception {
        return LookHandler.access$30500(this.lookHandler, this.lookInfo, (DownloadReport.CompleteReport) completeReport);
    }
}

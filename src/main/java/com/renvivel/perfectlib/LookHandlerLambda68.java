/*
 * RxJava Consumer that casts each emitted value to DownloadReport.ProgressReport and passes it to
 * LookHandler.access$32600, together with the DownloadCallback captured at creation.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;
import io.reactivex.functions.Consumer;

final class LookHandlerLambda68 implements Consumer {
    private final LookHandler.DownloadCallback callback;

    private LookHandlerLambda68(LookHandler.DownloadCallback callback) {
        this.callback = callback;
    }

    public static Consumer create(LookHandler.DownloadCallback callback) {
        return new LookHandlerLambda68(callback);
    }

    @Override
    public final void accept(Object progressReport) throws Exception {
        // An emitted value of any other type throws ClassCastException here.
        LookHandler.access$32600(callback, (DownloadReport.ProgressReport) progressReport);
    }
}

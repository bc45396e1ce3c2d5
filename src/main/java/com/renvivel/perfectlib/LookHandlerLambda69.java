/*
 * Runnable that passes the DownloadCallback and DownloadReport.ProgressReport captured at creation
 * to LookHandler.access$35200 when run. This lets one progress report be delivered later on
 * whatever thread runs it.
 */
package com.renvivel.perfectlib;

import com.renvivel.common.network.DownloadReport;

final class LookHandlerLambda69 implements Runnable {
    private final LookHandler.DownloadCallback callback;
    private final DownloadReport.ProgressReport report;

    private LookHandlerLambda69(LookHandler.DownloadCallback callback, DownloadReport.ProgressReport report) {
        this.callback = callback;
        this.report = report;
    }

    public static Runnable create(LookHandler.DownloadCallback callback, DownloadReport.ProgressReport report) {
        return new LookHandlerLambda69(callback, report);
    }

    @Override
    public final void run() {
        LookHandler.access$35200(callback, report);
    }
}

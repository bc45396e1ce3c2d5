/*
 * RxJava Consumer that forwards each complete report to ItemDownloadHandle.handleCompleteReport
 * for the owner bound by create; any other emitted type fails inside accept with a
 * ClassCastException.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadReport;
import io.reactivex.functions.Consumer;

final class CompleteReportConsumer implements Consumer {

    private final MakeupDownloader.ItemDownloadHandle owner;

    private CompleteReportConsumer(MakeupDownloader.ItemDownloadHandle owner) {
        this.owner = owner;
    }

    public static Consumer create(MakeupDownloader.ItemDownloadHandle owner) {
        return new CompleteReportConsumer(owner);
    }

    @Override
    public final void accept(Object report) throws Exception {
        MakeupDownloader.ItemDownloadHandle.handleCompleteReport(this.owner, (DownloadReport.CompleteReport) report);
    }
}

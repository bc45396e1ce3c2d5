/*
 * Maps a finished download report to the file it produced, as one shared stateless Guava function
 * that ResultLogFunction applies over a list of reports.
 */
package com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadReport;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.File;

final class CompleteReportFileFunction implements Function<DownloadReport.CompleteReport, File> {

    private CompleteReportFileFunction() {
    }

    private static final CompleteReportFileFunction INSTANCE = new CompleteReportFileFunction();

    public static Function<DownloadReport.CompleteReport, File> getInstance() {
        return INSTANCE;
    }

    @Override
    public File apply(final DownloadReport.CompleteReport input) {
        // A null report fails here with a NullPointerException instead of yielding a null file.
        Preconditions.checkNotNull(input);
        return input.getFile();
    }
}

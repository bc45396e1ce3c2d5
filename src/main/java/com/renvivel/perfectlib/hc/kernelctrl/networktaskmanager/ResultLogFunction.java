/*
 * Final step of a download batch: logs that the numbered batch has finished and converts the
 * collected reports into their files.
 */
package com.renvivel.perfectlib.hc.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.common.utility.Log;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import com.google.common.collect.Lists;

final class ResultLogFunction implements Function<List<DownloadReport.CompleteReport>, List<File>> {
    private final int index;

    private ResultLogFunction(final int index) {
        this.index = index;
    }

    public static Function<List<DownloadReport.CompleteReport>, List<File>> create(final int index) {
        return new ResultLogFunction(index);
    }


    @Override
    public List<File> apply(List<DownloadReport.CompleteReport> reports) throws Exception {
        Log.d("DownloadImageHelper", "[#" + index + "] #getDownloadImageObservable(); done");
        // Lists.transform returns a lazy view, so each file is read from its report on access, and
        // a null report fails only at that point.
        return Lists.transform(reports, CompleteReportFileFunction.getInstance());
    }
}

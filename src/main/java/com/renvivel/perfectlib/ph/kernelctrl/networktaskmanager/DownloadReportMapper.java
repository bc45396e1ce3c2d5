/*
 * A Guava Function that passes each DownloadReport.CompleteReport, together with the key fixed at
 * creation, to DownloadMakeupHandle.mapDownloadReport and returns its result.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.base.Function;

final class DownloadReportMapper implements Function
{
    /**
     * Fixed for the instance's life; create makes a new mapper for each key.
     */
    private final String key;

    private DownloadReportMapper(String key)
    {
        this.key = key;
    }

    public static Function create(String key)
    {
        return new DownloadReportMapper(key);
    }

    @Override
    public Object apply(Object object)
    {
        return DownloadMakeupHandle.mapDownloadReport(key, (DownloadReport.CompleteReport) object);
    }
}

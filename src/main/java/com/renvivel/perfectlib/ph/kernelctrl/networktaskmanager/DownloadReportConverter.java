/*
 * A stateless Guava Function that casts its input to DownloadReport.CompleteReport and returns
 * what DownloadMakeupHandle.convertDownloadReport makes of it; every caller shares one instance.
 */
package com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager;

import com.renvivel.common.network.DownloadReport;
import com.renvivel.perfectlib.ph.kernelctrl.networktaskmanager.MakeupDownloader.DownloadMakeupHandle;
import com.google.common.base.Function;

final class DownloadReportConverter implements Function
{
    private static final DownloadReportConverter INSTANCE = new DownloadReportConverter();


    private DownloadReportConverter() {
    }

    public static Function getInstance()
    {
        return INSTANCE;
    }

    @Override
    public Object apply(Object object)
    {
        // An input that is not a CompleteReport fails here with ClassCastException.
        return DownloadMakeupHandle.convertDownloadReport((DownloadReport.CompleteReport) object);
    }
}

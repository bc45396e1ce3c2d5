/*
 * Wraps each ReportSnapshot in a ProgressSnapshotReport; any other input type fails with
 * ClassCastException.
 */
package com.renvivel.common.network;

import io.reactivex.functions.Function;

final class ProgressHandleWrapper implements Function
{
    @Override
    public Object apply(Object o) throws Exception
    {
        BaseDownloadHandle.ReportSnapshot report = (BaseDownloadHandle.ReportSnapshot) o;
        return new BaseDownloadHandle.ProgressSnapshotReport(report);
    }
}

/*
 * Unwraps a ProgressSnapshotReport's snapshot into a CompleteSnapshotReport; any other input type
 * fails with ClassCastException.
 */
package com.renvivel.common.network;

import io.reactivex.functions.Function;

final class ProgressReportMapper implements Function
{
    @Override
    public Object apply(Object o) throws Exception
    {
        BaseDownloadHandle.ProgressSnapshotReport progressReport = (BaseDownloadHandle.ProgressSnapshotReport) o;
        return new BaseDownloadHandle.CompleteSnapshotReport(progressReport.snapshot);
    }
}

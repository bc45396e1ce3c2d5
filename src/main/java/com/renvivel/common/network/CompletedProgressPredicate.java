/*
 * Lets through only progress reports whose value is exactly 1.0, marking completion.
 */
package com.renvivel.common.network;

import io.reactivex.functions.Predicate;

final class CompletedProgressPredicate implements Predicate
{
    @Override
    public boolean test(Object o) throws Exception
    {
        DownloadReport.ProgressReport progressReport = (DownloadReport.ProgressReport) o;
        return progressReport.getValue() == 1d;
    }
}

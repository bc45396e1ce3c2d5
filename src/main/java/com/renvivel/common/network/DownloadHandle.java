/*
 * Contract for a download: it can be cancelled and polled for progress, and its outcome read as a
 * Guava future or an RxJava Single of a CompleteReport, with an optional progress consumer and
 * delivery scheduler.
 */
package com.renvivel.common.network;

import com.google.common.util.concurrent.ListenableFuture;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

public interface DownloadHandle {
	boolean cancel();

	ListenableFuture<DownloadReport.CompleteReport> toFuture(final ProgressCallback progressCallback);

	boolean isCancelled();

	double getProgress();

	Single<DownloadReport.CompleteReport> toSingle();
	Single<DownloadReport.CompleteReport> toSingle(final Consumer<DownloadReport.ProgressReport> progressReportConsumer);
	Single<DownloadReport.CompleteReport> toSingle(final Consumer<DownloadReport.ProgressReport> progressReportConsumer, final Scheduler onSubscribeScheduler);

}

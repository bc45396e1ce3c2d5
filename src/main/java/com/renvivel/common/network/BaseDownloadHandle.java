/*
 * Base class for a download handle. It holds the download key, the target file and a settable File
 * future that subclasses complete from start, plus a concurrent set of progress callbacks that
 * publishProgress sends each value to. toFuture and toSingle turn that single future into a
 * CompleteReport, either as a Guava future or as an RxJava Single that also streams progress
 * reports. cancel acts on the shared future, so every adapter built from it sees the same outcome.
 */
package com.renvivel.common.network;

import com.renvivel.common.concurrent.CallingThread;
import com.renvivel.common.guava.MoreFutures;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import java.io.File;
import java.util.Collection;
import java.util.Objects;

public abstract class BaseDownloadHandle implements DownloadHandle {
	private final DownloadTask.Key key;
	private final File file;
	private final SettableFuture<File> future;
	/**
	 * A concurrent set lets callbacks be added or removed while publishProgress iterates, and
	 * stores an equal callback only once.
	 */
	private final Collection<ProgressCallback> progressCallbacks = Sets.newConcurrentHashSet();

	public BaseDownloadHandle(final DownloadTask.Key key, final File file) {
		this.future = SettableFuture.create();
		this.key = key;
		this.file = file;
	}

	private void addProgressCallback(final ProgressCallback progressCallback) {
		progressCallbacks.add(Objects.requireNonNull(progressCallback));
	}

	protected abstract void start(final NetworkTaskManager networkTaskManager);

	@Override
	public boolean cancel() {
		// Does not interrupt running work, and returns false if the future has already finished.
		return future.cancel(false);
	}

	public final DownloadTask.Key getKey() {
		return key;
	}

	public final File getFile() {
		return file;
	}

	public final SettableFuture<File> getFuture() {
		return future;
	}

	@Override
	public boolean isCancelled() {
		return future.isCancelled();
	}

	public void publishProgress(final double progress) {
		for (final ProgressCallback callback : progressCallbacks) {
			callback.onProgressChange(progress);
		}
	}

	@Override
	public ListenableFuture<DownloadReport.CompleteReport> toFuture(final ProgressCallback progressCallback) {
		if (progressCallback != null) {
			addProgressCallback(progressCallback);
		}

		final SettableFuture<File> handleFuture = getFuture();

		final SettableFuture<DownloadReport.CompleteReport> resultFuture = SettableFuture.create();

		// Each call builds a fresh result future, and all of them follow the one handle future.
		Futures.addCallback(handleFuture, new DownloadCompletionCallback(this, resultFuture, handleFuture), CallingThread.ANY);

		return resultFuture;
	}

	@Override
	public Single<DownloadReport.CompleteReport> toSingle() {
		return toSingle(null, null);
	}

	@Override
	public Single<DownloadReport.CompleteReport> toSingle(final Consumer<DownloadReport.ProgressReport> progressReportConsumer) {
		return toSingle(progressReportConsumer, null);
	}

	@Override
	public Single<DownloadReport.CompleteReport> toSingle(final Consumer<DownloadReport.ProgressReport> progressReportConsumer, final Scheduler onSubscribeScheduler) {
		// doOnNext rejects a null consumer, so a do-nothing consumer fills in when none is given.
		final Consumer reportConsumer = progressReportConsumer == null ? new NoOpConsumer() : progressReportConsumer;
		// Keeps only the newest progress value and replays it to a late subscriber; serialization
		// lets several threads emit into it.
		final Subject subject = ReplaySubject.createWithSize(1).toSerialized();
		// The callback is removed once the subject terminates.
		final ProgressCallback subjectCallback = new ProgressSubjectCallback(subject, this);
		addProgressCallback(subjectCallback);
		final Action removeSubjectCallback = new Action() {
			@Override
			public void run() {
				progressCallbacks.remove(subjectCallback);
			}
		};
		// Runs on either completion or error of the subject, so the callback set stops holding the
		// subject's callback.
		subject.ignoreElements().subscribe(removeSubjectCallback, new Consumer<Throwable>() {
			@Override
			public void accept(final Throwable error) throws Exception {
				removeSubjectCallback.run();
			}
		});

		SettableFuture<File> handleFuture = getFuture();

		MoreFutures.addCallback(handleFuture, new SubjectCompletionCallback(subject, this, handleFuture), CallingThread.ANY);

		// notify current progress change
		publishProgress(getProgress());

		// Subscription happens on the io scheduler. When a scheduler is given, the downstream
		// steps, including the progress consumer, run on it through observeOn.
		Observable observable = subject.subscribeOn(Schedulers.io());
		if (onSubscribeScheduler != null) {
			observable = observable.observeOn(onSubscribeScheduler);
		}

		// Every element reaches the consumer, but only those that pass CompletedProgressPredicate
		// reach the mapper. singleOrError emits that one report when the subject completes, and
		// signals an error if none or more than one gets through.
		return observable.map(new ProgressHandleWrapper())
				.doOnNext(reportConsumer)
				.filter(new CompletedProgressPredicate())
				.map(new ProgressReportMapper())
				.singleOrError();
	}

	/**
	 * Captures key, progress and file together, so reports built from one snapshot agree with each
	 * other.
	 */
	static class ReportSnapshot {
		private final DownloadTask.Key key;
		private final double progress;
		private final File file;

		ReportSnapshot(final DownloadTask.Key key, final double progress, final File file) {
			this.key = key;
			this.progress = progress;
			this.file = file;
		}
	}

	static final class ProgressSnapshotReport extends DownloadReport.ProgressReport {
		final ReportSnapshot snapshot;

		ProgressSnapshotReport(final ReportSnapshot snapshot) {
			super(snapshot.key, snapshot.progress);
			this.snapshot = snapshot;
		}
	}

	/**
	 * DownloadReport requires a non-null value, so the snapshot's file must be set before a
	 * complete report is built from it.
	 */
	static final class CompleteSnapshotReport extends DownloadReport.CompleteReport {
		CompleteSnapshotReport(final ReportSnapshot snapshot) {
			super(snapshot.key, snapshot.file);
		}

		CompleteSnapshotReport(final DownloadTask.Key key, final File file) {
			super(key, file);
		}
	}

	static final class NoOpConsumer implements Consumer<Object> {
		private NoOpConsumer() {
		}

		@Override
		public void accept(final Object t) throws Exception {
			/* do nothing */
		}
	}
}

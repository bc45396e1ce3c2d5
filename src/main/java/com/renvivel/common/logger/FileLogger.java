/*
 * Acts as a Log.Printer that writes to a file. println and printError filter entries by level and
 * record process id, thread id, elapsed time and wall-clock time on the calling thread. Each entry
 * then goes to a one-thread scheduled executor as a WriteEntryTask, so entries are written in
 * submission order, away from the caller. The first entry opens the writer, delayed FlushTasks
 * push text to disk, and close queues a ShutdownTask behind the pending entries. After shutdown,
 * the discard policy drops later tasks silently.
 */
package com.renvivel.common.logger;

import android.os.Process;
import android.os.SystemClock;

import com.renvivel.common.utility.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileLogger implements Log.Printer {
	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
	 */
	private static final ThreadLocal<SimpleDateFormat> fileNameFormat = new FileNameDateFormat();
	final static ThreadLocal<SimpleDateFormat> timeFormat = new TimeStampFormat();

	/**
	 * This is the minimum android.util.Log priority an entry needs to be written. With the default
	 * 6 (ERROR), only E entries pass: W has priority 5, and 5 < 6 returns early.
	 */
	private int level = 6;
	private final long startTime = SystemClock.elapsedRealtime();
	private final String entryPattern = "%08d\t%10.9f\t[%05d-%05d] %s %s/%s:\t%s";

	final File logDir;
	final File logFile;
	final AtomicInteger sequence = new AtomicInteger(0);
	final ScheduledThreadPoolExecutor executor;

	/**
	 * Tasks on the executor's single thread read and write this field, and so does closeWriter
	 * when called from finalize.
	 */
	BufferedWriter writer = null;
	ScheduledFuture pendingFlush = null;

	private FileLogger(final File logDir, final File logFile) {
		this.logDir = Objects.requireNonNull(logDir);
		this.logFile = Objects.requireNonNull(logFile);

		executor = new ScheduledThreadPoolExecutor(1, new LoggerThreadFactory(this), new ThreadPoolExecutor.DiscardPolicy());
		executor.execute(new CleanupTask(this));
	}

	public static FileLogger create(final File logDir) {
		final SimpleDateFormat format = fileNameFormat.get();

		// Two loggers created within the same second get the same file name, and the later writer
		// opens that file without append.
		final String fileName = format.format(new Date()) + "_sdk.txt";
		final File logFile = new File(logDir, fileName);

		return new FileLogger(logDir, logFile);
	}

	private void write(final LogLevel logLevel, final String tag, final String msg) {
		if (logDir == null) {
			return;
		}

		if (logLevel.priority < level) {
			return;
		}

		final long pid = Process.myPid();
		final long tid = Process.myTid();
		// These values are captured here and not in the task, so the entry records when it was
		// logged rather than when the executor reached it.
		final long elapsedSinceStart = SystemClock.elapsedRealtime() - startTime;
		final Date date = new Date();

		executor.execute(new WriteEntryTask(this, elapsedSinceStart, pid, tid, date, logLevel, tag, msg));
	}

	void closeWriter() {
		if (writer == null) {
			return;
		}

		try {
			writer.flush();
		} catch (final IOException ignore) {
		}

		try {
			writer.close();
		} catch (final IOException ignore) {
		}

		writer = null;
	}

	@Override
	public int println(final int priority, final String tag, final String msg) {
		write(LogLevel.fromPriority(priority), tag, msg);
		return 0;
	}

	@Override
	public int printError(final String tag, final String msg, final Throwable tr) {
		write(LogLevel.E, tag, msg);
		return 0;
	}

	public void close() {
		executor.execute(new ShutdownTask(this));
	}

	public void setLevel(final int level) {
		this.level = level;
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			closeWriter();
			if (!executor.isShutdown()) {
				executor.shutdown();
			}
		} finally {
			super.finalize();
		}
	}

	// Constant names are written into each log line.
	enum LogLevel {
		/**
		 * The second value matches the android.util.Log priorities, so setLevel and the level
		 * check compare values on the same scale.
		 */
		S(0, 2), V(1, 2), D(-2, 3), I(2, 4), W(3, 5), E(4, 6), N(-99, 0);
		private final int code;
		private final int priority;

		private LogLevel(final int code, final int priority) {
			this.code = code;
			this.priority = priority;
		}

		/**
		 * ASSERT maps to E, and any unknown priority falls back to V.
		 */
		static LogLevel fromPriority(final int priority) {
			switch (priority) {
				case android.util.Log.VERBOSE:
					return V;
				case android.util.Log.DEBUG:
					return D;
				case android.util.Log.INFO:
					return I;
				case android.util.Log.WARN:
					return W;
				case android.util.Log.ERROR:
				case android.util.Log.ASSERT:
					return E;
				default:
					return V;
			}
		}
	}

}

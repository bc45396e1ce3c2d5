/*
 * Writes one log entry on the logger's executor thread, opening the writer on first use and
 * rescheduling the delayed flush.
 */
package com.renvivel.common.logger;

import com.renvivel.common.utility.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class WriteEntryTask implements Runnable {
	private FileLogger owner;

	private long elapsedMillis;
	private long processId;
	private long threadId;
	private Date date;
	private FileLogger.LogLevel level;
	private String tag;
	private String message;

	WriteEntryTask(final FileLogger owner, final long elapsedMillis, final long processId, final long threadId, final Date date, final FileLogger.LogLevel level, final String tag, final String message) {
		this.owner = owner;
		this.elapsedMillis = elapsedMillis;
		this.processId = processId;
		this.threadId = threadId;
		this.date = date;
		this.level = level;
		this.tag = tag;
		this.message = message;
	}

	@Override
	public void run() {
		// The first entry, or the first after a failed open, recreates the directory if it is
		// missing or has been replaced by a file. It then opens the log file with append off, so
		// the file starts empty.
		if (owner.writer == null) {
			final File dir = Objects.requireNonNull(owner.logDir);
			if (!dir.exists()) {
				dir.mkdirs();
			} else if (!dir.isDirectory()) {
				dir.delete();
				dir.mkdirs();
			}

			try {
				owner.writer = new BufferedWriter(new FileWriter(owner.logFile, false), 8 * 1024 * 2); // 16KB
			} catch (final IOException e) {
				Log.w("FileLogger", "Cannot create log writer", e);
				return;
			}
		}

		// Cancelling the previous flush and scheduling a new one means a burst of entries is
		// flushed once, two seconds after its last entry.
		final ScheduledFuture pending = owner.pendingFlush;
		if (pending != null) {
			pending.cancel(false);
		}

		owner.pendingFlush = owner.executor.schedule(new FlushTask(owner), 2, TimeUnit.SECONDS);
		try {
			// For example, sequence 1 after 1500 ms yields 00000001, then 1.500000000 seconds,
			// then the pid and tid padded to five digits in brackets, then the time, the level
			// name and tag/message.
			owner.writer.write(String.format(Locale.US, "%08d\t%10.9f\t[%05d-%05d] %s %s/%s:\t%s", owner.sequence.incrementAndGet(), ((float) elapsedMillis) / 1000, processId, threadId, owner.timeFormat.get().format(date), level, tag, message));
			if (!message.endsWith("\n") && !message.endsWith("\r")) {
				owner.writer.newLine();
			}
		} catch (final IOException e) {
			Log.w("FileLogger", "Cannot log message", e);
		}
	}

}

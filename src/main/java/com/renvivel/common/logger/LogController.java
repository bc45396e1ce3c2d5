/*
 * Static control point for SDK logging. It toggles the logcat printer and holds at most one
 * FileLogger in an atomic reference, registering it as a printer on enable and removing and
 * closing it on disable. Compare-and-set guards each swap, so concurrent enable and disable calls
 * cannot leave two loggers registered. flush and setFileLoggerLevel act on whichever logger is
 * current at the time of the call.
 */
package com.renvivel.common.logger;

import android.util.Log;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class LogController {
	private static final AtomicReference<FileLogger> current = new AtomicReference<>();

	public static void enableLogcat(final boolean enableLogcat) {
		com.renvivel.common.utility.Log.setDefaultPrinter(enableLogcat ? com.renvivel.common.utility.Log.Printers.DEFAULT
				: com.renvivel.common.utility.Log.Printers.NOP);
		Log.i("LogController", "[enableLogcat] setup success, enabled=" + enableLogcat);
	}

	public static void enableFileLogger(final File logDir) {
		// This is only a quick early exit; the compare-and-set below is what settles a concurrent
		// race.
		if (current.get() != null) {
			Log.e("LogController", "[enableFileLogger] already enabled.");
			return;
		}

		if (logDir == null) {
			Log.e("LogController", "[enableFileLogger] Log folder can not be null.");
			return;
		}

		// isDirectory also returns false for a missing path, so no folder is created here.
		if (!logDir.isDirectory()) {
			Log.e("LogController", "[enableFileLogger] Log folder is not a directory.");
			return;
		}

		final FileLogger newFileLogger = FileLogger.create(logDir);

		// If another thread won the race, the logger created here stays unregistered and is
		// closed so its executor does not keep running.
		if (current.compareAndSet(null, newFileLogger)) {
			com.renvivel.common.utility.Log.addPrinter(newFileLogger);
			Log.i("LogController", "[enableFileLogger] setup file logger success.");
		} else {
			newFileLogger.close();
			Log.e("LogController", "[enableFileLogger] setup file logger failed, it might be edited by other thread at the same time.");
		}
	}

	public static void disableFileLogger() {
		final FileLogger original = current.get();

		if (original == null) {
			Log.e("LogController", "[disabledFileLogger] failed, current file logger not exist");
			return;
		}

		// This fails when another thread changed the reference after the read above, and the call
		// then leaves that logger alone.
		if (!current.compareAndSet(original, null)) {
			Log.e("LogController", "[disabledFileLogger] failed, it might be edited by other thread at the same time.");
			return;
		}

		com.renvivel.common.utility.Log.removePrinter(original);
		original.close();
		Log.d("LogController", "[disabledFileLogger] success.");
	}

	public static void disableAll() {
		enableLogcat(false);

		FileLogger original = current.get();
		if (original == null) {
			return;
		}

		// The loop retries until the reference reads null, so a logger installed by a concurrent
		// enable is removed as well.
		while (original != null) {
			if (current.compareAndSet(original, null)) {
				com.renvivel.common.utility.Log.removePrinter(original);
				original.close();
			}

			original = current.get();
		}
	}

	/**
	 * Queues a flush behind the entries already handed to the file logger, if one is enabled.
	 */
	public static void flush() {
		final FileLogger original = current.get();
		if (original != null) {
			original.executor.execute(new FlushTask(original));
		}
	}

	public static void setFileLoggerLevel(final int level) {
		final FileLogger original = current.get();
		// An unknown level and a missing logger both end here, with the same message and no
		// change.
		if ((original == null) || !isValidLevel(level)) {
			Log.e("LogController", "[setupFileLoggerLevel] failed, it might be edited by other thread at the same time.");
			return;
		}

		original.setLevel(level);
		Log.d("LogController", "[setupFileLoggerLevel] success.");
	}

	public static void setLogcatLevel(final int level) {
		if (!isValidLevel(level)) {
			return;
		}

		com.renvivel.common.utility.Log.setLogLevel(level);
		Log.i("LogController", "set SDK logcat level success, level=" + level);
	}

	/**
	 * Accepts the five android.util.Log levels from VERBOSE (2) to ERROR (6); ASSERT (7) is
	 * rejected.
	 */
	private static boolean isValidLevel(final int level) {
		switch (level) {
			case Log.VERBOSE:
			case Log.DEBUG:
			case Log.INFO:
			case Log.WARN:
			case Log.ERROR:
				return true;
			default:
				Log.i("LogController", "unknown log level: " + level);
				return false;
		}
	}
}

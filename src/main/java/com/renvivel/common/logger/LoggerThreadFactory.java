/*
 * Creates the logger's worker thread under a fixed name and at minimum priority, so writing log
 * files yields to other work.
 */
package com.renvivel.common.logger;

import java.util.concurrent.ThreadFactory;

final class LoggerThreadFactory implements ThreadFactory {
	private FileLogger owner;

	LoggerThreadFactory(final FileLogger owner) {
		this.owner = owner;
	}

	@Override
	public Thread newThread(final Runnable r) {
		final Thread result = new Thread(r, "sdk::FileLogger");
		result.setPriority(Thread.MIN_PRIORITY);

		return result;
	}
}

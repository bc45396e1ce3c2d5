/*
 * Pushes buffered log text to disk if the writer is open, ignoring flush errors; it runs on the
 * logger's executor.
 */
package com.renvivel.common.logger;

import java.io.IOException;

final class FlushTask implements Runnable {
	private FileLogger owner;

	FlushTask(final FileLogger owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.writer == null) {
			return;
		}

		try {
			owner.writer.flush();
		} catch (final IOException ignore) {
		}
	}

}

/*
 * Closes the writer, then stops the executor; because it is queued behind earlier entries, those
 * are written first.
 */
package com.renvivel.common.logger;

final class ShutdownTask implements Runnable {
	private FileLogger owner;

	ShutdownTask(final FileLogger owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.closeWriter();
		owner.executor.shutdownNow();
	}

}
